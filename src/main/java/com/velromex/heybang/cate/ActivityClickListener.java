/*
 * Routes one debounced click to a CateOrderDetailActivity handler picked by the index fixed at
 * construction. One instance is made per bound view, and doClick's switch maps that index to a
 * handler method.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ActivityClickListener extends DebouncingOnClickListener {
  /**
   * Picks the handler: 0 to 15 map to specific handlers, and any other value falls through to
   * onPanelAction1Clicked.
   */
  public final int index;

  public final CateOrderDetailActivity activity;

  public ActivityClickListener(CateOrderDetailActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // Several indexes share a handler: 10 and 11 both reach onMaskViewClicked, and 12, 13 and 14
    // all reach onTopLayoutClicked.
    switch (index) {

      // Handlers in the panel groups receive the clicked view; the rest take no argument.
      case 0:
        activity.onPanelAction2Clicked(view);
        break;

      case 1:
        activity.onPanelAction3Clicked(view);
        break;

      case 2:
        activity.onPanelAction4Clicked(view);
        break;

      case 3:
        activity.onPanel1Action1Clicked(view);
        break;

      case 4:
        activity.onPanel1Action2Clicked(view);
        break;

      case 5:
        activity.onPanel1Action3Clicked(view);
        break;

      case 6:
        activity.onPanel2Layout3Clicked();
        break;

      case 7:
        activity.onActionText2Clicked();
        break;

      case 8:
        activity.onAppBar2IconClicked();
        break;

      case 9:
        activity.onAppBar2RIconClicked();
        break;

      case 10:
        activity.onMaskViewClicked();
        break;

      case 11:
        activity.onMaskViewClicked();
        break;

      case 12:
        activity.onTopLayoutClicked();
        break;

      case 13:
        activity.onTopLayoutClicked();
        break;

      case 14:
        activity.onTopLayoutClicked();
        break;

      case 15:
        activity.onActionTextClicked();
        break;

      default:
        activity.onPanelAction1Clicked(view);
        break;
    }
  }
}
