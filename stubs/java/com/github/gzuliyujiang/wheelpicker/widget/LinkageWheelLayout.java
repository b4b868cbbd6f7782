/*
 * Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang, JitPack only): three
 * wheels fed by a LinkageProvider. Turning a wheel (onWheelSelected) refills the wheels to its
 * right from the provider; a subclass that overrides onWheelSelected keeps the wheels independent.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheel.setData(provider.provideFirstData());
        fillSecond(0, 0);
    }

    /** Turns the wheels to these values; a value the provider cannot find leaves the first item. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheel.setDefaultPosition(firstIndex);
        int secondIndex = Math.max(0, provider.findSecondIndex(firstIndex, second));
        fillSecond(firstIndex, secondIndex);
        thirdWheel.setDefaultPosition(Math.max(0, provider.findThirdIndex(firstIndex, secondIndex, third)));
    }

    private void fillSecond(int firstIndex, int secondIndex) {
        secondWheel.setData(provider.linkageSecondData(firstIndex));
        secondWheel.setDefaultPosition(secondIndex);
        fillThird(firstIndex, Math.max(0, secondWheel.getCurrentPosition()));
    }

    private void fillThird(int firstIndex, int secondIndex) {
        if (provider.thirdLevelVisible()) {
            thirdWheel.setData(provider.linkageThirdData(firstIndex, secondIndex));
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) {
            return;
        }
        if (view == firstWheel) {
            fillSecond(position, 0);
        } else if (view == secondWheel) {
            fillThird(Math.max(0, firstWheel.getCurrentPosition()), position);
        }
    }

    /**
     * This stub ignores the scroll state, while the library's linkage layout disables the wheels
     * to the right until the turning wheel comes to rest.
     */
    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }
}
