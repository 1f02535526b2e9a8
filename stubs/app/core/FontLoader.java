// Stands in for androidx.core's FontRequestWorker.getFontSync (package-private there): loads a
// downloadable font through the served FontsContractCompat, trying the requests in turn, and keeps
// what it loaded under the caller's key.
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import java.util.List;

public final class FontLoader {
    private static final LruCache<String, Typeface> CACHE = new LruCache<>(16);

    private FontLoader() {
    }

    public static FontLoadResult getFontSync(String key, Context context, List requests, int style) {
        Typeface cached = CACHE.get(key);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        int code = -3;
        for (Object item : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, ((FontRequestArgs) item).request);
            } catch (PackageManager.NameNotFoundException e) {
                code = -1;
                continue;
            }
            code = statusOf(family);
            if (code != 0) {
                continue;
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
            if (typeface == null) {
                code = -3;
                continue;
            }
            CACHE.put(key, typeface);
            return new FontLoadResult(typeface);
        }
        return new FontLoadResult(code);
    }

    private static int statusOf(FontsContractCompat.FontFamilyResult family) {
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int result = font.getResultCode();
            if (result != 0) {
                return result < 0 ? -3 : result;
            }
        }
        return 0;
    }
}
