// Stands in for the key lambda of media3 AudioCapabilities' channel mask ordering (Comparator.comparing): the number
// of channels in an AudioFormat channel mask.
package app.core;

import java.util.function.Function;

public final class ChannelCountKey implements Function {
    public final int kind;

    public ChannelCountKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object channelMask) {
        return Integer.bitCount(((Number) channelMask).intValue());
    }
}
