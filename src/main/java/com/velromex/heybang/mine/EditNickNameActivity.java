/*
 * Edits the member's nickname. onPostInit sets up the view model, the app bar action and a text
 * watcher, and onBindCompleted reads the MemberModel passed under "param1". initViews puts that
 * member's nickname into the editor and shows the length indicator.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;
import app.binding.EditTextBinding;
import app.dialog.UiUtils;
import app.ui.text.TextInputDispatcher;

public class EditNickNameActivity extends BaseActivity<EditTextBinding> {

    /**
     * The limit shown in the indicator: 20 characters for a nickname.
     */
    public static final int DEFAULT_MAX_LENGTH = 20;

    public MemberModel member = null;

    /**
     * The same member under the name the save callback (DispatchTask) reads once the server has
     * taken the change.
     */
    public MemberModel nickName = null;

    public MemberInfoViewModel2 viewModel = null;

    public final ActionClickListener appbarClickListener = new ActionClickListener(this, 11);

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberInfoViewModel2.class);

        binding.appbar.setAppbarTextClickListener(appbarClickListener);

        binding.editText.addTextChangedListener(new TextInputDispatcher(this, 16));
    }

    @Override
    public final void onBindCompleted() {
        // initViews calls member.getNickName() directly, so the starting intent must carry a
        // MemberModel under "param1" before views are built.
        member = (MemberModel) getIntentSerializable("param1");
        nickName = member;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        String text = member.getNickName();
        binding.editText.setText(text);

        // 更新输入指示信息
        updateIndicator(text);
    }

    /**
     * 更新输入指示文本。
     *
     * @param input 输入内容数据
     */
    public final synchronized void updateIndicator(String input) {
        // Shows the input length next to the limit; for example, "Lucky" gives 5 and 20. A null
        // input counts as 0, and nothing is shown once binding is gone.
        if (binding != null) {
            binding.editIndicate.setText(getString(R.string.member_input_indicate_text,
                    input != null ? input.length() : 0, DEFAULT_MAX_LENGTH));
        }
    }

    @Override
    public final void onDestroy() {
        // Dismisses the shared loading overlay as this page is destroyed.
        super.onDestroy();
        // 关闭加载框
        UiUtils.dismissLoading();
    }

}
