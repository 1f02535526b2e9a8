/*
 * Pairs a MediaCodec.CryptoInfo, created once per holder, with mutable buffer metadata fields.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int mode;
    public int numSubSamples;
    public long presentationTimeUs;
}
