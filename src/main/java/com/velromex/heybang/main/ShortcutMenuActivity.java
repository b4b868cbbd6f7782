/*
 * Deprecated menu screen that shows the stored member's avatar and offers two actions, each
 * closing the screen through onBackPressed afterwards. Going back finishes through
 * ActivityTransitionUtils and swaps in the editor scale animations.
 */
package com.velromex.heybang.main;

import app.binding.ProfileHeaderBinding;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;

import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.permission.ActivityTransitionUtils;
import app.helper.AppUtils;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class ShortcutMenuActivity extends BaseActivity<ProfileHeaderBinding> {

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // With no stored member the head icon keeps what the layout gives it.
        MemberModel member = SessionStore.getMemberInfo();
        if (member != null) {
            AppUtils.loadImageCircle(this, member.getFace(), R.drawable.default_store_head, binding.headIcon);
        }
    }

    @Override
    public final boolean canGoBack() {
        ActivityTransitionUtils.finishAfterTransition(this);
        overridePendingTransition(R.anim.editor_scale_in, R.anim.editor_scale_out);
        return true;
    }

    @OnClick(R.id.bottom_layout1)
    public synchronized void onBottomLayout1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openAlbum();
        onBackPressed();
    }

    @OnClick(R.id.bottomLayout2)
    public synchronized void onBottomLayout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Event 1001 is posted instead of navigating directly; the screen then closes the same way
        // as the album action.
        AppUtils.postSimpleEvent(1001);
        onBackPressed();
    }
}
