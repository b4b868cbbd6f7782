/*
 * Immutable result of Aztec detection: the sampled bit grid, the corner points, the symbol's kind
 * and size, and a shift that AztecReader adds to its error count.
 */
package aztec;

import com.google.zxing.ResultPoint;

import common.BitMatrix;

public final class AztecDetectorResult {
    public final BitMatrix bits;
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;
    public final ResultPoint[] points;
    public final int shift;

    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers, int shift) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
        this.shift = shift;
    }
}
