package options;

/**
 * The options of one image load as action.ActionHandler.transcode takes them: the app's name for
 * Glide's load Options (com.bumptech.glide.load.Options, a final class that can't take this name).
 * Nothing reads them when a decoded bitmap is wrapped for display.
 */
public final class ImageOptions {
}
