/*
 * Loads the view for a banner position; handling item clicks is optional.
 */
package app.dialogaction;

import android.view.View;

public interface BannerImageLoader {

    void loadImage(View view, int position);

    default void onItemClick(View view, int position) {
    }
}
