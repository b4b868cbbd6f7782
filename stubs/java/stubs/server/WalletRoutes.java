/*
 * Server stand-in (StubServer) endpoints of wallet, recharge, cards, coupons, distribution and partner center.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(StubServer server) {
    }
}
