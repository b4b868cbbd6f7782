/*
 * Starts and cancels one shared download stream built on RxJava, and also holds small helpers for
 * logging, URL encoding, list joining, JSON, request parameter maps and font weight. startDownload
 * wraps a DownloadFlowable in a Flowable that does its work on an IO thread and delivers to a
 * subscriber on the main looper. Adapter objects pass items, errors and completion on to the given
 * DownloadCallback. The static downloading flag and subscription field are shared by startDownload
 * and stopDownload, so stopDownload only has something to cancel after startDownload has stored
 * its subscriber.
 */
package app.util3;


import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.text.ConcatHelper;

import com.google.gson.Gson;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mall.MultiModeCallback;

import chat.DownloadCallback;
import chat.DownloadErrorHandler;
import chat.DownloadFlowable;

import app.helper.AppUtils;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class OkhttpDownloadUtil {
    public static boolean loggingEnabled = true;
    public static boolean downloading;
    /**
     * Last subscriber stored by startDownload, which stopDownload disposes.
     */
    public static LambdaSubscriber subscription;
    public static OkHttpClient client;
    public static Object vectorImage;

    public static void startDownload(final String url, HashMap params, String saveFile,
                                     long timeout, final DownloadCallback callback) {
        downloading = true;
        // Negative timeouts become 0, e.g. -5 gives 0 while 3000 stays 3000.
        long tmpTimeOut = Math.max(timeout, 0);
        Log.w("OkhttpDownloadUtil", "startDownload " + url);
        DownloadFlowable downloadFlowable = new DownloadFlowable(params, tmpTimeOut, url, saveFile);
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        Objects.requireNonNull(strategy, "mode is null");
        // With LATEST, when downstream has not requested more, older unsent items are dropped and
        // only the newest is kept.
        FlowableCreate createdFlowable = new FlowableCreate(downloadFlowable, strategy);

        // the download runs on the io scheduler, results are delivered on the main scheduler
        Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        FlowableSubscribeOn subscribedFlowable = new FlowableSubscribeOn(createdFlowable, ioScheduler, false);
        Scheduler mainScheduler = mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int observeBufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(observeBufferSize, "bufferSize");
        // Buffers up to bufferSize items while handing them from the IO thread to the main looper.
        io.reactivex.rxjava3.core.Flowable observedFlowable = new FlowableObserveOn(subscribedFlowable, mainScheduler, false, observeBufferSize);

        // By LambdaSubscriber's argument order these are the item handler, the error handler, the
        // completion action and the subscribe hook. RequestMax asks for an unbounded number of
        // items at subscription.
        LambdaSubscriber<Object> subscriber = new LambdaSubscriber<>(
                new MultiTargetCallback(callback, 23)::accept,
                new MultiModeCallback(callback, 20),
                new DownloadErrorHandler(callback, url, saveFile),
                FlowableInternalHelper.RequestMax.INSTANCE
        );
        observedFlowable.subscribe(subscriber);
        // Stored after subscribing so a later stopDownload can cancel this chain, and disposing it
        // also cancels the upstream IO work.
        subscription = subscriber;
    }

    /** The scheduler that runs its work on the main looper, as the screens' callbacks need. */
    public static Scheduler mainThread() {
        // Each call builds a new Handler, and main::post serves as the Executor, so each scheduled
        // task is queued on the main looper.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        return io.reactivex.rxjava3.schedulers.Schedulers.from(main::post);
    }

    public static void stopDownload() {
        downloading = false;
        Log.w("OkhttpDownloadUtil", "stopDownload");
        // There is nothing to cancel before the first startDownload or after an earlier dispose,
        // so repeated calls return here harmlessly.
        if (null == subscription || subscription.isDisposed())
            return;
        subscription.dispose();
    }

    public static void logPrintln(int priority, String tag, String msg) {
        if (!loggingEnabled)
            return;

        // tag must not be null, since trim is called on it, and a blank tag falls back to the
        // class's simple name.
        if (tag.trim().length() == 0) {
            tag = OkhttpDownloadUtil.class.getSimpleName();
        }
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        // Reads the frame four entries down the current thread's stack so the log names a calling
        // site rather than this method.
        String fileName = ste[4].getFileName();
        String methodName = ste[4].getMethodName();
        // Capitalizes the first letter, e.g. startDownload becomes StartDownload, giving output
        // like Foo.java:42# Method StartDownload println: done.
        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        int line = ste[4].getLineNumber();
        StringBuilder sb = new StringBuilder();

        sb.append(fileName)
                .append(":")
                .append(line)
                .append("# Method ")
                .append(methodName)
                .append(" println: ");

        if (msg != null)
            sb.append(msg);

        Log.println(priority, tag, sb.toString());
    }

    /** The URL-encoded form of str (AppUtils.urlEncode), as a request parameter carries it. */
    public static String encode(String str) {
        return AppUtils.urlEncode(str);
    }

    public static String encodeOrEmpty(String str) {
        // Null or empty input gives the empty string without calling the encoder.
        return !TextUtils.isEmpty(str) ? AppUtils.urlEncode(str) : "";
    }

    /**
     * Joins items by their string form with commas and no spaces, e.g. [a, b, c] gives a,b,c, and
     * an empty list gives the empty string.
     */
    public static String joinList(List list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * Same join for ints, e.g. {1, 2, 3} gives 1,2,3.
     */
    public static String joinInts(int[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(array[i]);
        }
        return builder.toString();
    }

    /**
     * The ints as a list, in order (a request body sends it as a JSON array); null gives null.
     */
    public static List<Integer> toList(int[] array) {
        if (array == null) {
            return null;
        }
        List<Integer> list = new java.util.ArrayList<>(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }

    public static String toJson2(List entites) {
        Gson gson = new Gson();
        // Gson serializes the list as a JSON array, and a null list gives the text null.
        return gson.toJson(entites);
    }

    /**
     * Both keys get the value APP, while buildPaymentParams below sets only paymentClient.
     */
    public static HashMap buildClientParams() {
        return ConcatHelper.mapOf("paymentClient", "APP", "clientType", "APP");
    }

    public static HashMap buildPaymentParams() {
        return cn.jpush.android.ab.ScreenHelpers.mapOf("paymentClient", "APP");
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    public static final boolean intsMatch(int a, int b) {
        return a == b;
    }

    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        // Font weight adjustment exists only from API 31 (VERSION_CODES.S), and null means no
        // adjusted typeface is produced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            return null;
        int adjustment = configuration.fontWeightAdjustment;
        // Integer.MAX_VALUE is the platform's undefined-adjustment value, so it and 0 both leave
        // the typeface unadjusted.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE || typeface == null)
            return null;
        // Clamped to 1..1000, e.g. weight 400 with adjustment 300 gives 700, while 900 with 300
        // gives 1000 instead of 1200.
        int newWeight = androidx.core.math.MathUtils.clamp(typeface.getWeight() + adjustment, 1, 1000);
        return Typeface.create(typeface, newWeight, typeface.isItalic());
    }
}
