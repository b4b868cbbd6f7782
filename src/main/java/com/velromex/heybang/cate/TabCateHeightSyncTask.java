/*
 * Runnable that, for type 0, sets the height of viewPager4 to the current height of viewLayout in
 * the fragment's ExploreBinding; any other type does nothing.
 */
package com.velromex.heybang.cate;

import app.binding.ExploreBinding;

import android.view.ViewGroup;

import com.velromex.heybang.framework.core.BaseFragment;

public final class TabCateHeightSyncTask implements Runnable {

    public final int type;
    public final TabCateFragmentBak fragment;

    public TabCateHeightSyncTask(TabCateFragmentBak fragment, int value) {
        this.type = value;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BaseFragment opt = fragment;
                // The fragment's binding is cast to ExploreBinding, so this works only while the
                // fragment uses that binding.
                ViewGroup.LayoutParams params = ((ExploreBinding) opt.binding).viewPager4.getLayoutParams();
                // getHeight returns 0 before viewLayout has been laid out, which would collapse
                // the pager, so this has to run after layout. setLayoutParams then triggers a new
                // layout of the pager.
                params.height = ((ExploreBinding) opt.binding).viewLayout.getHeight();
                ((ExploreBinding) opt.binding).viewPager4.setLayoutParams(params);
                break;
            default:
                // Other task types do nothing.
                break;
        }
    }
}
