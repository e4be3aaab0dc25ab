package server;

/**
 * The stand-in server's endpoints for the account record and profile edits (issue 13).
 */
final class ProfileRoutes {

    static void register(MKServer server) {
    }
}
