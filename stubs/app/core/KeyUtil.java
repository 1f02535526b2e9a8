// Stands in for a shrunk static of media3's Util under another name: a Bundle field key is its index in base 36
// (Util.intToStringMaxRadix), as the parcelable copies build them in their static initializers.
package app.core;

import androidx.media3.common.util.Util;

public final class KeyUtil {
    private KeyUtil() {
    }

    public static String keyFor(int index) {
        return Util.intToStringMaxRadix(index);
    }
}
