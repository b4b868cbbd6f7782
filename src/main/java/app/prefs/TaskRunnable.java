package app.prefs;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.view.c0_2;
import androidx.recyclerview.widget.P_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.v;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.amap.api.col._2sl.X0;
import com.amap.api.col._2sl.i0_2;
import com.amap.api.col._2sl.j0;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.bumptech.glide.load.resource.bitmap.w_2;
import com.danikula.videocache.ProxyCacheException;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mall.MultiModeCallback;
import com.velromex.heybang.splash.LaunchActivity;

import io.reactivex.rxjava3.internal.schedulers.r_2;
import io.reactivex.rxjava3.internal.schedulers.s_2;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.A_2;

import app.analytics.AnalyticsTracker;
import app.checks.Preconditions;
import app.codec.UrlDecoder;
import app.completion.CompletionListener;
import app.config.ConfigHolder;
import app.drag.DragHelper;
import app.draw.DrawState;
import app.drawable.DrawableHost;
import app.eventbus.EventBus;
import app.eventbus.PendingPost;
import app.extras.GeoTask;
import app.font.TypefaceCallback;
import app.gesture.GalleryGestureListener;
import app.keys.ResourceUtils;
import app.media3.DensityUtil;
import app.media3.MediaLogger;
import app.media3.WindowHelper;
import app.parcel2.CoordinateHolder;
import app.permission.PermissionHolder;
import app.permission.Recreator;
import app.proxy.ProxyServer;
import app.proxy.RequestParser;
import app.render.RenderHost;
import app.render.SurfaceCallback;
import app.renderview.GalleryHolder2;
import app.result.ResultFactory;
import app.session.SessionInfo;
import app.threading.StrictConfig;
import app.ui.wrapper.TaggedWrapper;
import app.view.ViewRef;
import app.web.JsResultCallback;
import app.web.NetworkHolder;

