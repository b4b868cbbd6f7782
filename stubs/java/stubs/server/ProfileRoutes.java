/*
 * Server stand-in (StubServer) endpoints of account settings, profile, password, mobile binding and account cancellation.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(StubServer server) {
    }
}
