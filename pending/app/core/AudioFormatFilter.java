/*
 * Decides whether an audio Format passes track selection when the config limits channel counts.
 * The selector supplies a forceAllow override, an audio helper and audio attributes. Formats with
 * an unknown channel count or at most two channels pass. Multichannel formats pass either through
 * the mime-type shortcut or through the helper's availability and canHandle checks.
 */
package app.core;

import android.os.Build;
import androidx.media3.common.Format;

public final class AudioFormatFilter implements FilterPredicate {
    public final SelectionConfig config;
    public final TrackSelector capabilities;

    public AudioFormatFilter(TrackSelector selector, SelectionConfig selectionConfig) {
        this.capabilities = selector;
        this.config = selectionConfig;
    }

    /**
     * Returns true for anything not restricted. Example: a 6-channel audio/ac3 format on SDK 30
     * returns true at the mime switch. A 6-channel format of an unlisted mime type with no helper
     * returns false.
     */
    @Override
    public final boolean apply(Object obj) {
        Format decoderFactory = (Format) obj;
        TrackSelector selector = this.capabilities;
        selector.getClass();
        boolean z = false;
        if (this.config.limitChannelCount) {
            Boolean bool = selector.forceAllow;
            // A null forceAllow counts as not forced, so only Boolean.TRUE skips the channel
            // check.
            if (bool == null || !bool.booleanValue()) {
                // A channel count of -1 is treated like stereo or fewer, so such formats pass.
                if (decoderFactory.channelCount != -1 && decoderFactory.channelCount > 2) {
                    String str = decoderFactory.mimeType;
                    if (str != null) {
                        // 65535 is the no-match marker, so unlisted mime types miss every case of
                        // the second switch and go straight to the helper check below.
                        char c = 65535;
                        switch (str) {
                            case "audio/eac3-joc":
                                c = 0;
                                break;
                            case "audio/ac3":
                                c = 1;
                                break;
                            case "audio/ac4":
                                c = 2;
                                break;
                            case "audio/eac3":
                                c = 3;
                                break;
                            default:
                                break;
                        }
                        switch (c) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // these formats pass only when the audio helper reports support
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatialAudioHelper helper = selector.audioHelper;
                                    if (helper != null && helper.supported) {
                                        // With a supported helper, these four mime types get no
                                        // shortcut and fall through to the same helper check as
                                        // other formats.
                                        break;
                                    }
                                }
                                // Below SDK 32, or without a supported helper, these multichannel
                                // formats are accepted outright.
                                return true;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatialAudioHelper helper2 = selector.audioHelper;
                        // Every condition must hold, checked left to right; otherwise z stays
                        // false and the multichannel format is rejected.
                        if (helper2 != null && helper2.supported && helper2.isAvailable() && selector.audioHelper.isEnabled()) {
                            if (selector.audioHelper.canHandle(selector.attributes, decoderFactory)) {
                                z = true;
                            }
                        }
                    }
                    return z;
                }
            }
        }
        return true;
    }
}
