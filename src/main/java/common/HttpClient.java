package common;

/**
 * What the older screens call to drop their pending requests when they close. The app's requests
 * belong to the screens' view models (RequestViewModel.throttledRequest), which already drop them
 * when the screen goes (RequestViewModel.onCleared), so nothing is left here to cancel.
 */
public class HttpClient {
    public static void cancelAll() {
    }
}
