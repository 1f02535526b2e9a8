package app.core;

/**
 * Maps AccountType ordinals to case numbers 1 to 3. A constant missing at runtime stays 0.
 */
public abstract class PlaylistTypeSwitchMap {
    public static final int[] $SwitchMap$t$PlaylistType;

    static {
        int[] mapping = new int[AccountType.values().length];
        try {
            mapping[AccountType.M3U.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AccountType.XTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[AccountType.STALKER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$t$PlaylistType = mapping;
    }
}
