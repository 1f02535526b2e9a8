// Stands in for the shrunk holder of Compose's empty-slot marker: every field is the runtime's own
// Composer.Companion.getEmpty(), the value rememberedValue() answers for a slot not yet written. The other
// names the decompiled composables read it under (ComposerDefaults, ComposerSlots ...) extend this class.
package app.core;

import androidx.compose.runtime.Composer;

public class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY, VALUE = EMPTY, Empty = EMPTY, a = EMPTY, empty = EMPTY, marker = EMPTY, value = EMPTY;

    protected ComposerEmpty() {
    }
}
// Stands in for the shrunk names of Compose's Composer.Empty (the slot-table marker of a slot not yet
// remembered): hands on to the real one.
public final class ComposerEmpty {
    public static final Object INSTANCE = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object value = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object a = EMPTY;
    private ComposerEmpty() {
