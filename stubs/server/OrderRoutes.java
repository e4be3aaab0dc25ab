package server;

/**
 * The stand-in server's endpoints for car order states, payment, cancelling, rating and fees (issue 9).
 */
final class OrderRoutes {

    static void register(MKServer server) {
    }
}
