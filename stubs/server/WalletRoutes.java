package server;

/**
 * The stand-in server's endpoints for wallet, statement, top-up and coupons (issue 11).
 */
final class WalletRoutes {

    static void register(MKServer server) {
    }
}
