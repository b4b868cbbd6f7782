package toolbar;

import android.view.View;

/**
 * A bar whose leading icon (the back arrow) takes a tap listener; pages set it without knowing
 * which bar their layout holds.
 */
public interface IconClickView {
    void setIconClickListener(View.OnClickListener listener);
}
