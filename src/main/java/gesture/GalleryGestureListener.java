package gesture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import payment.PayResultListener;

/**
 * Starts Alipay app payments for the pay screens: hands the signed order string that the server
 * made (payment/cashier/pay) to Alipay's PayTask on a worker thread and tells the listener the
 * outcome on the main thread, by Alipay's result status: 9000 paid, 8000 and 6004 still being
 * confirmed, 6001 cancelled by the user, anything else failed.
 */
public final class GalleryGestureListener {

    private static final GalleryGestureListener INSTANCE = new GalleryGestureListener();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GalleryGestureListener() {
    }

    public static GalleryGestureListener getInstance() {
        return INSTANCE;
    }

    public void startAlipay(Activity activity, String orderInfo, PayResultListener listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result != null ? result.get("resultStatus") : null;
            mainHandler.post(() -> dispatch(status, listener));
        }, "alipay").start();
    }

    private static void dispatch(String status, PayResultListener listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.equals(status, "9000")) {
            listener.onPaySuccess();
        } else if (TextUtils.equals(status, "8000") || TextUtils.equals(status, "6004")) {
            listener.onPayConfirming();
        } else if (TextUtils.equals(status, "6001")) {
            listener.onPayCancelled();
        } else {
            listener.onPayFailed();
        }
    }
}
