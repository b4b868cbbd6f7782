/*
 * Server stand-in (StubServer) endpoints of dining and drinks prizes: stores, menus, ordering, reservations and payment.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class DiningRoutes {

    private DiningRoutes() {
    }

    static void register(StubServer server) {
    }
}
