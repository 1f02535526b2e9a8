/*
 * A fixed lookup from ItemKind positions 1 to 5 to case numbers 1 to 5, in a shuffled order. The
 * array has one slot per ItemKind value, and any position not set here, such as 0, keeps the value
 * 0.
 */
package app.core;

public abstract class ItemKindOrdinalMap {
    public static final int[] $SwitchMap$app$core$ItemKind = new int[ItemKind.values().length];

    static {
        try {
            $SwitchMap$app$core$ItemKind[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemKind[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemKind[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemKind[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ItemKind[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
