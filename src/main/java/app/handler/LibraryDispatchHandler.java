/*
 * Routes each message to one of five handlers, chosen by the kind fixed at construction; any other
 * kind falls back to Handler's default, which does nothing. Each handler reads and mutates the
 * target it casts, so kind and target type must match: the casts for kinds 0, 6, 8 and 9 run
 * outside their try blocks, so a mismatch throws ClassCastException out of handleMessage. All work
 * runs on the given looper's thread, one message at a time. Video messages prepare or release a
 * player, map messages toggle controls, and location messages answer clients or fetch a location.
 */
package app.handler;

import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.col._2sl.H_2;
import com.amap.api.col._2sl.Q_2;
import com.amap.api.col._2sl.W2_2;
import com.amap.api.col._2sl.X2_2;
import com.amap.api.col._2sl.Y_2;
import com.amap.api.col._2sl.a3_2;
import com.amap.api.col._2sl.c1_2;
import com.amap.api.col._2sl.e3_2;
import com.amap.api.col._2sl.g0_2;
import com.amap.api.col._2sl.g3_2;
import com.amap.api.col._2sl.h1_2;
import com.amap.api.col._2sl.j1_2;
import com.amap.api.col._2sl.k0_2;
import com.amap.api.col._2sl.ku;
import com.amap.api.col._2sl.la;
import com.amap.api.col._2sl.n3_2;
import com.amap.api.col._2sl.q0_2;
import com.amap.api.col._2sl.r2_2;
import com.amap.api.col._2sl.x3_2;
import com.amap.api.col._2sl.y3_2;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption$Inner_3dMap_Enum_LocationMode;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The kinds of the merged DispatchHandler that serve the libraries the app ships rather than the
 * app: 0 the GSY video player's manager, 6 AMap's UiSettings delegate, 7 AMap's manifest config,
 * 8 AMap's location service core, 9 AMap's location service. Nothing in the app builds a handler
 * of these kinds, and their targets are those libraries' internals, which the build does not
 * hold, so this class stays out of the build (build/excluded-files.txt).
 */
public final class LibraryDispatchHandler extends Handler {

    /**
     * Selects the handler in handleMessage and never changes; values other than 0, 6, 7, 8 and 9
     * reach the base Handler.
     */
    public final int kind;
    /**
     * What the kind's handler casts: a CommentPanelListener for 0, a Q_2 for 6, a String log tag
     * for 7, a k0_2 for 8 and an n3_2 for 9.
     */
    public Object target;

