package server;

/**
 * The stand-in server's endpoints for invoices (issue 12).
 */
final class InvoiceRoutes {

    static void register(MKServer server) {
    }
}
