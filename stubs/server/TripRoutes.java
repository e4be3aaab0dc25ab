package server;

/**
 * The stand-in server's endpoints for the trips lists and the safety alarm (issue 10).
 */
final class TripRoutes {

    static void register(MKServer server) {
    }
}
