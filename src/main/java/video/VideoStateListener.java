package video;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * What a detail screen hears from the video player in its banner. The screen is handed to the
 * player as its VideoAllCallBack, and the player's events arrive here as four plain calls.
 */
public interface VideoStateListener extends VideoAllCallBack {

    /** The video leaves the small floating window and plays in the banner again. */
    void onBannerResume();

    /** The banner video starts preparing, so the banner takes playback over. */
    void onBannerPlay();

    /** The banner video is prepared and plays. */
    void onVideoStarted();

    /** The video goes into the small floating window. */
    void onWindowOpened();

    @Override
    default void onStartPrepared(String url, Object... objects) {
        onBannerPlay();
    }

    @Override
    default void onPrepared(String url, Object... objects) {
        onVideoStarted();
    }

    /** Told when the player enters its small window, where the player reports that. */
    default void onEnterSmallWidget(String url, Object... objects) {
        onWindowOpened();
    }

    /** Told when the player quits its small window, where the player reports that. */
    default void onQuitSmallWidget(String url, Object... objects) {
        onBannerResume();
    }

    @Override
    default void onAutoComplete(String url, Object... objects) {
    }

    @Override
    default void onPlayError(String url, Object... objects) {
    }
}
