package queue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The items shown one after another (appcompat's cascading menus as MultiTargetCallback kind 0
 * reads them): the QueueItem list in order and the handler their delayed steps are posted on.
 */
public final class TaskQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList items = new ArrayList();
}
