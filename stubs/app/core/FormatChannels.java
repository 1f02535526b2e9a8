// Stands in for media3's AudioCapabilities.AudioProfile (package-private there): an encoding and its channel masks.
package app.core;

import java.util.Collections;
import java.util.Set;

public final class FormatChannels {
    /** 16-bit PCM in stereo (channel mask 12). */
    public static final FormatChannels DEFAULT = new FormatChannels(2, Collections.singleton(12));

    public final int encoding;
    public final Set channelMasks;

    public FormatChannels(int encoding, Set channelMasks) {
        this.encoding = encoding;
        this.channelMasks = channelMasks;
    }
}
