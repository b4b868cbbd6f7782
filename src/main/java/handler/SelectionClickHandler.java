package handler;

import android.view.View;

/**
 * Click handler that R8 merged for several views; kind tells them apart. Kind 6: a click on the
 * content row of a GlueTextSelection (with internalClick set) is a click on the selection itself,
 * so the listener set on the selection gets it.
 */
public final class SelectionClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SelectionClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 6) {
            ((View) target).performClick();
        }
    }
}
