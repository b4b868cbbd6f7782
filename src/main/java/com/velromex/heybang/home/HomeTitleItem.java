/*
 * Dialog fragment that shows the title field in its titleTag view and attaches a
 * CommentActionClickListener with action 2 to its add area.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.TextView;

import com.velromex.heybang.R;
import com.velromex.heybang.mall.ValueCallback;

import app.dialog.BaseDialogFragment;

public class HomeTitleItem extends BaseDialogFragment implements ValueCallback {

    /**
     * Read once in onViewReady, so it must be set before the view is built; later changes are not
     * shown.
     */
    public CharSequence title;

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_home_title_item;
    }

    @Override
    public final void onViewReady(View view) {
        if (view == null) {
            return;
        }
        view.findViewById(R.id.addLayout).setOnClickListener(new CommentActionClickListener(this, 2));

        ((TextView) view.findViewById(R.id.titleTag)).setText(title);

    }
}
