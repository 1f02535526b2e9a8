// Stands in for a shrunk bag of Compose modifier values: the empty modifier (Modifier.Companion), a
// fill-max-size modifier, and size modifiers handing on to foundation-layout's (through SizeModifiers).
package app.core;

import androidx.compose.ui.Modifier;

public final class DimensionsKt {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = INSTANCE;
    public static final Modifier.Companion companion = INSTANCE;
    public static final Modifier.Companion base = INSTANCE;
    public static final Modifier.Companion BASE = INSTANCE;
    public static final Modifier.Companion EMPTY = INSTANCE;
    public static final Modifier.Companion empty = INSTANCE;
    public static final Modifier.Companion Empty = INSTANCE;
    public static final Modifier.Companion a = INSTANCE;
    public static final Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;

    private DimensionsKt() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** sizeIn with a defaults mask: bit n set keeps the n-th bound unspecified. */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return SizeModifiers.sizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight, mask);
    }
}