/**
 * A Runnable whose behavior is chosen by kind. Target and payload must have the types that kind
 * casts them to, or run throws ClassCastException. Any kind not listed falls to default.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final, because kind 22 swaps in the next task it runs.
     */
    public Object payload;
    public final Object target;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    public TaskRunnable(int kind, Object payload, Object target, boolean z) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 6. Each run polls one pending post from this new wrapper.
     */
    public TaskRunnable(EventBus target) {
        this.kind = 6;
        this.target = target;
        this.payload = new TaggedWrapper(5, false);
    }

    public TaskRunnable(SwipeDismissBehavior target, View payload, boolean z) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(v target, q_2 payload, int i) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        int i = 0;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Falls back to a default result when the activity was never created
                ResultHolder holder = (ResultHolder) target;
                SessionInfo session = holder.session;
                // Only acts when a session exists and its activity was never created. The fallback
                // result is delivered only when the config allows it.
                if (session != null && !session.activityCreated) {
                    MediaLogger.logError(session, "biz", "ErrActNotCreated", "");
                    if (ConfigHolder.getInstance().fallbackEnabled) {
                        holder.session.fallbackUsed = true;
                        String fallback = ResultFactory.defaultResult();
                        ((ResultNotifier) payload).deliverResult(fallback);
                    }
                }
                return;
            case 1:
                ConditionVariable condition = (ConditionVariable) target;
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    // Opened in finally, so a thread blocked on the condition is released even if
                    // the task throws.
                    condition.open();
                }
            // Re-posts itself every animation frame while the drag helper is active. It stops once
            // the helper is gone or inactive.
            case 2:
                DragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                if (dragHelper == null || !dragHelper.isActive()) {
                    return;
                }
                View view = (View) payload;
                WeakHashMap weakHashMap = c0_2.a;
                view.postOnAnimation(this);
                return;
            case 3:
                RenderHost renderHost = ((GalleryHolder2) target).view;
                // If either link is missing, the surface is dropped silently.
                if (renderHost == null) {
                    return;
                }
                SurfaceCallback surfaceCallback = ((GSYVideoGLView) renderHost).e;
                if (surfaceCallback == null) {
                    return;
                }
                surfaceCallback.onSurfaceAvailable((Surface) this.payload);
                return;
            case 4:
                ((WebView) payload).evaluateJavascript((String) target, new JsResultCallback());
                return;
            case 5:
                ((NetworkHolder) target).manager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) payload);
                return;
            case 6:
                PendingPost poll = ((TaggedWrapper) payload).pollHead();
                if (poll != null) {
                    ((EventBus) target).dispatch(poll);
                    return;
                }
                // An empty queue is an error. Each run dispatches exactly one post.
                throw new IllegalStateException("No pending post available");
            case 7:
                v helper = (v) target;
                RecyclerView recyclerView = helper.q;
                // Any failing check ends the task without re-posting.
                if (recyclerView == null || !recyclerView.s) {
                    return;
                }
                q_2 animation = (q_2) payload;
                if (animation.k || animation.e.b() == -1) {
                    return;
                }
                P_2 itemAnimator = helper.q.getItemAnimator();
                // Finishes once no animator reports f() and every entry of p has l set. Otherwise
                // it re-posts itself and checks again.
                if (itemAnimator == null || !itemAnimator.f()) {
                    ArrayList arrayList = helper.p;
                    int size2 = arrayList.size();
                    while (true) {
                        if (i >= size2) {
                            helper.m.getClass();
                            return;
                        }
                        if (!((q_2) arrayList.get(i)).l) {
                            break;
                        }
                        i++;
                    }
                }
                helper.q.post(this);
                return;
            case 8:
                StrictConfig strictConfig = (StrictConfig) target;
                if (strictConfig.strict) {
                    // Set before the task runs, so network access by the task on this thread kills
                    // the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable e) {
                    // Every throwable from the task goes to the handler instead of escaping the
                    // thread.
                    strictConfig.handler.handle(e);
                    return;
                }
            case 9:
                GeoTask geoTask = (GeoTask) this.target;
                Message obtainMessage = j0.a().obtainMessage();
                try {
                    try {
                        obtainMessage.arg1 = 2;
                        obtainMessage.what = 201;
                        i0_2 reply = new i0_2();
                        reply.b = (X0) geoTask.service;
                        obtainMessage.obj = reply;
                        RegeocodeAddress regecodeAddress = geoTask.reverseGeocode((CoordinateHolder) this.payload);
                        GalleryGestureListener result = new GalleryGestureListener();
                        result.a = regecodeAddress;
                        reply.a = result;
                        // The success code lives in arg2. An AMapException puts its error code
                        // there instead.
                        obtainMessage.arg2 = 1000;
                    } catch (AMapException e) {
                        obtainMessage.arg2 = e.getErrorCode();
                    }
                    return;
                } finally {
                    ((j0) geoTask.handler).sendMessage(obtainMessage);
                }
            case 10:
                ((PermissionHolder) this.payload).value = this.target;
                return;
            case 11:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((PermissionHolder) this.target);
                return;
            case 12:
                try {
                    Method stopWithReason = Recreator.performStopWithReason;
                    // Prefers the method that takes a reason and falls back to the older
                    // signature.
                    if (stopWithReason != null) {
                        stopWithReason.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    Recreator.performStop.invoke(this.payload, this.target, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are swallowed silently, and other
                    // throwables are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    android.util.Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            case 13:
                try {
                    TaggedWrapper.lastResult = ((DataReportService) ((TaggedWrapper) this.target).second).reportData((DataReportRequest) this.payload);
                    android.util.Log.d("APSecuritySdk", "rpc success");
                    return;
                } catch (Throwable e) {
                    DataReportResult dataReportResult2 = new DataReportResult();
                    // lastResult is replaced on both paths. On failure it holds a result marked
                    // unsuccessful with the stack trace in resultCode.
                    TaggedWrapper.lastResult = dataReportResult2;
                    dataReportResult2.success = false;
                    StringWriter stringWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult2.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter2));
                    android.util.Log.d("APSecuritySdk", "rpc failed:" + stringWriter2.toString());
                    return;
                }
            case 14:
                Rect rect = new Rect();
                ((View) this.payload).getGlobalVisibleRect(rect);
                int screenHeight = ((LaunchActivity) this.target).getResources().getDisplayMetrics().heightPixels;
                // True when the visible bottom differs from the screen height. For example, bottom
                // 2280 on a 2400-pixel screen records true. The variable i doubles as the flag.
                if (rect.bottom != screenHeight) {
                    i = 1;
                }
                AnalyticsTracker.instance.putBoolean("NavigationBar", i != 0);
                return;
            case 15:
                CompletionListener completionListener = (CompletionListener) payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    // The listener is told of completion even when the task throws.
                    completionListener.onComplete();
                }
            case 16:
                ((r_2) this.payload).d = true;
                ((s_2) this.target).a.remove((r_2) this.payload);
                return;
            case 17:
                // Drains stored records only if the payload is empty or its send succeeded.
                if (TextUtils.isEmpty((String) this.payload) || WindowHelper.sendRecord((Context) this.target, (String) this.payload)) {
                    // At most 4 stored records are sent per run, stopping at the first empty
                    // record or failed send.
                    while (i < 4) {
                        Context context = (Context) this.target;
                        // Only the peek holds the class lock. The send happens after it is
                        // released.
                        synchronized (DensityUtil.class) {
                            com.bumptech.glide.c_2.e("RecordPref", "stat peek");
                            str = null;
                            if (context != null) {
                                MultiModeCallback records = DensityUtil.load(context);
                                LinkedHashMap linkedHashMap2 = (LinkedHashMap) records.target;
                                if (!linkedHashMap2.isEmpty()) {
                                    try {
                                        str = (String) ((Map.Entry) linkedHashMap2.entrySet().iterator().next()).getValue();
                                    } catch (Throwable e) {
                                        try {
                                            com.bumptech.glide.c_2.g(e);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(str)) {
                            return;
                        } else if (WindowHelper.sendRecord((Context) this.target, str)) {
                            i++;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 18:
                Typeface typeface = (Typeface) this.target;
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((MultiTargetCallback) payload).target;
                // A null callback makes this a no-op.
                if (typefaceCallback != null) {
                    typefaceCallback.apply(typeface);
                    return;
                }
                return;
            case 19:
                ((androidx.core.util.Consumer) this.payload).accept(this.target);
                return;
            case 20:
                w_2 configState = w_2.a();
                // Must run on the main thread. After marking ready, it detaches the draw listener
                // and clears the listeners.
                Preconditions.assertMainThread();
                configState.d.set(true);
                ((DrawState) this.target).state.ready = true;
                ((DrawState) this.target).view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.payload);
                ((DrawState) this.target).state.listeners.clear();
                return;
            case 21:
                ((kotlinx.coroutines.f_2) this.payload).h((kotlinx.coroutines.android.d_2) this.target);
                return;
            case 22:
                kotlinx.coroutines.internal.g_2 dispatcher;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // A task failure is reported and the loop moves on to the next task.
                        A_2.n(e, EmptyCoroutineContext.INSTANCE);
                    }
                    dispatcher = (kotlinx.coroutines.internal.g_2) target;
                    Runnable next = dispatcher.W();
                    // Ends when the dispatcher has no further task.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++i < 16 || !dispatcher.c.V(dispatcher));
                // After 16 tasks, yield by dispatching the rest again
                dispatcher.c.T(dispatcher, this);
                return;
            case 23:
                kotlin.r_2 unit = kotlin.r_2.a;
                ((kotlinx.coroutines.selects.f_2) payload).c((kotlinx.coroutines.selects.a_2) this.target, unit);
                return;
            case 24:
                ((DrawableHost) target).invalidateDrawable((Drawable) payload);
                return;
            case 25:
                Socket socket = (Socket) payload;
                ProxyServer proxyServer = (ProxyServer) target;
                try {
                    try {
                        RequestParser request = RequestParser.read(socket.getInputStream());
                        String urlToSet = UrlDecoder.decode(request.url);
                        // A "ping" request is answered directly. Every other URL goes to the
                        // handler it maps to.
                        if ("ping".equals(urlToSet)) {
                            ZoomGestureListener.respondToPing(socket);
                        } else {
                            proxyServer.findHandler(urlToSet).process(request, socket);
                        }
                    } catch (SocketException ignored) {
                        // Socket errors are not logged
                    } catch (ProxyCacheException | IOException e) {
                        ProxyCacheException proxyCacheException = new ProxyCacheException(
                                "Error processing request", e);
                        String message = proxyCacheException.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            android.util.Log.e("HttpProxyCacheServer error", message);
                        }
                    }
                } finally {
                    // The socket is closed on every path. Socket errors are skipped without
                    // logging.
                    ProxyServer.closeSocket(socket);
                    ResourceUtils.info("Opened connections: " + proxyServer.openConnections());
                }
                return;
            case 26:
                ((CountDownLatch) payload).countDown();
                ProxyServer proxyServer2 = (ProxyServer) target;
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socket2 = proxyServer2.serverSocket.accept();
                        // Each accepted socket is handled on the executor as kind 25, so a slow
                        // request does not block accepting.
                        proxyServer2.executor.submit(new TaskRunnable(proxyServer2, 25, socket2));
                    }
                } catch (IOException e) {
                    ProxyCacheException proxyCacheException2 = new ProxyCacheException("Error during waiting connection", e);
                    String message = proxyCacheException2.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        android.util.Log.e("HttpProxyCacheServer error", message);
                    }
                }
                return;
            default:
                ((ViewRef) this.target).textView.setText((CharSequence) this.payload);
                return;
        }
    }
}
