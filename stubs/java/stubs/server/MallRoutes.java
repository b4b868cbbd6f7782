/*
 * Server stand-in (StubServer) endpoints of the mall: home, goods, search, cart, orders and payment.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(StubServer server) {
    }
}
