/*
 * Finds the activity behind a video player's context and flips its requested orientation on each
 * click; kind picks the action, and only 6 has one.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.library.player.VideoPlayer;

/**
 * Click listener that VideoPlayer.setCanFullscreen hands to the player's fullscreen button (kind
 * 6): each click turns the screen that holds the player between landscape and portrait.
 */
public final class AiChatViewModel implements View.OnClickListener {

    /**
     * For kind 6 this must be a VideoPlayer, or onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AiChatViewModel(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                Context context = ((VideoPlayer) target).getContext();
                // Unwraps nested wrappers, such as a theme wrapper around the activity, until an
                // Activity or a plain context remains.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // An application context ends the loop here, and the click does nothing.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Portrait or undefined both count as not landscape, so either one requests
                    // landscape.
                    boolean landscape = activity.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE;
                    activity.setRequestedOrientation(landscape
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            }
            default:
                break;
        }
    }
}
