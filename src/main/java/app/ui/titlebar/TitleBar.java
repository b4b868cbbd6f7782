/*
 * Declares how a title bar's text and icon click handling are set.
 */
package app.ui.titlebar;

import android.view.View;

public interface TitleBar {
    void setTitle(CharSequence title);

    void setTitle(int title);

    void setIconClickListener(View.OnClickListener listener);
}
