/*
 * Inflates a category card and keeps references to its cover, name, icon, price, count, subtitle
 * and tag views for the code that fills them. The field names do not match the ids they read:
 * priceView comes from titleText, nameView from labelText, iconView from photoImage and coverView
 * from appMarkImage.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class CateItem2 extends FrameLayout implements IndexProvider {

    public int index;
    public ImageView coverView;
    public final TextView nameView;
    public final ImageView iconView;
    public final TextView countView;
    public final TextView priceView;
    public TextView subtitleView;
    public TextView tagView;

    public CateItem2(@NonNull Context context) {
        this(context, null);
    }

    public CateItem2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateItem2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // index stays -1 until the owner sets it; the null assignments are replaced by the lookups
        // below.
        index = -1;
        coverView = null;
        subtitleView = null;
        tagView = null;

        // getLayoutId is called from the constructor, so an override sees its subclass fields
        // uninitialised; any id missing from the layout leaves its field null.
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        View itemContainer = layoutView.findViewById(R.id.itemContainer);
        coverView = layoutView.findViewById(R.id.appMarkImage);
        nameView = layoutView.findViewById(R.id.labelText);
        iconView = layoutView.findViewById(R.id.photoImage);
        priceView = layoutView.findViewById(R.id.titleText);
        tagView = layoutView.findViewById(R.id.markText);
        countView = layoutView.findViewById(R.id.textNum);
        subtitleView = layoutView.findViewById(R.id.descText);
    }

    @Override
    public int getIndex() {
        return index;
    }

    public int getLayoutId() {
        return 2131558767;
    }
}
