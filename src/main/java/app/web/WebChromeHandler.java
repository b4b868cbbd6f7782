/*
 * Chrome client whose behaviour depends on the mode given at construction. In mode 1, alerts and
 * confirms go first to BaseWebView.interceptJsDialog and get default handling only when it returns
 * false. Prompts take that path in every mode. Titles are forwarded only when they are non-empty
 * and not URL-like, and progress always gets the default handling.
 */
package app.web;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.behavior.DispatchRunnable;

import com.velromex.heybang.framework.core.BaseWebView;

/**
 * Chrome client of {@link BaseWebView} (mode 1), which may consume JS dialogs.
 */
public final class WebChromeHandler extends WebChromeClient {
  public final int mode;
  public final ViewGroup container;

  public WebChromeHandler(ViewGroup container, int mode) {
    this.mode = mode;
    this.container = container;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    switch (mode) {
      case 1:
        // Short-circuit evaluation means the default alert runs only when the interceptor returns
        // false.
        return BaseWebView.interceptJsDialog(message, result) || super.onJsAlert(view, url, message, result);
      default:
        // Modes other than 1 skip the interceptor entirely.
        return super.onJsAlert(view, url, message, result);
    }
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    switch (mode) {
      case 1:
        return BaseWebView.interceptJsDialog(message, result) || super.onJsConfirm(view, url, message, result);
      default:
        return super.onJsConfirm(view, url, message, result);
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    switch (mode) {
      default:
        super.onProgressChanged(view, newProgress);
        return;
    }
  }

  @Override
  public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    switch (mode) {
      default:
        // Unlike alerts and confirms, prompts reach the interceptor whatever the mode.
        return BaseWebView.interceptJsDialog(message, result) || super.onJsPrompt(view, url, message, defaultValue, result);
    }
  }

  @Override
  public final void onReceivedTitle(WebView webView, String title) {
    switch (mode) {
      default:
        // Titles that are only a URL are not passed on.
        if (!TextUtils.isEmpty(title) && !title.startsWith("https://") && !title.startsWith("http://")
            && !title.startsWith("ftp://") && !title.startsWith("file:")) {
          // e.g. an empty title or one starting 'file:' is dropped, while 'Checkout' reaches the
          // default handler.
          super.onReceivedTitle(webView, title);
        }
        return;
    }
  }
}
