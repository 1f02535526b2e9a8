// Stands in for a shrunk bag (Z/W: kotlin's SetsKt.plus/minus of one element) and Compose: the remembered visibility of an overlay (b0: shown at first unless the default
// mask bit 1 leaves it hidden), read back as an hn7.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class yd9 {
    private yd9() {}

    public static hn7 b0(boolean initiallyShown, Composer composer, int defaults) {
        composer.startReplaceGroup(-1067427452);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf((defaults & 1) != 0 ? Boolean.FALSE : initiallyShown,
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        MutableState<Boolean> shown = (MutableState<Boolean>) slot;
        composer.endReplaceGroup();
        return new hn7(shown.getValue(), () -> {
            shown.setValue(true);
            return Unit.INSTANCE;
        }, () -> {
            shown.setValue(false);
            return Unit.INSTANCE;
        });
    }

    /** SetsKt.plus: a new set with [element] added (SyncTask kind 16 marks an account as syncing). */
    public static java.util.Set Z(Object element, java.util.Set set) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** SetsKt.minus: a new set without [element]. */
    public static java.util.Set W(Object element, java.util.Set set) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
