package server;

/**
 * The stand-in server's endpoints for usual addresses (issue 6).
 */
final class AddressRoutes {

    static void register(MKServer server) {
    }
}
