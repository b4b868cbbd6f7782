package task;

import com.velromex.heybang.main.MainActivity;

/**
 * Switches the main screen to a tab when run (kind 1, posted after a tab-switch event).
 */
public final class SwitchTabTask implements Runnable {
    public final MainActivity activity;
    public final int tab;
    public final int kind;

    public SwitchTabTask(MainActivity activity, int tab, int kind) {
        this.activity = activity;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.switchTab(tab);
    }
}
