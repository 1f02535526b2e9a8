/*
 * Re-runs one of two text composables with the same name, tag and modifier: kind 0 calls
 * LabeledText, and any other kind calls DetailText.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabeledTextRestart implements Function2 {
    public final int kind;
    public final String name;
    public final String tag;
    public final Modifier scope;

    public LabeledTextRestart(String name, String tag, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.name = name;
        this.tag = tag;
        this.scope = modifier2;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.scope;
        String tag = this.tag;
        String name = this.name;
        // The incoming Integer is only checked for null; the flags passed on are computed from a
        // fixed value instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Both branches pass identical arguments, so kind alone decides which composable
                // runs.
                MediaCardsKt.LabeledText(name, tag, modifier, composer, PlayerAppHelpers.interleaveBits(385));
                return unit;
            default:
                ViewModelScopes.DetailText(name, tag, modifier, composer, PlayerAppHelpers.interleaveBits(385));
                return unit;
        }
    }
}
