package lock;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.mall.ShippingInfoActivity;

/**
 * Opens screens from the order actions. Callers also lock this class around their own
 * repeat-launch checks.
 */
public final class OrderNavigator {

    private OrderNavigator() {
    }

    public static void openShippingInfo(OrderModel order) {
        ActivityLauncher.start(MyApplication.instance, ShippingInfoActivity.class, order);
    }

    /**
     * Writes a note about the order's goods.
     */
    public static void openPartakeCreation(NoteModel note) {
        ActivityNavigator.openPartakeCreation(note);
    }
}
