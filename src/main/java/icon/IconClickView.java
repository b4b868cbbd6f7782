package icon;

import android.view.View;

/**
 * A toolbar whose icon takes a click listener (the pay screens' back icon).
 */
public interface IconClickView {
    void setIconClickListener(View.OnClickListener listener);
}
