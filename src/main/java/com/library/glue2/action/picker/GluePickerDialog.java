/*
 * A bottom-sheet picker showing one wheel of strings. The caller fills dataList, selectedIndex and
 * host, then calls showDialog. onContentViewCreated binds the rows to the wheel and installs the
 * dismiss listener. That listener later reads selectedIndex and the wheel's data to report the
 * chosen row to host.
 */
package com.library.glue2.action.picker;

import listener.AmountChipClickListener;
import app.picker.SheetBehaviorLarge;

import android.view.View;
import android.widget.Button;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.library.glue2.R;
import com.velromex.heybang.cate.CateSearchCallback;

import java.util.ArrayList;

public class GluePickerDialog extends SheetBehaviorLarge {


    public CateSearchCallback host;

    /**
     * 选中项索引（默认第一项）
     */
    public int selectedIndex = 0;
    public WheelView wheelView = null;
    public ArrayList<String> dataList = new ArrayList<>();
    /**
     * One instance per dialog, handed to the wheel as its change listener once the content view
     * exists.
     */
    public final androidx.compose.runtime.collection.ScreenCallbacks changeListeners = new androidx.compose.runtime.collection.ScreenCallbacks(this, 24);


    @Override
    public final int layoutResId() {
        return R.layout.glue_option_picker;
    }


    @Override
    public final void onContentViewCreated(View containerView) {

        // 初始化对象
        if (containerView == null || dataList == null || dataList.isEmpty())
            return;

        // With no view or no rows the method has already returned, so wheelView stays null and no
        // dismiss listener is set. The dismiss handler then finds no option and reports nothing.
        wheelView = containerView.findViewById(R.id.glue_wheel_view);
        wheelView.setData(dataList);
        // The start row is applied only when it fits the list; with 3 rows an index of 3 leaves
        // the wheel on its own default, while selectedIndex still holds 3.
        if (dataList.size() > selectedIndex) {
            wheelView.setDefaultPosition(selectedIndex);
        }

        // 设置滚动监听器
        wheelView.setOnWheelChangedListener(changeListeners);

        // 设置取消操作
        Button cancel = containerView.findViewById(R.id.glue_action_cancel);
        cancel.setOnClickListener(new AmountChipClickListener(this, 7));

        // 设置 dismiss 回调
        dismissListener = new PickerDismissListener(this, 0);
    }

    /** The picker's heading (the dining diner-count picker sets it). */
    public String title = null;

    /** The rows of the wheel; set before showing. */
    public void setDataList(ArrayList<String> dataList) {
        // Keeps the caller's list object itself. It reaches the wheel only when the content view
        // is created, so a later call does not rebind the wheel.
        this.dataList = dataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The row the wheel opens on. */
    public void setSelectedIndex(int selectedIndex) {
        // Read both when the wheel is built and by the dismiss handler, which uses it to pick the
        // reported row.
        this.selectedIndex = selectedIndex;
    }

    /** Shows the picker (showSafely). */
    public void showDialog(androidx.fragment.app.FragmentManager manager) {
        showSafely(manager);
    }
}
