package chat;

/**
 * Settings of the HTTP client that AppUtils2.createServerWithInterceptor builds: created once,
 * under the class lock. logEnabled adds a body-logging interceptor to every client built after it
 * is set.
 */
public final class CommentPanelListener {
    public static CommentPanelListener instance;

    public static boolean logEnabled;
}
