// Stands in for media3's Util.isEncodingLinearPcm under the shrunk name the callers use.
package app.core;

import androidx.media3.common.util.Util;

public final class PcmEncodings {
    private PcmEncodings() {
    }

    public static boolean isPcm(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }
}
