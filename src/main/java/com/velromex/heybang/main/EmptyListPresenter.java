/*
 * Fragment over a root-only binding; its pre-initialisation hook is empty, so it adds no setup of
 * its own.
 */
package com.velromex.heybang.main;

import app.binding.RootOnlyBinding;

import com.velromex.heybang.framework.core.BaseFragment;

public class EmptyListPresenter extends BaseFragment<RootOnlyBinding> {

    @Override
    public final void onPreInit() {
    }

}
