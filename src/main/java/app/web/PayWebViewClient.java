/*
 * Reports page-load start and finish, load errors and SSL errors of a web view to the bridge held
 * in the container's h field, synchronizing on that bridge so each callback's updates happen
 * together. Page finish and load errors also show the container's refresh button. Navigation is
 * routed by URL scheme after an external interceptor gets the first chance. When the local manager
 * is enabled, request interception looks up a stored file by the query-free URL and serves it with
 * a header allowing any origin.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.m.c0.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

/**
 * Passes page, error and URL-loading events of the pay view to its bridge, and serves locally
 * stored files for intercepted requests.
 */
public final class PayWebViewClient extends WebViewClient {
  public final com.alipay.sdk.m.c0.e container;

  public PayWebViewClient(com.alipay.sdk.m.c0.e container) {
    this.container = container;
  }

  @Override
  public final void onPageFinished(WebView webView, String url) {
    com.alipay.sdk.m.c0.e container = this.container;
    d_2 bridge = (d_2) container.h;
    synchronized (bridge) {
      // Logs an h5ldd event whose value is the elapsed-realtime millis and a description of the
      // URL joined by '|', e.g. '123456|' followed by the description.
      app.media3.StatRecorder.recordEvent(bridge.g, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + app.media3.EvaluateCallback.describeUrl(url));
      bridge.j();
      container.getRefreshButton().setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    d_2 bridge = (d_2) this.container.h;
    synchronized (bridge) {
      app.media3.StatRecorder.recordEvent(bridge.g, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + app.media3.EvaluateCallback.describeUrl(url));
      // An empty URL or one ending in .apk skips bridge.j(), but the event above is still logged.
      if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
        bridge.j();
      }
    }
    super.onPageStarted(webView, url, bitmap);
  }

  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    com.alipay.sdk.m.c0.e container = this.container;
    d_2 bridge = (d_2) container.h;
    synchronized (bridge) {
      // Sets bridge.h to true before logging; only this error path sets it in this class.
      bridge.h = true;
      app.media3.StatRecorder.recordError(bridge.g, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
      container.getRefreshButton().setVisibility(View.VISIBLE);
    }
    super.onReceivedError(webView, errorCode, description, failingUrl);
  }

  @Override
  public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    d_2 bridge = (d_2) this.container.h;
    synchronized (bridge) {
      Activity activity = bridge.a;
      // Without an activity the SSL error is neither logged nor passed on, and this method never
      // calls the handler itself.
      if (activity != null) {
        app.media3.StatRecorder.recordError(bridge.g, "net", "SSLError", "2-" + sslError);
        // The handler goes to a task run on the UI thread with code 2, the same 2 that prefixes
        // the logged error.
        activity.runOnUiThread(new app.prefs.DispatchTask(bridge, activity, sslErrorHandler, 2));
      }
    }
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
    app.localpay.ActionClickListener4 localWebPayManager = app.localpay.BrowseRecordsViewModel.instance;
    WebResourceResponse webResourceResponse = null;
    // When the manager is disabled, null is returned and the WebView loads the request normally.
    if (localWebPayManager.isEnabled()) {
      String localFilePath = "";
      if (localWebPayManager.isEnabled()) {
        int indexOf;
        String substring;
        // Local files are looked up by the URL without its query.
        if (TextUtils.isEmpty(url) || (indexOf = url.indexOf('?')) == -1) {
          substring = url;
        } else {
          // e.g. 'a.js?v=3' becomes 'a.js'; a URL without '?' is used as is.
          substring = url.substring(0, indexOf);
        }
        // fileMap maps the query-free URL to a path under rootDir; an absent or empty entry leaves
        // localFilePath empty, so nothing is served.
        if (!TextUtils.isEmpty((String) localWebPayManager.fileMap.get(substring))) {
          localFilePath = localWebPayManager.rootDir + "/" + ((String) localWebPayManager.fileMap.get(substring));
        } else {
          com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "getLocalFilePath get null, url：" + url);
        }
      }
      com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "getLocalFilePath result:" + localFilePath);
      if (!TextUtils.isEmpty(localFilePath)) {
        File file = new File(localFilePath);
        if (file.exists()) {
          try {
            // The MIME type comes from the text after the last dot of the path, e.g. 'main.css'
            // gives 'css'; a path with no dot uses the whole path as the extension.
            webResourceResponse = new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(localFilePath.substring(localFilePath.lastIndexOf(".") + 1)), "UTF-8", new FileInputStream(file));
            HashMap hashMap = new HashMap();
            hashMap.put("Access-Control-Allow-Origin", "*");
            webResourceResponse.setResponseHeaders(hashMap);
          } catch (Throwable error) {
            try {
              com.bumptech.glide.ScreenUtils.logError(error);
            } catch (Throwable ignored) {
            }
          }
        }
      }
      if (webResourceResponse != null) {
        com.bumptech.glide.ScreenUtils.logDebug("mspl", "shouldInterceptRequest return not null, url=" + url);
      }
    }
    return webResourceResponse;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    d_2 bridge = (d_2) this.container.h;
    synchronized (bridge) {
      // An empty URL gets the default handling.
      if (TextUtils.isEmpty(url)) {
        return super.shouldOverrideUrlLoading(webView, url);
      }
      Activity activity = bridge.a;
      // interceptUrl gets the first chance; when it returns true, or no activity is held, true is
      // still returned, so the WebView does not load the URL.
      if (activity != null && !app.media3.EvaluateCallback.interceptUrl(activity, url, bridge.g)) {
        if (url.startsWith("alipayjsbridge://")) {
          // Strips the 17-character scheme prefix and passes the remainder to bridge.f, e.g. the
          // prefix plus 'call?x' passes 'call?x'.
          bridge.f(url.substring(17));
        } else if (TextUtils.equals(url, "sdklite://h5quit")) {
          // Only this exact URL calls bridge.d(false).
          bridge.d(false);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
          // Web URLs are handed to the bridge's j field instead of being loaded by this WebView
          // directly.
          bridge.j.b(url);
        } else {
          // Any other scheme is offered to the system through an ACTION_VIEW intent; a failure,
          // such as no activity to handle it, is logged to the biz context's stat log under the
          // exception's simple name.
          try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
          } catch (Throwable error) {
            app.biz.BizContext bizContext = bridge.g;
            if (bizContext != null) {
              String simpleName = error.getClass().getSimpleName();
              app.stats.EventLog eventLog = bizContext.statLog;
              eventLog.add("biz", simpleName, app.stats.EventLog.describe(error));
            }
          }
        }
        // Returning true keeps the WebView from loading the URL itself.
        return true;
      }
      return true;
    }
  }
}
