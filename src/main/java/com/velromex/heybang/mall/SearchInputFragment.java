/*
 * Dialog with a search box prefilled from defaultText and a build_button whose click goes to
 * ClickRouter with code 13.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.dialog.BaseDialogFragment;

import com.velromex.heybang.R;

public class SearchInputFragment extends BaseDialogFragment {

    public EditText searchEdit;
    public OnKeywordChangeListener keywordListener;
    /**
     * Set this before the view is ready. onViewReady copies it into searchEdit once, so later
     * changes are not shown.
     */
    public CharSequence defaultText = "";

    @Override
    public final int getLayoutRes() {
        return R.layout.mall_dialog_guide;
    }

    @Override
    public final void onViewReady(View root) {
        // With a null root nothing is bound, and searchEdit stays unset.
        if (root != null) {
            this.searchEdit = root.findViewById(R.id.search_edit);
            this.searchEdit.setText(defaultText);

            Button btn = root.findViewById(R.id.build_button);
            // 搜索按钮的点击事件
            btn.setOnClickListener(new ClickRouter(this, 13));
        }
    }

}
