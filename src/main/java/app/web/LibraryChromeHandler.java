package app.web;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.behavior.LibraryDispatchRunnable;

import com.alipay.sdk.m.c0.d_2;

/**
 * The pay view's mode of the merged WebChromeHandler: the Alipay SDK's H5 pay page (whose view and
 * bridge are that SDK's internals) cancels JS prompts and follows progress and title changes.
 * Nothing in the app builds it (the app's web views take WebChromeHandler's mode 1), so this class
 * stays out of the build (build/excluded-files.txt), like PayWebViewClient.
 */
public final class LibraryChromeHandler extends WebChromeClient {
  /**
   * Mode 0 requires container to be a com.alipay.sdk.m.c0.e, or the casts below throw; any other
   * mode takes the default branches.
   */
  public final int mode;
  public final ViewGroup container;

  public LibraryChromeHandler(ViewGroup container, int mode) {
    this.mode = mode;
    this.container = container;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    switch (mode) {
      case 0: {
        com.alipay.sdk.m.c0.e payView = (com.alipay.sdk.m.c0.e) this.container;
        // The progress bar is only used when the second flag is set; it hides above 90%.
        if (payView.f.second) {
          if (newProgress > 90) {
            payView.d.setVisibility(View.INVISIBLE);
          } else {
            // A bar hidden at over 90% is shown again when progress drops, as on a new load; a
            // GONE bar stays GONE.
            if (payView.d.getVisibility() == View.INVISIBLE) {
              payView.d.setVisibility(View.VISIBLE);
            }
            payView.d.setProgress(newProgress);
          }
        } else {
          payView.d.setVisibility(View.GONE);
        }
        return;
      }
      default:
        super.onProgressChanged(view, newProgress);
        return;
    }
  }

  @Override
  public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    switch (mode) {
      case 0: {
        com.alipay.sdk.m.c0.e payView = (com.alipay.sdk.m.c0.e) this.container;
        d_2 bridge = (d_2) payView.g;
        synchronized (bridge) {
          // The message must be non-null. Only a message that starts with <head> and holds
          // sdk_result_code: dispatches code 5 on the UI thread.
          if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
            bridge.a.runOnUiThread(new LibraryDispatchRunnable(bridge, 5));
          }
          // Every prompt is cancelled and reported as handled, so mode 0 never shows a prompt
          // dialog.
          result.cancel();
        }
        return true;
      }
      default:
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
  }

  @Override
  public final void onReceivedTitle(WebView webView, String title) {
    switch (mode) {
      case 0: {
        com.alipay.sdk.m.c0.e payView = (com.alipay.sdk.m.c0.e) this.container;
        d_2 bridge = (d_2) payView.g;
        synchronized (bridge) {
          // Both title and current URL must be non-null. Titles starting with http, or matching
          // the end of the current URL, leave the title bar as is.
          if (!title.startsWith("http") && !payView.getUrl().endsWith(title)) {
            bridge.j.getTitle().setText(title);
          }
        }
        return;
      }
      default:
        super.onReceivedTitle(webView, title);
        return;
    }
  }
}
