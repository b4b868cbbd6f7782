/*
 * Centered dialog that cannot be cancelled, asking the user to accept the user agreement and
 * privacy policy. When its content view is created, it turns two ranges of the message into links,
 * labels the agree and cancel buttons from agreeText and cancelText, and passes their clicks to
 * DialogClickForwarder. The forwarder dismisses the dialog and calls agreeListener or
 * cancelListener. The texts must be set before the view is created; the listeners are read at
 * click time.
 */
package splash.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog2.GlueDialogFragment;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomURLSpan;

public class PrivacyPolicyDialog extends GlueDialogFragment {
    public Button agreeButton;
    public TextView bulletinText;
    public Button cancelButton;
    public CharSequence cancelText = null;
    public CharSequence agreeText = null;
    public View.OnClickListener cancelListener = null;
    public View.OnClickListener agreeListener = null;

    @Override // app.dialog2.GlueDialogFragment
    public final void applyDefaultWidth() {
        // Computes the width as 0.8 of the context-based size; onDialogReady sets widthRatio to
        // 0.75 separately.
        computeWidth(requireContext(), 0.8f);
    }

    @Override // app.dialog2.GlueDialogFragment
    public final void onContentViewCreated(View view) {
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            this.bulletinText = (TextView) view.findViewById(R.id.tv_message);
            TextView textView2 = this.bulletinText;
            if (textView2 != null) {
                int color = getResources().getColor(2131100011, null);
                // Both spans share one color and differ only in their target address.
                CustomURLSpan customURLSpan = new CustomURLSpan("app://hyb.mine.bulletin/user_agreement", color);
                CustomURLSpan customURLSpan2 = new CustomURLSpan("app://hyb.mine.bulletin/privacy_policy", color);
                SpannableString spannableString = new SpannableString(getString(2131951789));
                // The offsets are character positions in the string resource and must change with
                // its wording. Text typed at either edge is not linked.
                spannableString.setSpan(customURLSpan, 58, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Ends are exclusive, so 70 to 76 covers six characters and starts one past the
                // first span's end of 69.
                spannableString.setSpan(customURLSpan2, 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod, taps on the text would not reach the spans.
                this.bulletinText.setMovementMethod(new LinkMovementMethod());
                // A highlight color of 0 is fully transparent, so a tapped link shows no colored
                // flash.
                this.bulletinText.setHighlightColor(0);
                this.bulletinText.setText(spannableString);
            }
            this.agreeButton = (Button) view.findViewById(R.id.btn_agree);
            Button button = this.agreeButton;
            if (button != null) {
                button.setText(this.agreeText);
                button.setOnClickListener(new DialogClickForwarder(this, 0));
            }
            this.cancelButton = (Button) view.findViewById(R.id.btn_cancel);
            Button button2 = this.cancelButton;
            if (button2 != null) {
                button2.setText(this.cancelText);
                button2.setOnClickListener(new DialogClickForwarder(this, 1));
            }
        }
    }

    @Override // app.dialog2.GlueDialogFragment
    public final void onDialogReady() {
        // 17 is Gravity.CENTER. With cancelable and canceledOnTouchOutside both false, the back
        // key and taps outside the dialog do not close it.
        gravity = 17;
        cancelable = false;
        canceledOnTouchOutside = false;
        widthRatio = 0.75f;
    }

    @Override // app.dialog2.GlueDialogFragment
    public final int layoutResId() {
        return R.layout.dialog_privacy_policy;
    }

    @Override // app.dialog2.GlueDialogFragment
    public final synchronized void dismissSafely() {
        super.dismissSafely();
    }

    @Override // app.dialog2.GlueDialogFragment
    public final synchronized void showSafely(FragmentManager activity) {
        super.showSafely(activity);
    }
}
