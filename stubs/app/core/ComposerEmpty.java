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
