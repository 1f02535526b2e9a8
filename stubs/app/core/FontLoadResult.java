// Stands in for androidx.core's FontRequestWorker.TypefaceResult (package-private there): the loaded
// typeface, or a result code (0 found; -1 provider not found; -2 wrong certificates; -3 other failure).
package app.core;

import android.graphics.Typeface;

public final class FontLoadResult {
    public final Typeface typeface;
    public final int result;

    public FontLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
