// Stands in for compose-ui's SemanticsModifierKt under its shrunk name: c = Modifier.semantics(mergeDescendants,
// properties).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class tu8 {
    private tu8() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier c(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
