package app.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener that launches an ACTION_VIEW intent with the download URL.
 */
public final class ViewDownloadListener implements DownloadListener
{
  public final Context context;

  public ViewDownloadListener(Context context) {
    this.context = context;
  }

  /**
   * Start an ACTION_VIEW intent to view the download URL.
   */
  @Override
  public final void onDownloadStart(String url,
      String userAgent,
      String contentDisposition,
      String mimetype,
      long contentLength) {
    // Any failure, such as no app handling the URI, is dropped silently and nothing is started.
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // Needed because the context may not be an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (Throwable ignore) {
    }
  }
}
