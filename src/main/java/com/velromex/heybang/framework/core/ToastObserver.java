/*
 * LiveData observer that takes MessageBox values, such as those ResponseConsumer and
 * CompleteAction post, and turns each code into a toast or an overridable hook. Subclasses
 * override onResult or onResultWithTime, handleCodeEvent, onRetry, onErrorFallback and onComplete;
 * by default onResult just calls onComplete. Exceptions from hooks are caught per code and passed
 * to handleError, which logs them and shows a generic error toast. Code 2 and unlisted codes are
 * ignored.
 */
package com.velromex.heybang.framework.core;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;

import java.util.Calendar;

public class ToastObserver implements Observer {
    public final boolean toastEnabled;
    /**
     * Static, so the throttle window is shared by every ToastObserver.
     */
    public static long lastToastTime = 0;

    public ToastObserver() {
        this.toastEnabled = true;
    }

    public ToastObserver(boolean toastEnabled) {
        this.toastEnabled = toastEnabled;
    }

    public void onRetry() {
    }

    public void onErrorFallback() {
    }

    public void onComplete() {
    }

    public static void showToastOne() {
        MyApplication app = MyApplication.instance;
        AppUtils2.showToast(app, R.string.toast1, Toast.LENGTH_SHORT);
    }

    public static void showToastTwo() {
        MyApplication app = MyApplication.instance;
        AppUtils2.showToast(app, R.string.toast2, Toast.LENGTH_SHORT);
    }

    public static void showToastThree() {
        MyApplication app = MyApplication.instance;
        AppUtils2.showToast(app, R.string.toast3, Toast.LENGTH_SHORT);
    }

    public static void showToastFour() {
        MyApplication app = MyApplication.instance;
        AppUtils2.showToast(app, R.string.toast4, Toast.LENGTH_SHORT);
    }

    public void showThrottledError(int code, String message) {
        synchronized (this) {
            long now = Calendar.getInstance().getTimeInMillis();
            // 3 秒内只提示一次
            if (now - lastToastTime > 3000) {
                if (code == 401) {
                    AppUtils2.showToast(MyApplication.instance, R.string.toast5, Toast.LENGTH_SHORT);
                } else {
                    AppUtils2.showToast(MyApplication.instance, R.string.toast6, Toast.LENGTH_SHORT);
                }
                lastToastTime = now;
            }
        }
    }

    public void handleCodeEvent(int code, Object result, String message) {
        showToastOrFallback(message);
    }

    @Override
    public final void onChanged(Object item) {
        MessageBox msg = (MessageBox) item;
        switch (msg.code) {
            case 1:
                try {
                    onRetry();
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            case 3:
                try {
                    showThrottledError(msg.arg, msg.text);
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            case 4:
                // Not wrapped like its neighbours, but showToastOrFallback already catches toast
                // failures itself.
                showToastOrFallback(msg.text);
                break;
            case 5:
                try {
                    onResultWithTime(msg.value, msg.stamp);
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            case 6:
                try {
                    showToastOrFallback(msg.text);
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            case 7:
                try {
                    handleCodeEvent(msg.arg, msg.value, msg.text);
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            case 8:
                try {
                    showToastOrFallback(msg.text);
                } catch (Exception err) {
                    handleError(err);
                }
                break;
            // Code 9 ends a request, and failures here are only logged, so no error toast follows
            // the fallback.
            case 9:
                try {
                    onErrorFallback();
                } catch (Exception err) {
                    OkhttpDownloadUtil.logPrintln(Log.INFO, "onError - %s", err.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when showToast did not throw; if it throws, onErrorFallback runs instead and
     * false is returned.
     */
    public final boolean showToastOrFallback(String message) {
        try {
            showToast(message);
            return true;
        } catch (Exception err) {
            try {
                onErrorFallback();
            } catch (Exception err2) {
                OkhttpDownloadUtil.logPrintln(Log.INFO, "onError - %s", err2.toString());
            }
            return false;
        }
    }

    public final synchronized void handleError(Exception err) {
        OkhttpDownloadUtil.logPrintln(Log.INFO, "onError - %s", err.toString());
        // onErrorFallback runs here only when the toast succeeded; on failure showToastOrFallback
        // has already called it, so it runs once either way.
        if (showToastOrFallback(MyApplication.instance.getString(R.string.error3))) {
            try {
                onErrorFallback();
            } catch (Exception err2) {
                OkhttpDownloadUtil.logPrintln(Log.INFO, "onError - %s", err2.toString());
            }
        }
    }

    public void onResult(Object value) {
        onComplete();
    }

    public void onResultWithTime(Object value, long timestamp) {
        onResult(value);
    }

    public void showToast(String message) {
        // With toastEnabled false, messages are dropped silently and showToastOrFallback still
        // returns true.
        if (toastEnabled) {
            AppUtils2.showToastText(MyApplication.instance, message, Toast.LENGTH_SHORT);
        }
    }
}
