// Stands in for Compose's SemanticsProperties under the shrunk name the decompiled semantics copies use: the keys
// PipUtils' translation helpers read (Text: the node's list of texts).
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;

public final class ColumnNames {
    private ColumnNames() {
    }

    public static final FieldKey textKey = new FieldKey("Text");

    /**
     * The Unit-valued semantics key MultiCaseMapper kind 0 sets. Which of Compose's Unit keys (Heading, Disabled,
     * IsDialog ...) the shrunk name was can't be told from the call, so it is a key of its own that nothing reads.
     */
    public static final SemanticsPropertyKey<Unit> KEY = new SemanticsPropertyKey<>("KEY", (parent, child) -> parent == null ? child : parent);
}
