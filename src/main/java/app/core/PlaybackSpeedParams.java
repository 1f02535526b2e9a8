/*
 * An immutable pair of speed and pitch, both required to be positive, with value equality and a
 * two-decimal US-locale toString. scaledSpeed stores the speed times 1000, rounded; e.g. 1.5 gives
 * 1500 and 0.3333 gives 333.
 */
package app.core;

import java.util.Locale;

public final class PlaybackSpeedParams {
    public static final PlaybackSpeedParams DEFAULT = new PlaybackSpeedParams(1.0f);
    public final float speed;
    public final float pitch;
    public final int scaledSpeed;

    static {
        MediaUtil.radixKey(0);
        MediaUtil.radixKey(1);
    }

    public PlaybackSpeedParams(float f) {
        this(f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackSpeedParams other = (PlaybackSpeedParams) obj;
        return this.speed == other.speed && this.pitch == other.pitch;
    }

    @Override
    public final int hashCode() {
        // Equivalent to (17 × 31 + bits(speed)) × 31 + bits(pitch), using the raw bit patterns of
        // both floats.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)});
    }

    public PlaybackSpeedParams(float f, float f2) {
        // Zero, negative values and NaN are all rejected, since NaN > 0 is false.
        UrlUtils.checkArgument(f > 0.0f);
        UrlUtils.checkArgument(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        this.scaledSpeed = Math.round(f * 1000.0f);
    }
}
