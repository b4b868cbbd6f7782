/*
 * Deprecated variant of the drink prize card. It inflates its own layout and sends taps on the
 * item area and the action button to DrinksPrizeItemBakClickListener with codes 0 and 1. The child
 * views it looks up are kept only as locals, so apart from that click wiring nothing can reach
 * them after construction.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import app.ui.DrinksPrizeItemBakClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

@Deprecated
public class DrinksPrizeItemBak extends FrameLayout implements IndexProvider {

    public static final int DEFAULT_VALUE = 0;

    public DrinksPrizeItemBak(Context context) {
        this(context, null);
    }

    public DrinksPrizeItemBak(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrinksPrizeItemBak(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        // index is declared below the constructor; Java only requires a final field to be assigned
        // on every constructor path, and this assigns -1.
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        RelativeLayout container = view.findViewById(R.id.container);
        View progressBar = view.findViewById(R.id.progressContainerView);
        View footerView = view.findViewById(R.id.drinksInContainerView);
        ImageView photoView = view.findViewById(R.id.drinksPhotoView);

        RelativeLayout itemContainer = view.findViewById(R.id.itemLayout);
        itemContainer.setOnClickListener(new DrinksPrizeItemBakClickListener(this, 0));

        ImageView badgeView = view.findViewById(R.id.drinksBadgeView);
        TextView nameView = view.findViewById(R.id.drinksNameView);
        TextView priceView = view.findViewById(R.id.priceView);

        Button actionButton = view.findViewById(R.id.drinksActionButton);
        actionButton.setOnClickListener(new DrinksPrizeItemBakClickListener(this, 1));
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor.
        return 2131558833;
    }

    public final int index;

    @Override
    public int getIndex() {
        return index;
    }

}
