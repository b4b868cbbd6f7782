package fonts;

import android.graphics.Typeface;

/**
 * The outcome of a font request: status 0 with the loaded typeface, or a failure status.
 */
public class TypefaceResult {
    public final int status;
    public final Typeface value;

    public TypefaceResult(int status, Typeface value) {
        this.status = status;
        this.value = value;
    }
}
