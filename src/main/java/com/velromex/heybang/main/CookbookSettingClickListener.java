/*
 * Handles debounced clicks on the cookbook settings screen; the mode fixed at construction picks
 * the control. Mode 0 goes back. Mode 1 toggles the production quantity between cleared and the
 * unit picker. The other modes make the SelectButtons in section 2 or section 3 act as a
 * single-choice group that may also be left empty. It reads and writes the activity's cookbook
 * model and binding directly, so the binding must already be set up.
 */
package com.velromex.heybang.main;

import app.binding.SettingsFormBinding;
import keyboard.KeyboardUtils;
import app.timer.DebouncedClickListener;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.framework.component.view.SelectButton;
import com.velromex.heybang.framework.repository.model.CookbookModel;

public final class CookbookSettingClickListener extends DebouncedClickListener
{
    public final int mode;
    public final PartakeCookbookSettingActivity activity;

    public CookbookSettingClickListener(PartakeCookbookSettingActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view)
    {
        switch (mode)
        {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // The model is created lazily, so the toggle below also works before any cookbook
                // exists.
                if (activity.cookbook == null)
                {
                    activity.cookbook = new CookbookModel();
                }
                // A non-empty production acts as a clear action: the row shows a fixed icon and an
                // empty caption, and count and unit reset to 0 and "".
                if (!TextUtils.isEmpty(activity.cookbook.getProduction()))
                {
                    activity.binding.panelSection1.setRIcon(2131231368);
                    activity.binding.panelSection1.setRCaption("");
                    activity.cookbook.setProductionCount(0);
                    activity.cookbook.setProductionUnit("");
                }
                else
                {
                    // The keyboard is hidden first so it does not cover the picker, which opens
                    // with the stored count and unit.
                    KeyboardUtils.hideSoftInput(activity.getWindow());
                    activity.showProductUnitPicker(activity.cookbook.getProductionCount(), activity.cookbook.getProductionUnit());
                }
                break;
            case 2:
                if (view instanceof SelectButton)
                {
                    // Tapping the selected button clears it, so the group can end with nothing
                    // selected.
                    if (view.isSelected())
                    {
                        ((SelectButton) view).setSelected(false);
                    }
                    else
                    {
                        // Otherwise the tapped button is matched by index, so exactly one
                        // SelectButton ends up selected. For example, with children A, B, C and B
                        // on, tapping C turns A off, B off and C on. Children that are not
                        // SelectButtons keep their state.
                        int childIndex = activity.binding.section2Layout.indexOfChild(view);
                        for (int i = 0, childCount = activity.binding.section2Layout.getChildCount(); i < childCount; ++i)
                        {
                            View childView = activity.binding.section2Layout.getChildAt(i);
                            if (childView instanceof SelectButton)
                            {
                                ((SelectButton) childView).setSelected(i == childIndex);
                            }
                        }
                    }
                }
                break;
            // Same single-choice logic as mode 2, but for section3Layout; any mode above 2 lands
            // here.
            default:
                if (view instanceof SelectButton)
                {
                    if (view.isSelected())
                    {
                        ((SelectButton) view).setSelected(false);
                    }
                    else
                    {
                        int childIndex = activity.binding.section3Layout.indexOfChild(view);
                        for (int i = 0, childCount = activity.binding.section3Layout.getChildCount(); i < childCount; ++i)
                        {
                            View childView = activity.binding.section3Layout.getChildAt(i);
                            if (childView instanceof SelectButton)
                            {
                                ((SelectButton) childView).setSelected(i == childIndex);
                            }
                        }
                    }
                }
                break;
        }
    }
}
