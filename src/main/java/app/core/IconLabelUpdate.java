/*
 * Holds the arguments of one iconLabel call so that the composition can replay it: the constructor
 * captures them, and each invoke hands them to PlayerSettingsKt2.iconLabel together with the
 * composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.iconLabel's restart lambda (kind 0 of its merged class): composes it again with the same values. */
public final class IconLabelUpdate implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final long iconBackgroundColor;
    private final boolean selected;
    private final boolean requestFocusOnShow;
    private final Function0 onClick;
    private final int changed;
    private final int defaultMask;
    private final int kind;

    public IconLabelUpdate(String label, long iconBackgroundColor, boolean selected, boolean requestFocusOnShow, Function0 onClick, int changed, int defaultMask, int kind) {
        this.label = label;
        this.iconBackgroundColor = iconBackgroundColor;
        this.selected = selected;
        this.requestFocusOnShow = requestFocusOnShow;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument of invoke is not passed on; instead the captured changed flags get
        // their low bit set (changed | 1) and go through ChangedFlags.update, while defaultMask
        // passes as captured.
        PlayerSettingsKt2.iconLabel(label, iconBackgroundColor, selected, requestFocusOnShow, onClick, composer, ChangedFlags.update(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
