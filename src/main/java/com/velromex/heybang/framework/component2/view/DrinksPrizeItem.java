/*
 * Card for one drink prize with a photo, badge, name, price, action button and a progress area.
 * Taps on the item layout go to DrinksPrizeItemClickListener with code 0, and taps on the action
 * button with code 1. The owner assigns the index and listener, sizes the card with adjustSize,
 * and switches between setReceived and resetDefault to show or hide the badge and enable or
 * disable the button. percentToPixels maps a percentage onto a pixel length between two dimension
 * resources.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import app.ui.DrinksPrizeItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class DrinksPrizeItem extends FrameLayout implements IndexProvider {
    @Nullable
    public final RelativeLayout container;
    @Nullable
    public final View progressBar;
    @Nullable
    public final View footerView;

    @Nullable
    public final ImageView photoView;
    @Nullable
    public final ImageView badgeView;
    @Nullable
    public final TextView nameView;

    @Nullable
    public final TextView priceView;
    @Nullable
    public final Button actionButton;

    /**
     * Mutable, unlike the other items, so a list owner can assign positions with setIndex; it is
     * -1 until then.
     */
    public int index = -1;

    @Nullable
    public ItemEventListener listener;

    public DrinksPrizeItem(Context context) {
        this(context, null);
    }

    public DrinksPrizeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrinksPrizeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        container = view.findViewById(R.id.container);
        progressBar = view.findViewById(R.id.progressContainerView);
        footerView = view.findViewById(R.id.drinksInContainerView);
        photoView = view.findViewById(R.id.drinksPhotoView);

        RelativeLayout itemContainer = view.findViewById(R.id.itemLayout);
        // itemLayout and the action button are used without null checks, so the layout must
        // contain both ids.
        itemContainer.setOnClickListener(new DrinksPrizeItemClickListener(this, 0));

        badgeView = view.findViewById(R.id.drinksBadgeView);
        nameView = view.findViewById(R.id.drinksNameView);
        priceView = view.findViewById(R.id.priceView);

        actionButton = view.findViewById(R.id.drinksActionButton);
        actionButton.setOnClickListener(new DrinksPrizeItemClickListener(this, 1));
    }

    public int getLayoutId() {
        return 2131558832;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Linear interpolation between the two dimensions: 0 gives minValue and 100 gives maxValue.
     * For example, min 20px, max 220px and 25 give 200*25/100+20 = 70. Values outside 0 to 100 are
     * not clamped, and -1 marks the case where there is no progress container.
     */
    public final double percentToPixels(double percent) {
        if (progressBar != null) {
            int maxValue = getResources().getDimensionPixelSize(2131165609);
            int minValue = getResources().getDimensionPixelSize(2131165610);
            return (maxValue - minValue) * percent / 100 + minValue;
        }
        return -1;
    }

    public final void setEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Makes the item's content width wide (the item is that plus its side paddings), keeping its
     * height.
     */
    public final void adjustSize(int width) {
        // Side paddings are added first, so the argument is the content width; 300 with 16px
        // padding on each side sets a width of 332.
        width += getPaddingLeft() + getPaddingRight();
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the card is attached it may have no params; in that case the new params get a
        // WRAP_CONTENT height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        setLayoutParams(params);
    }

    /**
     * The prize can be taken: the badge shows and the action button is enabled.
     */
    public final void setReceived() {
        if (badgeView != null) {
            badgeView.setVisibility(View.VISIBLE);
        }
        if (actionButton != null) {
            actionButton.setEnabled(true);
        }
    }

    /**
     * No prize left: no badge, and the action button is disabled.
     */
    public final void resetDefault() {
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
        if (actionButton != null) {
            actionButton.setEnabled(false);
        }
    }

    public final void applyPadding(int left, int top, int right, int bottom) {
        // Calls FrameLayout's setPadding directly, bypassing any setPadding override in a
        // subclass.
        super.setPadding(left, top, right, bottom);
    }
}
