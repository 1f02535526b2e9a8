/*
 * Table from ContentKind ordinals to case numbers, sized to all ContentKind values and filled once
 * when the class loads. Ordinals 3, 4, 2, 5, 6, 0 and 1 map to 1 through 7 in that order, and any
 * other slot keeps 0. Each store catches NoSuchFieldError on its own.
 */
package app.core;

public abstract class TypeIndexMap {
    public static final int[] ordinalMap = new int[ContentKind.allValues().length];

    static {
        try {
            // For example, a kind with ordinal 3 reads back 1, and one with ordinal 0 reads back
            // 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
