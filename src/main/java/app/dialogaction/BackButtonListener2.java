package app.dialogaction;

import android.view.View;

/**
 * Told when the back button over a banner's video (EnhanceBanner) is tapped.
 */
public interface BackButtonListener2 {
    void onBackButtonClicked(View view);
}
