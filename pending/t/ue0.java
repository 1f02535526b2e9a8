/*
 * Composes a drag handle that carries an accessibility description. It settles the modifier, size,
 * shape and color, attaches cached semantics built from a string resource, and hands rda.a a
 * content lambda that holds width and height. Afterwards it registers a restart scope that calls
 * it again with the settled values.
 */
package t;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ue0 {
    public static final ue0 a = new ue0();
    public static final float b;
    public static final float c;
    public static final float d;

    static {
        b = 640.0F;
        c = 56.0F;
        d = 125.0F;
    }

    public final void a(Modifier modifier, float width, float height, lq9 shape, long color, Composer composer, int changed) {
        jh3 impl = jh3.of(composer);
        impl.d0(-1364277227);
        // The OR sets every bit the mask below tests except bit 0. The second argument to impl.S
        // is therefore true exactly when bit 0 of changed is set: dirty & 0x2493 is 9362 plus that
        // bit.
        int dirty = changed | 0x25b6;
        lq9 resolvedShape;
        Modifier resolvedModifier;
        if (impl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            impl.X();
            // Passed values are kept only when bit 0 of changed is set and impl.B() is false.
            // Otherwise width, height, shape, color and modifier are all replaced by values from
            // tu1, the qq9 theme and s51.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                width = tu1.a0;
                height = tu1.Z;
                RoundedCornerShape themeShape = ((pq9) impl.j(qq9.a)).e;
                color = s51.f(tu1.Y, impl);
                resolvedShape = themeShape;
                resolvedModifier = Modifier.Companion;
            }
            impl.q();
            String description = t65.G(impl, R.string.m3c_bottom_sheet_drag_handle_description);
            eya spec = vr9.a;
            Modifier padded = pzc.m0(resolvedModifier, 0.0F, 22.0F, 1);
            boolean descriptionChanged = impl.f(description);
            Object semantics = impl.P();
            // The semantics lambda lives in the composition slot. It is rebuilt only when the
            // description string differs or the slot is still empty, so a recomposition with the
            // same text reuses the stored object.
            if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new s20(description, 3);
                impl.l0(semantics);
            }
            rda.a(SemanticsModifierKt.semantics(padded, false, (Function1) semantics), resolvedShape, color, 0L, 0.0F, 0.0F, null,
                    xwb.F(-1039573072, new te0(width, height), impl), impl, 12582912, 120);
        } else {
            impl.V();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        // The restart lambda receives the settled values rather than the original arguments,
        // together with the original changed flags.
        ScopeUpdateScope scope = impl.u();
        if (scope != null) {
            scope.updateScope(new se0(this, resolvedModifier, width, height, resolvedShape, color, changed));
        }
    }
}
