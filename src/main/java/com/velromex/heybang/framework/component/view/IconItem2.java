/*
 * Uses IconItem's setup with a different layout and adds setters for an icon URL and a title
 * string. IconItem's constructor calls the overridden getLayoutId, so layout_iconfont_item2 is
 * what gets inflated, and the XML styling still applies to its views.
 */
package com.velromex.heybang.framework.component.view;

import android.content.Context;
import android.util.AttributeSet;

import app.helper.AppUtils;

import com.velromex.heybang.R;

public class IconItem2 extends IconItem {

    public IconItem2(final Context context) {
        super(context);
    }

    public IconItem2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public IconItem2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setIconUrl(final String iconUrl) {
        if (this.icon != null) {
            final Context context = getContext();
            final int placeholderId = R.drawable.ic_page_image_failed;
            // Loads the image from the URL into the icon, using ic_page_image_failed as the
            // placeholder. Nothing happens when the layout has no icon view.
            AppUtils.loadImageByUrl(context, iconUrl, placeholderId, this.icon);
        }
    }

    /**
     * Does nothing when the layout has no title view.
     */
    public final void setText(final String text) {
        if (this.text != null) {
            this.text.setText(text);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_iconfont_item2;
    }
}
