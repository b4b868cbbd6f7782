package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The reservation search panel's buttons, as its view binding wires them: 0 and 1 the two date
 * buttons of panel 3, 2 and 3 the bottom action buttons, any other the area outside the panel.
 */
public final class SearchDiningTableButtonListener extends DebouncingOnClickListener {
   public final int action;
   public final SearchDiningTableReservationActivity activity;

   public SearchDiningTableButtonListener(SearchDiningTableReservationActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void doClick(View v) {
      switch (action) {
         case 0:
            activity.onPanel3Btn1Clicked();
            break;
         case 1:
            activity.onPanel3Btn2Clicked();
            break;
         case 2:
            activity.onActionBtn1Clicked();
            break;
         case 3:
            activity.onActionBtn2Clicked();
            break;
         default:
            activity.onOutsideAreaClicked();
      }
   }
}
