// Stands in for media3's AudioCapabilities as PlayerUtils4's copy of its API 33 helper builds it: the served
// media3 class only has a package-private constructor for a profile list. Holds the formats the device plays
// directly (FormatChannels) and the two lists the helper hands on.
package app.core;

import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.List;

public final class AudioCapabilities {
    /** media3's ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS: AC3, AC4, DTS, E-AC3-JOC (6), E-AC3, DTS-HD, TrueHD (8). */
    public static final ImmutableMap<Integer, Integer> SUPPORTED_FORMATS = ImmutableMap.<Integer, Integer>builder()
            .put(5, 6).put(17, 6).put(7, 6).put(18, 6).put(6, 8).put(8, 8).put(14, 8).buildOrThrow();
    /** Stereo 16-bit PCM only. */
    public static final AudioCapabilities DEFAULT_AUDIO_CAPABILITIES =
            new AudioCapabilities(Collections.singletonList(FormatChannels.DEFAULT), null, null);

    public final List formats;
    public final List extraFormats;
    public final List devices;

    public AudioCapabilities(List formats, List extraFormats, List devices) {
        this.formats = formats;
        this.extraFormats = extraFormats;
        this.devices = devices;
    }
}
