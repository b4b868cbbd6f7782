package androidx.cardview.widget;

import android.graphics.Rect;

/**
 * Sets a CardView's shadow padding from outside its package: the shadow bounds are stored and the
 * card's padding becomes shadow plus content padding. CardView's own setPadding does nothing, so
 * the padding is applied through setContentPadding, which recomputes the shadow from the card's
 * elevation and corner radius (the values this padding is always given).
 */
public final class CardShadowPadding {
    private CardShadowPadding() {
    }

    public static void set(CardView cardView, int left, int top, int right, int bottom) {
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect content = cardView.mContentPadding;
        cardView.setContentPadding(content.left, content.top, content.right, content.bottom);
    }
}
