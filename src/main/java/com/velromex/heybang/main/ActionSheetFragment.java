/*
 * Dialog fragment that inflates a fixed layout resource and, once its view is ready, gives the
 * close button an ItemClickListener built with this fragment and code 12.
 */
package com.velromex.heybang.main;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Button;

import app.dialog.BaseDialogFragment;

public class ActionSheetFragment extends BaseDialogFragment
{
    public SettingListener listener;

    @Override
    public final int getLayoutRes()
    {
        return 2131558874;
    }

    @Override
    public final void onViewReady(View view)
    {
        // A null view is skipped, so nothing gets wired.
        if (view != null)
        {
            view.findViewById(R.id.btn_close).setOnClickListener(new ItemClickListener(this, 12));
        }
    }
}
