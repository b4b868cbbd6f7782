/*
 * Click listener whose onClick does nothing, so the views it is attached to swallow clicks.
 */
package com.velromex.heybang.cate;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
