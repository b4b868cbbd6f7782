/*
 * Connects the eight clickable views of SearchWaresActivity to click listeners, and unbind
 * detaches them. Each listener is a SearchWaresClickListener built from the activity and an index,
 * 0 to 7 in constructor order: panel2Btn1–2, panel3Btn1–3, actionBtn1, actionBtn2, outsideArea.
 * Every view is kept in a field so that unbind can remove its listener and drop the reference.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 供应商端基于物品的搜索弹窗 绑定类
 */
public class SearchWaresActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public SearchWaresActivity target;

    public View view2131363063;
    public View view2131363066;
    public View view2131363189;
    public View view2131363190;
    public View view2131363191;

    public View view2131361859;
    public View view2131361860;
    public View view2131362879;

    public SearchWaresActivity_ViewBinding(SearchWaresActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is missing from the layout, and uses the quoted
        // method description in its error message.
        view = Utils.findRequiredView(source, R.id.panel2Btn1,
                "method 'onPanel2Btn1Clicked'");
        view2131363063 = view;
        // The index passed here has to match the handler named in the description; the panel3
        // buttons take 2 to 4, the action buttons and the outside area 5 to 7.
        view.setOnClickListener(new SearchWaresClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.panel2Btn2,
                "method 'onPanel2Btn2Clicked'");
        view2131363066 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.panel3Btn1,
                "method 'onPanel3Btn1Clicked'");
        view2131363189 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.panel3Btn2,
                "method 'onPanel3Btn2Clicked'");
        view2131363190 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.panel3Btn3,
                "method 'onPanel3Btn3Clicked'");
        view2131363191 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.actionBtn1,
                "method 'onActionBtn1Clicked'");
        view2131361859 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.actionBtn2,
                "method 'onActionBtn2Clicked'");
        view2131361860 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 6));

        view = Utils.findRequiredView(source, R.id.outsideArea,
                "method 'onOutsideAreaClicked'");
        view2131362879 = view;
        view.setOnClickListener(new SearchWaresClickListener(target, 7));
    }

    @Override
    public final void unbind() {
        // A second unbind throws instead of touching views that are already cleared.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later unbind call fails at the check above.
        target = null;

        view2131363063.setOnClickListener(null);
        view2131363063 = null;

        view2131363066.setOnClickListener(null);
        view2131363066 = null;

        view2131363189.setOnClickListener(null);
        view2131363189 = null;

        view2131363190.setOnClickListener(null);
        view2131363190 = null;

        view2131363191.setOnClickListener(null);
        view2131363191 = null;

        view2131361859.setOnClickListener(null);
        view2131361859 = null;

        view2131361860.setOnClickListener(null);
        view2131361860 = null;

        view2131362879.setOnClickListener(null);
        view2131362879 = null;
    }
}
