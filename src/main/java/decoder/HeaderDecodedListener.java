package decoder;

import android.graphics.ImageDecoder;

import options.DecodeOptions;

/**
 * Applies a requested size and the decode options to an ImageDecoder once the image's header is
 * read. A requested side of 0 or less keeps the image's own size; the image is only scaled down,
 * keeping its aspect ratio.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int requestedWidth;
    private final int requestedHeight;
    private final DecodeOptions options;

    public HeaderDecodedListener(int requestedWidth, int requestedHeight, DecodeOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (options != null) {
            decoder.setAllocator(options.allocator);
        }
        if ((options != null && !options.downsample) || requestedWidth <= 0 || requestedHeight <= 0) {
            return;
        }
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        float scale = Math.min(1f, Math.min(requestedWidth / (float) width, requestedHeight / (float) height));
        if (scale < 1f) {
            decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        }
    }
}
