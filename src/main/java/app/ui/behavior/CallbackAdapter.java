/*
 * Calls back into the activity held in target when a retry is requested or an activity result
 * arrives, with kind choosing which activity class target is cast to. onRetry resets the page
 * manager, shows loading and schedules a delayed task, while onActivityResult refreshes album
 * screen state. target must match the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ui.behavior;

import android.view.View;
import android.widget.TextView;

import androidx.compose.material.ripple.DeferredScreenAction;
import androidx.core.view.ViewCompat;

import app.accessibility.ViewAction;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderDetailRunnable;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.CommixAlbumActivity;
import com.velromex.heybang.mall.OrderDetailActivity;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Callback;

public final class CallbackAdapter implements ViewAction, androidx.activity.result.ActivityResultCallback {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // Only kind 4 goes to the catering order screen; every other kind, including unknown
        // values, treats target as an OrderDetailActivity.
        switch (kind) {
            case 4:
                /**
                 * 防止重复点击
                 */
                CateOrderDetailActivity cateOrderDetailActivity = (CateOrderDetailActivity) target;
                synchronized (cateOrderDetailActivity) {
                    // Locking on the activity makes retries from different threads pass this check
                    // one at a time; when isFastClick reports a fast click, nothing is reset or
                    // posted.
                    if (!AppUtils.isFastClick()) {
                        cateOrderDetailActivity.pageManager.reset();
                        UiUtils.showLoading(cateOrderDetailActivity);
                        // The reset and the loading indicator happen at once, but the task only
                        // runs 1000 ms later.
                        MyApplication.instance.postDelayed(
                                new CateOrderDetailRunnable(cateOrderDetailActivity,1),
                                1000
                        );
                    }
                }
                break;
            default:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) target;
                synchronized (orderDetailActivity) {
                    if (!AppUtils.isFastClick()) {
                        orderDetailActivity.pageManager.reset();
                        UiUtils.showLoading(orderDetailActivity);
                        MyApplication.instance.postDelayed(
                                new DeferredScreenAction(orderDetailActivity, 22),
                                1000
                        );
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object object) {
        Object obj = target;
        int kind = this.kind;
        // The result is cast to Map before the switch, so a non-map result throws
        // ClassCastException, while null passes the cast.
        Map map = (Map) object;
        // Kind 5 refreshes permission state on an AlbumActivity; every other kind updates the
        // action bar of a CommixAlbumActivity.
        switch (kind) {
            case 5:
                AlbumActivity albumActivity = (AlbumActivity) obj;
                albumActivity.updatePermissionState();
                return;
            default:
                CommixAlbumActivity activity = (CommixAlbumActivity) obj;
                activity.updateActionBar();
                return;
        }
    }
}
