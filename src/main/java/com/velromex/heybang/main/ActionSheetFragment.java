package com.velromex.heybang.main;

import android.view.View;
import android.widget.Button;

import base.BaseFragment;

public class ActionSheetFragment extends BaseFragment
{
    public SettingListener listener;

    @Override
    public final int getLayoutId()
    {
        return 2131558874;
    }

    @Override
    public final void initView(View view)
    {
        // When the view is null, the close button gets no listener.
        if (view != null)
        {
            ((Button) view.findViewById(R.id.btn_close)).setOnClickListener(new ItemClickListener(this, 12));
        }
    }
}
