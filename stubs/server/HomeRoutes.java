package server;

/**
 * The stand-in server's endpoints for the home screen: city service, cars nearby, unfinished order, adverts, update (issue 5).
 */
final class HomeRoutes {

    static void register(MKServer server) {
    }
}
