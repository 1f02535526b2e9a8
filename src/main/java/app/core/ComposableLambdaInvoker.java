/*
 * Adapts four composable calls to one two-argument function. The constructor keeps four arguments,
 * two int flag values and a selector. invoke uses the selector to choose a target, casts the kept
 * arguments to that target's parameter types, and calls it with the Composer passed in. Every
 * branch returns Unit, and the second invoke argument must be an Integer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;

public final class ComposableLambdaInvoker implements Function2 {
    public final int lambdaId;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final int changed;
    public final int flags;

    /**
     * The selector is the last constructor argument; the two ints before it become changed and
     * flags in that order.
     */
    public ComposableLambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        // The lowest bit of changed is forced on before interleaveBits; this derived value and the
        // unchanged flags go to whichever branch runs.
        int changedFlags = PlayerAppHelpers.interleaveBits(this.changed | 1);
        Object obj3 = this.p4;
        Object obj4 = this.p3;
        Object obj5 = this.p2;
        Object obj6 = this.p1;
        // Selectors 0, 1 and 2 have their own branches; any other value, including a negative one,
        // takes the default branch.
        switch (i) {
            case 0:
                // Each branch casts p1 to p4 to its own types, so a selector paired with arguments
                // of other types throws ClassCastException here.
                FlingCalculator flingCalculator = (FlingCalculator) obj6;
                Function0 action = (Function0) obj5;
                rs7 params = (rs7) obj4;
                ClientConfig clientConfig = (ClientConfig) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Just before this call the second invoke argument is cast to Integer and
                // dereferenced, so null or a non-Integer fails; its value is otherwise unused.
                ThemesDeadKinds.a(flingCalculator, action, params, clientConfig, composer, changedFlags, this.flags);
                return unit;
            case 1:
                Function1 function1 = (Function1) obj6;
                Modifier modifier2 = (Modifier) obj5;
                Function1 function12 = (Function1) obj4;
                Function1 function13 = (Function1) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ThemesDeadKinds.H(function1, modifier2, function12, function13, composer2, changedFlags, this.flags);
                return unit;
            case 2:
                ColorScheme themeState = (ColorScheme) obj6;
                Shapes spec = (Shapes) obj5;
                Typography tokenSet = (Typography) obj4;
                Function2 twoArgFunction = (Function2) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionRendererKt.renderSectionWithDefaults(themeState, spec, tokenSet, twoArgFunction, composer3, changedFlags, this.flags);
                return unit;
            default:
                PlaylistSectionInfo playlistSectionInfo = (PlaylistSectionInfo) obj6;
                Function0 action2 = (Function0) obj5;
                Modifier modifier22 = (Modifier) obj4;
                Integer num = (Integer) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ThemesDeadKinds.t(playlistSectionInfo, action2, modifier22, num, composer4, changedFlags, this.flags);
                return unit;
        }
    }
}
