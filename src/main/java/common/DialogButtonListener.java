package common;

import android.view.View;

/**
 * A dialog button's click listener (CateOrderListFragment2's confirm dialog).
 */
public interface DialogButtonListener extends View.OnClickListener {
}
