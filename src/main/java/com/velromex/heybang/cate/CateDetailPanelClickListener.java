/*
 * Routes clicks on the dish detail panels to CateDetailActivity handlers by the type fixed at
 * construction: values 0 to 4 each call their own handler, and any other value calls
 * onActionBtnClicked. ButterKnife's DebouncingOnClickListener calls doClick only while its shared
 * enabled flag is set, so a second click before that flag is restored on the main thread is
 * dropped.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CateDetailPanelClickListener extends DebouncingOnClickListener {

    public final CateDetailActivity activity;
    public final int type;

    public CateDetailPanelClickListener(CateDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case TYPE_SUB1: {
                activity.onPanel1SubClicked();
            }
            break;

            case TYPE_ADD1: {
                activity.onPanel1AddClicked();
            }
            break;

            case TYPE_PANEL_ACTION: {
                activity.onPanelActionClicked();
            }
            break;

            case TYPE_ACTION2: {
                activity.onActionBottomClicked();
            }
            break;

            case TYPE_PANEL3: {
                activity.onPanel3LayoutClicked();
            }
            break;

            // Reached by every type value outside 0 to 4.
            default: {
                activity.onActionBtnClicked();
            }
            break;
        }
    }

    private static final int TYPE_SUB1 = 0;
    private static final int TYPE_ADD1 = 1;
    private static final int TYPE_PANEL_ACTION = 2;
    private static final int TYPE_ACTION2 = 3;
    private static final int TYPE_PANEL3 = 4;
}
