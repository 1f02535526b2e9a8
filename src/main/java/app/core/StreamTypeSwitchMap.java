/*
 * Table from ChannelType ordinal to a small case number used by switch statements: LIVE gives 1,
 * UNKNOWN 2, VOD 3 and SERIES 4.
 */
package app.core;

public abstract class StreamTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$StreamType;

    static {
        // constants missing at runtime are skipped
        int[] values = new int[ChannelType.values().length];
        try {
            values[ChannelType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ChannelType.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ChannelType.VOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[ChannelType.SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Any other constant keeps 0, so a lookup such as values[t.ordinal()] for it matches none
        // of cases 1 to 4.
        $SwitchMap$app$core$StreamType = values;
    }
}
