/*
 * Server stand-in (StubServer) endpoints of messages, chat and the AI assistant.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(StubServer server) {
    }
}