    public LibraryDispatchHandler(int kind, Looper looper, Object target) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 7 and leaves target null; kind 7 reads target only as the tag in its catch, so
     * that tag is then null.
     */
    public LibraryDispatchHandler(Looper looper) {
        super(looper);
        this.kind = 7;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                handleVideoMessage(msg);
                return;
            }
            case 6: {
                handleUiSettingsMessage(msg);
                return;
            }
            case 7: {
                handleManifestConfigMessage(msg);
                return;
            }
            case 8: {
                handleApsServiceMessage(msg);
                return;
            }
            case 9: {
                handleLocationMessage(msg);
                return;
            }
            default:
                super.handleMessage(msg);
                return;
        }
    }

    /**
     * Kind 0: drives the video player of a CommentPanelListener (msg.what 0 prepares, 2
     * releases, 3 releases the surface).
     */
    private void handleVideoMessage(Message msg) {
        // The base call comes first and does nothing by default, so every what value below is
        // still handled.
        super.handleMessage(msg);
        int what = msg.what;
        // This cast sits outside the try, so a target of another type throws instead of being
        // printed.
        CommentPanelListener commentPanelListener = (CommentPanelListener) target;
        switch (what) {
            case 0: {
                try {
                    // Zeroed before the new player is built, so no size from the previous video
                    // remains.
                    commentPanelListener.videoWidth = 0;
                    commentPanelListener.videoHeight = 0;
                    // The old manager is released before its field is overwritten; otherwise it
                    // would be dropped unreleased.
                    IPlayerManager oldManager = commentPanelListener.playerManager;
                    if (oldManager != null) {
                        oldManager.release();
                    }
                    // Both managers are stored on the listener before init, because the init call
                    // and the mute step read them back from the listener's fields.
                    IPlayerManager playManager = PlayerFactory.getPlayManager();
                    commentPanelListener.playerManager = playManager;
                    ICacheManager cacheManager = CacheFactory.getCacheManager();
                    commentPanelListener.cacheManager = cacheManager;
                    if (cacheManager != null) {
                        cacheManager.setCacheAvailableListener(commentPanelListener);
                    }
                    if (playManager instanceof BasePlayerManager) {
                        ((BasePlayerManager) playManager).setPlayerInitSuccessListener(null);
                    }
                    // The whole message is handed to the player, so what it reads from it is up to
                    // the sender.
                    commentPanelListener.playerManager.initVideoPlayer(commentPanelListener.context, msg, null, commentPanelListener.cacheManager);
                    boolean needMute = commentPanelListener.needMute;
                    commentPanelListener.needMute = needMute;
                    IPlayerManager muteManager = commentPanelListener.playerManager;
                    if (muteManager != null) {
                        muteManager.setNeedMute(needMute);
                    }
                    // getMediaPlayer is not null-checked; all listeners are set before
                    // prepareAsync, so the prepared callback cannot fire before its listener
                    // exists.
                    IMediaPlayer mediaPlayer = commentPanelListener.playerManager.getMediaPlayer();
                    mediaPlayer.setOnCompletionListener(commentPanelListener);
                    mediaPlayer.setOnBufferingUpdateListener(commentPanelListener);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    mediaPlayer.setOnPreparedListener(commentPanelListener);
                    mediaPlayer.setOnSeekCompleteListener(commentPanelListener);
                    mediaPlayer.setOnErrorListener(commentPanelListener);
                    mediaPlayer.setOnInfoListener(commentPanelListener);
                    mediaPlayer.setOnVideoSizeChangedListener(commentPanelListener);
                    mediaPlayer.prepareAsync();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Other what values, including 1 and 4, do nothing.
            case 1:
            case 4:
            default:
                return;
            // Releases both managers but keeps the references, then resets the buffer percent and
            // mute on the released manager.
            case 2: {
                IPlayerManager playerManager = commentPanelListener.playerManager;
                if (playerManager != null) {
                    playerManager.release();
                }
                ICacheManager cacheManager = commentPanelListener.cacheManager;
                if (cacheManager != null) {
                    cacheManager.release();
                }
                commentPanelListener.bufferPercent = 0;
                commentPanelListener.needMute = false;
                IPlayerManager muteManager = commentPanelListener.playerManager;
                if (muteManager != null) {
                    muteManager.setNeedMute(false);
                }
                Debuger.printfError("cancelTimeOutBuffer");
                return;
            }
            case 3: {
                // Needs a non-null obj only as a signal; obj itself is never read, and nothing
                // happens without a manager.
                if (msg.obj != null) {
                    IPlayerManager playerManager = commentPanelListener.playerManager;
                    if (playerManager != null) {
                        playerManager.releaseSurface();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind 6: shows or hides the map control that msg.what picks (AMap UiSettings delegate).
     */
    private void handleUiSettingsMessage(Message msg) {
        // A null message or a null delegate field a is ignored.
        if (msg != null) {
            Q_2 uiSettings = (Q_2) target;
            com.amap.api.col._2sl.d_2 delegate = uiSettings.a;
            if (delegate != null) {
                try {
                    // Each what pairs a flag of uiSettings with a view on the delegate: 0 uses e
                    // and n, 1 uses g and w, 2 uses f and y, 3 uses c and p. True sets VISIBLE
                    // (0), false sets GONE (8), and any other what does nothing.
                    int what = msg.what;
                    if (what == 0) {
                        if (uiSettings.e) {
                            ((a3_2) delegate).n.setVisibility(0);
                            return;
                        } else {
                            ((a3_2) delegate).n.setVisibility(8);
                            return;
                        }
                    }
                    if (what == 1) {
                        // Showing also sends message 15 to the delegate's handler S; hiding first
                        // clears the view's a and b fields.
                        if (uiSettings.g) {
                            ((a3_2) delegate).w.setVisibility(0);
                            ((a3_2) delegate).S.sendEmptyMessage(15);
                            return;
                        } else {
                            H_2 indicatorView = ((a3_2) delegate).w;
                            indicatorView.a = "";
                            indicatorView.b = 0;
                            indicatorView.setVisibility(8);
                            return;
                        }
                    }
                    if (what == 2) {
                        if (uiSettings.f) {
                            ((a3_2) delegate).y.setVisibility(0);
                            return;
                        } else {
                            ((a3_2) delegate).y.setVisibility(8);
                            return;
                        }
                    }
                    if (what == 3) {
                        if (uiSettings.c) {
                            ((a3_2) delegate).p.setVisibility(0);
                            return;
                        } else {
                            ((a3_2) delegate).p.setVisibility(8);
                            return;
                        }
                    }
                    return;
                } catch (Throwable t) {
                    Y_2.n("UiSettingsDelegateImp", "handle_handleMessage", t);
                    return;
                }
            }
            return;
        }
        return;
    }

    /**
     * Kind 7: applies the AMap privacy/config flag of msg.obj (what 3 only).
     */
    private void handleManifestConfigMessage(Message msg) {
        // Only what 3 does anything; a null message is ignored.
        if (msg == null || msg.what != 3) {
            return;
        }
        try {
            Object obj = msg.obj;
            // A null obj acts as g0_2(false); an obj of another type throws inside the try and is
            // logged below.
            if (obj == null) {
                obj = new g0_2(false);
            }
            h1_2.s(q0_2.e, j1_2.b((
                    (g0_2) obj).a));
            j1_2.b(((g0_2) obj).a);
            return;
        } catch (Throwable t) {
            // target is cast to String here; a non-String target would throw from inside this
            // catch.
            Y_2.q("ManifestConfig", (String) target, t);
            return;
        }
    }

    /**
     * Kind 8: one request of the AMap location service core.
     */
    private void handleApsServiceMessage(Message msg) {
        k0_2 service = (k0_2) target;
        Bundle bundle = null;
        Messenger messenger = null;
        try {
            // A non-empty bundle must carry a "c" entry equal to service.r, which is computed once
            // when still empty. On a mismatch, what 1 is answered with error 10 and "#1002"
            // through f, and every other what is dropped. A null or empty bundle skips the check.
            try {
                bundle = msg.getData();
                messenger = msg.replyTo;
                if (bundle != null && !bundle.isEmpty()) {
                    String string = bundle.getString("c");
                    if (TextUtils.isEmpty(service.r)) {
                        service.r = r2_2.c(c1_2.n(service.h));
                    }
                    if (TextUtils.isEmpty(string) || !string.equals(service.r)) {
                        if (msg.what == 1) {
                            e3_2.k(null, 2102);
                            la errorBuilder = k0_2.a(10,
                                    "invalid handlder scode!!!#1002");
                            ku errorInfo = new ku();
                            errorInfo.h = "#1002";
                            errorInfo.g = "conitue";
                            service.f(messenger, errorBuilder, errorBuilder.V, errorInfo);
                            return;
                        }
                        return;
                    }
                }
            } catch (Throwable t) {
                X2_2.f("ApsServiceCore", "ActionHandler handlerMessage", t);
            }
            // Most requests first pass the bundle to service.b; 10, 15 and 18 then call e with a
            // label and a number (FINE_LOC 1, COARSE_LOC 1, FINE_LOC 12).
            switch (msg.what) {
                case 0:
                    service.b(bundle);
                    k0_2.h(service, messenger, bundle);
                    break;
                case 1:
                    service.b(bundle);
                    k0_2.l(service, messenger, bundle);
                    break;
                case 9:
                    service.b(bundle);
                    try {
                        W2_2.h(service.h);
                    } catch (Throwable t) {
                        X2_2.f("ApsServiceCore", "doCallOtherSer", t);
                    }
                    break;
                case 10:
                    service.b(bundle);
                    service.e(messenger, bundle, "FINE_LOC", 1);
                    break;
                case 11:
                    service.n();
                    break;
                case 12:
                    // Drops the reply messenger from service.k; a null messenger is passed as is.
                    service.k.remove(messenger);
                    break;
                // Adds a reply messenger once, ignoring duplicates and a null list. Only the
                // change from zero to one client calls service.o(), so a second client does not
                // repeat it.
                case 13: {
                    Messenger replyTo = msg.replyTo;
                    if (replyTo != null) {
                        ArrayList clients = service.o;
                        if (clients != null && !clients.contains(replyTo)) {
                            service.o.add(replyTo);
                            if (service.o.size() == 1) {
                                service.o();
                            }
                        }
                    }
                    break;
                }
                // After the removal, service.j.u() runs whenever the list is empty, even if this
                // messenger was never in it.
                case 14: {
                    Messenger replyTo = msg.replyTo;
                    if (replyTo != null) {
                        ArrayList clients = service.o;
                        if (clients != null && clients.contains(replyTo)) {
                            service.o.remove(replyTo);
                        }
                    }
                    ArrayList remainingClients = service.o;
                    if (remainingClients != null && remainingClients.size() == 0) {
                        service.j.u();
                        break;
                    }
                    break;
                }
                case 15:
                    service.b(bundle);
                    service.e(messenger, bundle, "COARSE_LOC", 1);
                    break;
                // 16 and 17 store TRUE or FALSE under objHash in q, then call m(); a missing
                // objHash is stored under a null key.
                case 16:
                    if (bundle != null && !bundle.isEmpty()) {
                        String objHash = bundle.getString("objHash");
                        service.q.put(objHash, Boolean.TRUE);
                        service.m();
                        break;
                    }
                    break;
                case 17:
                    if (bundle != null && !bundle.isEmpty()) {
                        String objHash = bundle.getString("objHash");
                        service.q.put(objHash, Boolean.FALSE);
                        service.m();
                        break;
                    }
                    break;
                case 18:
                    service.b(bundle);
                    service.e(messenger, bundle, "FINE_LOC", 12);
                    break;
                case 19:
                    service.b(bundle);
                    service.d(messenger, bundle);
                    break;
            }
            // Runs after every handled or unknown what; the base call does nothing by default.
            super.handleMessage(msg);
            return;
        } catch (Throwable t) {
            X2_2.f("actionHandler", "handleMessage", t);
            return;
        }
    }

    /**
     * Kind 9: one location fetch of the AMap location service (what 1 only).
     */
    private void handleLocationMessage(Message msg) {
        // Only what 1 triggers a fetch; other messages are ignored.
        if (msg.what == 1) {
            n3_2 locationService = (n3_2) target;
            try {
                // In Battery_Saving mode with g set, the provider's flags, time and f are reset,
                // and its updates are removed when both the manager and listener i exist. Clearing
                // g then keeps this from running again until g is set.
                if (locationService.i.g.equals(Inner_3dMap_locationOption$Inner_3dMap_Enum_LocationMode.Battery_Saving)
                        && locationService.g) {
                    g3_2 gpsProvider = locationService.b;
                    gpsProvider.e = false;
                    gpsProvider.d = false;
                    gpsProvider.c = 0L;
                    gpsProvider.f = null;
                    LocationManager locationManager = gpsProvider.b;
                    if (!(locationManager == null || gpsProvider.i == null)) {
                        locationManager.removeUpdates(gpsProvider.i);
                    }
                    locationService.g = false;
                }
                Inner_3dMap_location inner_3dMap_location = null;
                boolean usedCache = false;
                g3_2 currentProvider = locationService.b;
                // A provider result counts as fresh for 10000 ms: with c at 50000 and now at 58000
                // the gap is 8000, so it is used; at 61000 the gap is 11000, so f is cleared and
                // the code falls through.
                if (currentProvider.d) {
                    String[] providerNames = y3_2.a;
                    if (SystemClock.elapsedRealtime() - currentProvider.c <= 10000) {
                        inner_3dMap_location = locationService.b.b();
                        usedCache = true;
                    } else {
                        currentProvider.f = null;
                    }
                }
                // With no fresh result, c is asked unless the mode is Device_Sensors; in that mode
                // the location stays null.
                if (!usedCache && !locationService.i.g.equals(Inner_3dMap_locationOption$Inner_3dMap_Enum_LocationMode.Device_Sensors)) {
                    inner_3dMap_location = locationService.c.b();
                }
                // The result is forwarded as what 1 only when both the handler and the location
                // exist, but a() receives it either way, including null.
                if (!(locationService.f == null || inner_3dMap_location == null)) {
                    Message locationMessage = Message.obtain();
                    locationMessage.obj = inner_3dMap_location;
                    locationMessage.what = 1;
                    locationService.f.sendMessage(locationMessage);
                }
                locationService.a(inner_3dMap_location);
                return;
            } catch (Throwable t) {
                x3_2.a("LocationService", "doGetLocation", t);
                return;
            }
        }
        return;
    }

}
