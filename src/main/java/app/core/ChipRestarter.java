// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its SelectableChip when the restart scope is invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipRestarter implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;

    public ChipRestarter(String label, boolean selected, Function0 onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ParentalUtils.SelectableChip(label, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
