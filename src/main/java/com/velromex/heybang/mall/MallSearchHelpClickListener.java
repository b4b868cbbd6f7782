/*
 * Routes a debounced click to MallSearchHelpActivity by the id given at construction. Id 0 calls
 * the delete handler, and every other id calls the expand handler.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MallSearchHelpClickListener extends DebouncingOnClickListener {
  public final int id;

  public final MallSearchHelpActivity target;

  public MallSearchHelpClickListener(MallSearchHelpActivity target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    switch (id) {
      case 0: {
        target.onActionDeleteClicked();
        break;
      }
      default: {
        target.onActionExpandClicked();
        break;
      }
    }
  }
}
