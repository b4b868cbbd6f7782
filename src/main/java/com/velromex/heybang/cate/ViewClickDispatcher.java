/*
 * Handles debounced clicks for CateCartFragment: kind 0 dismisses the fragment, and any other kind
 * forwards the clicked view to the fragment's item listener with null data, if one is set.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class ViewClickDispatcher extends DebouncedClickListener {

  public final int kind;
  public final CateCartFragment host;

  public ViewClickDispatcher(CateCartFragment host, int kind) {
    super();
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onSafeClick(View v) {
    switch (kind) {
      case 0:
        host.dismiss();
        break;
      default: {
        OnItemClickListener listener = host.itemListener;
        if (listener != null) {
          listener.onItemClick(v, null);
        }
        break;
      }
    }
  }
}
