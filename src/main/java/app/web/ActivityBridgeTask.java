package app.web;

/**
 * Work that DispatchHandler (kind 3) runs on the UI thread of an ActivityBridge's activity; kind
 * selects it. No screen of this tree creates a bridge, so no kind has work yet.
 */
public final class ActivityBridgeTask implements Runnable {
    public final ActivityBridge bridge;
    public final int kind;

    public ActivityBridgeTask(ActivityBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
