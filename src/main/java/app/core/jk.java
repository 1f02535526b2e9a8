/*
 * Holds the arguments of one iconCountLabel call so the composer can run that call again when it
 * restarts the group. invoke always calls iconCountLabel and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.iconCountLabel (kind 13) with the caller's arguments and flags. */
public final class jk implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String label;
    private final int count;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public jk(ImageVector icon, String label, int count, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Passes the stored changed flags with bit 0 set; the flags the composer passes to invoke
        // are ignored.
        PersonIcons.iconCountLabel(icon, label, count, onClick, composer, PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
