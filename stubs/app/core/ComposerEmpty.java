// Stands in for the shrunk names of Compose's Composer.Empty (the slot-table marker of a slot not yet
// remembered): hands on to the real one.
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object value = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object a = EMPTY;

    private ComposerEmpty() {
    }
}
