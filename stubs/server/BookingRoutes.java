package server;

/**
 * The stand-in server's endpoints for car and airport bookings: estimate, place order, flights (issue 8).
 */
final class BookingRoutes {

    static void register(MKServer server) {
    }
}
