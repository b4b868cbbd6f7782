/*
 * A dialog with a text input, a message line, a guide line and a confirm button. Callers set
 * message and subMessage before it shows. initViews empties the input, displays both texts,
 * attaches a text watcher and the confirm click handler, and showError later replaces the message
 * with an error and makes it visible.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velromex.heybang.R;
import app.ui.text.TextInputDispatcher;
import ui.BaseDialog;

public class EditTextDialog extends BaseDialog {

    public EditText editText;
    public TextView messageView;

    public String message = null;
    public String subMessage = null;

    public OnSelectListener confirmListener;

    /**
     * errorMsg is a string resource id. Nothing happens before initViews has found messageView.
     */
    public final void showError(int errorMsg) {
        if (messageView != null) {
            messageView.setText(errorMsg);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_input_text;
    }

    /**
     * 初始化窗口对象，在窗口创建后、视图未就绪前完成
     */
    @Override
    public final void initWindow() {
        // 0.7f gives the dialog a width of 70 percent, as computed by setWidthPercent.
        setWidthPercent(requireContext(), 0.7f);
    }

    @Override
    public final void initViews(View cusView) {
        if (cusView != null) {
            editText = cusView.findViewById(R.id.input);
            // 清空编辑框原有内容
            editText.setText(null);

            // 错误消息通知
            messageView = cusView.findViewById(R.id.message);
            // message is read only when the views are created, so changing it afterwards does not
            // update the shown text.
            messageView.setText(message);

            if (editText != null && messageView != null) {
                editText.addTextChangedListener(new TextInputDispatcher(this, 14));
            }

            TextView guideView = cusView.findViewById(R.id.guide);
            guideView.setText(subMessage);

            Button btnConfirm = cusView.findViewById(R.id.confirm);
            btnConfirm.setOnClickListener(new ActionClickListener(this, 3));
        }
    }
}
