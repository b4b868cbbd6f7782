/*
 * Server stand-in (StubServer) endpoints of the merchant side of a restaurant: settling in, orders, dishes, tables, prizes and inbox.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class StoreManageRoutes {

    private StoreManageRoutes() {
    }

    static void register(StubServer server) {
    }
}
