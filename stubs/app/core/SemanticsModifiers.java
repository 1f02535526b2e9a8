// Stands in for foundation's lazyLayoutSemantics as the compiled pager calls it outside a composition (the real one
// is composable now): a traversal group that reports the layout's collection info.
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier lazyLayoutSemantics(Modifier modifier, Function0 itemProvider, LazyLayoutSemanticState state, Orientation orientation,
            boolean userScrollEnabled) {
        return SemanticsModifierKt.semantics(modifier, false, receiver -> {
            SemanticsPropertiesKt.setTraversalGroup(receiver, true);
            SemanticsPropertiesKt.setCollectionInfo(receiver, state.collectionInfo());
            return Unit.INSTANCE;
        });
    }
}
