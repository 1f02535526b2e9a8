/*
 * A value key made of a media3 Format, an index, a slot, an aa8 window and a title, with equality
 * and hashing over all five fields.
 */
package app.core;

import app.core.aa8;
import app.core.iy4;
import androidx.media3.common.Format;

public final class ProgramKey {
    public final Format channel;
    public final int channelIndex;
    public final int slot;
    public final String title;
    public final aa8 window;

    public ProgramKey(Format decoderFactory, int i, int i2, aa8 aa8Var, String str) {
        this.channelIndex = i;
        this.slot = i2;
        this.channel = decoderFactory;
        // The stored window is whatever aa8.b returns for the argument, and equals compares
        // windows through iy4.p.
        this.window = aa8.b(aa8Var);
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null || getClass() != obj.getClass()) { return false; }
        ProgramKey other = (ProgramKey) obj;
        return this.channelIndex == other.channelIndex
            && this.slot == other.slot
            && this.channel.equals(other.channel)
            && iy4.p(other.window, this.window)
            && this.title.equals(other.title);
    }

    @Override
    public final int hashCode() {
        // Starts from 217 (7 * 31) and folds in each field with a factor of 31, in the same order
        // that equals checks them; a null channel, window or title makes this throw.
        int result = 217 + this.channelIndex;
        int result2 = ((result * 31) + this.slot) * 31;
        int hashCode = (this.channel.hashCode() + result2) * 31;
        int hashCode2 = (this.window.hashCode() + hashCode) * 31;
        return hashCode2 + this.title.hashCode();
    }
}
