/*
 * Builds lookup strings for the Google Play services phenotype provider. getPhenotypeUri returns a
 * content URI for the measurement package, kept in a shared map so it is parsed once.
 * buildPackageKey joins a name and the app's package name with '#'.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public abstract class PhenotypeUris {
    public static Uri getPhenotypeUri() {
        Uri uri;
        // The lookup and the insert happen under the class lock, so concurrent first callers all
        // end up with the one cached Uri.
        synchronized (PhenotypeUris.class) {
            SimpleArrayMap cache = uriCache;
            uri = (Uri) cache.get("com.google.android.gms.measurement");
            if (uri == null) {
                uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
                cache.put("com.google.android.gms.measurement", uri);
            }
        }
        return uri;
    }

    /**
     * Though declared after the method, this static field is set when the class initializes, so it
     * exists before any call to getPhenotypeUri.
     */
    public static final ArrayMap uriCache = new ArrayMap(0);

    public static String buildPackageKey(Context context, String name) {
        // Example: name "flags" in package "pkg.app" gives "flags#pkg.app". A name that already
        // contains '#' is logged and yields null.
        if (!name.contains("#")) {
            String packageName = context.getPackageName();
            StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(packageName).length());
            sb.append(name);
            sb.append("#");
            sb.append(packageName);
            return sb.toString();
        }
        LogUtil.log("The passed in package cannot already have a subpackage: ".concat(name));
        return null;
    }
}
