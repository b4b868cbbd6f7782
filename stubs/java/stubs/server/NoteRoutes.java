/*
 * Server stand-in (StubServer) endpoints of community notes: feeds, search, detail, publishing, follows and notices.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class NoteRoutes {

    private NoteRoutes() {
    }

    static void register(StubServer server) {
    }
}
