package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of PlayerSettingsKt2's own composables (what the first commit builds there as SettingsLambda
 * kind 21 and ComposeSwitchLambda2 kinds 22 and 23, whose cases only call back): the same composable again with the
 * caller's flags. Kind 21 is iconTitleRow, 22 subtitleToggles, 23 toggleSwitches. Written here, beside
 * PlayerSettingsKt2, so that those two many-case bags are not needed to restart the player settings.
 */
public final class PlayerSettingsRestart implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final int changed;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;

    /** Kinds 22 and 23: (changed, list state, modifier). */
    public PlayerSettingsRestart(int changed, Object listState, Object modifier, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = listState;
        this.second = modifier;
        this.third = null;
        this.fourth = null;
    }

    /** Kind 21: (icon, title, subtitle, onClick, changed). */
    public PlayerSettingsRestart(ImageVector icon, String title, String subtitle, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.fourth = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 21:
                PlayerSettingsKt2.iconTitleRow((ImageVector) first, (String) second, (String) third, (Function0) fourth, composer, flags);
                break;
            case 22:
                PlayerSettingsKt2.subtitleToggles(as(first), as(second), composer, flags);
                break;
            default:
                PlayerSettingsKt2.toggleSwitches(as(first), as(second), composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The captured argument as the parameter type PlayerSettingsKt2 declares (inferred, so it follows any rename there). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
