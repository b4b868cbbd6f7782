/*
 * Connects the nine clickable views of SearchOrderActivity to click listeners, and unbind detaches
 * them again. Each listener is a SearchOrderClickListener built from the activity and an index, 0
 * to 8 in constructor order: panel3Btn1–4, panel4Btn1–2, actionBtn1, actionBtn2, outsideArea.
 * Every view is kept in a field so that unbind can remove its listener and drop the reference.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 供应商端订单搜索弹窗 绑定类
 */
public class SearchOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public SearchOrderActivity target;

    public View view2131363189;
    public View view2131363190;
    public View view2131363191;
    public View view2131363192;

    public View view2131363263;
    public View view2131363264;

    public View view2131361859;
    public View view2131361860;
    public View view2131362879;

    public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is missing from the layout, and uses the quoted
        // method description in its error message.
        view = Utils.findRequiredView(source, R.id.panel3Btn1,
                "method 'onPanel3Btn1Clicked'");
        view2131363189 = view;
        // The index passed here has to match the handler named in the description above; indices 4
        // and 5 go to the date buttons, 6 to 8 to the action buttons and the outside area.
        view.setOnClickListener(new SearchOrderClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.panel3Btn2,
                "method 'onPanel3Btn2Clicked'");
        view2131363190 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.panel3Btn3,
                "method 'onPanel3Btn3Clicked'");
        view2131363191 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.panel3Btn4,
                "method 'onPanel3Btn4Clicked'");
        view2131363192 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.panel4Btn1,
                "method 'onPanel4Btn1Clicked'");
        view2131363263 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.panel4Btn2,
                "method 'onPanel4Btn2Clicked'");
        view2131363264 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.actionBtn1,
                "method 'onActionBtn1Clicked'");
        view2131361859 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 6));

        view = Utils.findRequiredView(source, R.id.actionBtn2,
                "method 'onActionBtn2Clicked'");
        view2131361860 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 7));

        view = Utils.findRequiredView(source, R.id.outsideArea,
                "method 'onOutsideAreaClicked'");
        view2131362879 = view;
        view.setOnClickListener(new SearchOrderClickListener(target, 8));
    }

    @Override
    public final void unbind() {
        // A second unbind throws instead of touching views that are already cleared.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later unbind call fails at the check above.
        target = null;

        view2131363189.setOnClickListener(null);
        view2131363189 = null;

        view2131363190.setOnClickListener(null);
        view2131363190 = null;

        view2131363191.setOnClickListener(null);
        view2131363191 = null;

        view2131363192.setOnClickListener(null);
        view2131363192 = null;

        view2131363263.setOnClickListener(null);
        view2131363263 = null;

        view2131363264.setOnClickListener(null);
        view2131363264 = null;

        view2131361859.setOnClickListener(null);
        view2131361859 = null;

        view2131361860.setOnClickListener(null);
        view2131361860 = null;

        view2131362879.setOnClickListener(null);
        view2131362879 = null;
    }
}
