/*
 * Reads an Aztec symbol from an image source. It runs the detector on the symbol as drawn and then
 * mirrored, decodes the sampled bits, reports the corner points to an optional callback, and wraps
 * the text, raw bytes and metadata in a Result. An exception from the first attempt is kept, so
 * it, not the retry's exception, reaches the caller when both attempts fail.
 */
package aztec;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.EnumMap;
import java.util.List;

import common.DecoderResult;
import detector.Detector;

public final class AztecReader implements Reader {
    /**
     * No state is kept between decode calls, so there is nothing to clear.
     */
    @Override // com.google.zxing.Reader
    public final void reset() {
    }

    @Override // com.google.zxing.Reader
    public final Result decode(RegeocodeCallback flag) throws NotFoundException, FormatException {
        // Passes no hints, so no point callback is notified.
        return decode(flag, null);
    }

    @Override // com.google.zxing.Reader
    public final Result decode(RegeocodeCallback flag, EnumMap enumMap) throws NotFoundException, FormatException {
        Detector detector = new Detector(flag.N());
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        ResultPoint[] points = null;
        DecoderResult decoderResult = null;
        int shift = 0;
        // Loop index for reporting points to the callback below.
        int i = 0;
        try {
            // Any NotFoundException or FormatException from detect or decode leaves decoderResult
            // null, which starts the mirrored retry.
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.points;
            shift = detectorResult.shift;
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // Second attempt on the mirrored symbol; the first failure wins if both fail.
        if (decoderResult == null) {
            try {
                AztecDetectorResult mirroredResult = detector.detect(true);
                // The mirrored attempt's points and shift replace those of the first attempt.
                points = mirroredResult.points;
                shift = mirroredResult.shift;
                decoderResult = new Decoder().decode(mirroredResult);
            } catch (NotFoundException | FormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (enumMap != null) {
            ResultPointCallback callback = (ResultPointCallback) enumMap.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                int length = points.length;
                // Each detected point is passed to the hint's callback in array order.
                while (i < length) {
                    callback.foundPossibleResultPoint(points[i]);
                    i++;
                }
            }
        }
        System.currentTimeMillis();
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.AZTEC, 0);
        List list = decoderResult.byteSegments;
        // Byte segments and the error correction level are attached only when the decoder produced
        // them.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        // The reported error count is the detector's shift plus the decoder's corrected count; for
        // example, a shift of 1 and 3 corrected errors gives 4.
        int intValue = shift + decoderResult.errorsCorrected.intValue();
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, Integer.valueOf(intValue));
        // The identifier is "]z" followed by the decoder's modifier; for example, modifier 0 gives
        // "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);
        return result;
    }
}
