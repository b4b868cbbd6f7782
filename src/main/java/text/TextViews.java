package text;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Small text view helpers.
 */
public final class TextViews {
    private TextViews() {
    }

    /**
     * Shows label on the view, or hides the view when there is no label.
     */
    public static void setLabel(TextView view, CharSequence label) {
        view.setText(label);
        view.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }
}
