// Stands in for androidx.core's ResourcesCompat.FontCallback as TaskRunner case 10 calls it on the handler thread
// (onFontLoaded = onFontRetrieved).
package app.core;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
