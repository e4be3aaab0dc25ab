package server;

/**
 * The stand-in server's endpoints for taxi orders, their states, payment, cancelling and rating (issue 7).
 */
final class TaxiRoutes {

    static void register(MKServer server) {
    }
}
