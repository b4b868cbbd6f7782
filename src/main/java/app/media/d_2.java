/*
 * Accessibility helper that exposes each entry of a BaseSlider's getValues list as a virtual view,
 * with ids counted from 0. Hit testing and node bounds both come from passing the shared Rect r to
 * the slider's u for an index. Stepping and set-progress requests hand a new value to the slider's
 * s. Only when s returns true does the helper call v, repaint and call p for that index. Node
 * population fills range info, a SeekBar class name and text built from the content description
 * and a position label.
 */
package app.media;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class d_2 extends androidx.customview.widget.ExploreByTouchHelper {
    /**
     * Scratch Rect shared by hit testing and node population; each use passes it to u for the
     * current index before reading it.
     */
    public final Rect r = new Rect();
    public final BaseSlider q;

    public d_2(BaseSlider baseSlider) {
        super(baseSlider);
        this.q = baseSlider;
    }

    /**
     * Coordinates are truncated to int, and the lowest index whose rect contains the point wins.
     * The result is -1 when no value is hit, which includes an empty values list.
     */
    @Override // t0.a_2
    public final int getVirtualViewAt(float x, float y) {
        int index = 0;
        while (true) {
            BaseSlider baseSlider = this.q;
            if (index >= baseSlider.getValues().size()) {
                return -1;
            }
            Rect rect = this.r;
            baseSlider.u(index, rect);
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
            index++;
        }
    }

    /**
     * Adds one virtual id per value, 0 through size minus 1, matching the ids getVirtualViewAt can
     * return.
     */
    @Override // t0.a_2
    public final void o(ArrayList arrayList) {
        for (int index = 0; index < q.getValues().size(); index++) {
            arrayList.add(Integer.valueOf(index));
        }
    }

    /**
     * A disabled slider handles no action. Action 8192 lowers the value and 4096 raises it, the
     * same pair onPopulateNodeForVirtualView offers.
     */
    @Override // t0.a_2
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        float increment;
        BaseSlider baseSlider = this.q;
        if (!baseSlider.isEnabled()) {
            return false;
        }
        if (action != 4096 && action != 8192) {
            if (action != android.R.id.accessibilityActionSetProgress) {
                return false;
            }
            // A set-progress request without the progress argument returns false and leaves the
            // value as it is.
            if (bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                float progress = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
                int staticInit = BaseSlider.v0;
                if (baseSlider.s(progress, virtualViewId)) {
                    baseSlider.v();
                    baseSlider.postInvalidate();
                    p(virtualViewId);
                    return true;
                }
            }
            return false;
        }
        int staticInit = BaseSlider.v0;
        float stepSize = baseSlider.N;
        // A step size of zero is treated as one when computing the increment.
        if (stepSize == 0.0f) {
            stepSize = 1.0f;
        }
        float stepCount = (baseSlider.J - baseSlider.I) / stepSize;
        float maxSteps = 20;
        // Large ranges move by several steps per scroll action
        if (stepCount <= maxSteps) {
            increment = stepSize;
        } else {
            // Example: if (J - I) / stepSize is 100 with stepSize 1, increment is round(100 / 20)
            // * 1 = 5. A ratio of 10 keeps a single step.
            increment = Math.round(stepCount / maxSteps) * stepSize;
        }
        if (action == 8192) {
            increment = -increment;
        }
        // When j() is true the direction flips a second time, so 4096 then lowers the value.
        if (baseSlider.j()) {
            increment = -increment;
        }
        // The current value at this index plus the increment goes through MathUtils.f with
        // valueFrom and valueTo before s sees it. If s returns false, v, the repaint and p are
        // skipped and the action reports not handled.
        if (baseSlider.s(androidx.core.math.MathUtils.f(((Float) baseSlider.getValues().get(virtualViewId)).floatValue() + increment, baseSlider.getValueFrom(), baseSlider.getValueTo()), virtualViewId)) {
            baseSlider.v();
            baseSlider.postInvalidate();
            p(virtualViewId);
            return true;
        }
        return false;
    }

    @Override // t0.a_2
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        node.b(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.s);
        BaseSlider baseSlider = this.q;
        List values = baseSlider.getValues();
        float floatValue = ((Float) values.get(virtualViewId)).floatValue();
        float valueFrom = baseSlider.getValueFrom();
        float valueTo = baseSlider.getValueTo();
        // Step actions are offered only while enabled, and only toward room: a value at valueFrom
        // gets only 4096, and one at valueTo gets only 8192.
        if (baseSlider.isEnabled()) {
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        node.a.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        node.j(SeekBar.class.getName());
        // The text is the content description and a comma when one is set, then the label, a comma
        // and space, and the string e returns for the value.
        StringBuilder builder = new StringBuilder();
        if (baseSlider.getContentDescription() != null) {
            builder.append(baseSlider.getContentDescription());
            builder.append(",");
        }
        String formattedValue = baseSlider.e(floatValue);
        Context context = baseSlider.getContext();
        int valueResId = R.string.material_slider_value;
        String string = context.getString(valueResId);
        String str = "";
        // With several values, the last index gets the range-end label and index 0 the range-start
        // label. Any index between them keeps the empty string, so its text begins with the comma
        // and space.
        if (values.size() > 1) {
            if (virtualViewId == baseSlider.getValues().size() - 1) {
                str = baseSlider.getContext().getString(R.string.material_slider_range_end);
            } else if (virtualViewId == 0) {
                str = baseSlider.getContext().getString(R.string.material_slider_range_start);
            }
            string = str;
        }
        Locale locale = Locale.US;
        builder.append(string + ", " + formattedValue);
        node.m(builder.toString());
        Rect rect = this.r;
        // Bounds come from the same u call that hit testing uses, so they match the area
        // getVirtualViewAt tests.
        baseSlider.u(virtualViewId, rect);
        node.a.setBoundsInParent(rect);
    }
}
