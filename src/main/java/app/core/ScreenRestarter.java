// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns one of its screens when the restart
// scope is invalidated (kind 2 = CategoryBlockerDialog, 3 = ParentalControlScreen).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final SettingsViewModel viewModel;
    private final Function0 onClose;
    private final int changed;
    private final int kind;

    public ScreenRestarter(SettingsViewModel viewModel, Function0 onClose, int changed, int kind) {
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            ParentalUtils.CategoryBlockerDialog(viewModel, onClose, composer, flags);
        } else {
            ParentalUtils.ParentalControlScreen(viewModel, onClose, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
