/*
 * Server stand-in (StubServer) endpoints of the supplier side: goods, goods pool, orders, shipping and bills.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class SupplierRoutes {

    private SupplierRoutes() {
    }

    static void register(StubServer server) {
    }
}
