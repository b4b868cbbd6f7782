package options;

import android.graphics.ImageDecoder;

/**
 * How an image is decoded: the allocator ImageDecoder uses, and whether the size may be lowered
 * to the requested one.
 */
public class DecodeOptions {
    public int allocator = ImageDecoder.ALLOCATOR_DEFAULT;
    public boolean downsample = true;
}
