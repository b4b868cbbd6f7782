/*
 * Inflates a fixed layout for one dish row and exposes its cover, title, subtitle, price and count
 * views. The same five views are then assigned to a second set of field names, so code written
 * against either naming fills the same row. Nothing else is kept: no data, listeners or state
 * beyond these references.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class DelicacyItem extends FrameLayout implements IndexProvider {
    public final ImageView cover;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    /**
     * The same views under the names an order row uses: cover, title, unit price, specs
     * (subtitle) and subtotal (count line).
     */
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView specsView;
    public final TextView subtotalView;

    /**
     * A final constant, so getIndex returns -1 for every instance.
     */
    public final int index = -1;

    public DelicacyItem(final Context context) {
        this(context, null);
    }

    public DelicacyItem(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelicacyItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.cover = view.findViewById(R.id.iv_delicacy_cover);
        this.titleText = view.findViewById(R.id.tv_title_text);
        this.subtitleText = view.findViewById(R.id.tv_subtitle_text);
        this.priceText = view.findViewById(R.id.tv_delicacy_price_info);
        this.countText = view.findViewById(R.id.tv_delicacy_count_info);
        // These are the same objects, not copies. Setting text on priceView changes what priceText
        // shows, and each alias is null exactly when its original lookup found nothing.
        this.imageView = cover;
        this.titleView = titleText;
        this.priceView = priceText;
        this.specsView = subtitleText;
        this.subtotalView = countText;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Read by the constructor. Any layout returned here must contain all five ids, or the fields
     * and their aliases stay null.
     */
    public int getLayoutId() {
        return R.layout.layout_home_delicacy_item;
    }
}
