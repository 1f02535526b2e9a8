/*
 * Composable slot content that either skips or draws a surface. invoke reads the change flags
 * Compose passes in and asks ComposerState whether to render. When it should, it calls
 * SurfaceHelper.surface with a fixed Canvas2Data and a remembered lambda wrapping
 * ComposeScreenLambda. The six constructor values are captured state, passed unchanged to that
 * inner lambda.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ComposableSlotLambda implements Function3 {

    public final Function0 contentFactory;
    public final Function1 stateFactory;
    public final StateCell colorScheme;
    public final boolean enabled;
    public final ValueSupplier shapeSpec;
    public final hca indicatorState;

    public ComposableSlotLambda(Function0 contentFactory, Function1 stateFactory, StateCell colorScheme, boolean enabled, StateCell shapeSpec, hca indicatorState) {
        this.contentFactory = contentFactory;
        this.stateFactory = stateFactory;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.shapeSpec = shapeSpec;
        this.indicatorState = indicatorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer0 scope = (Composer0) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Bits 0 and 4 are tested together, and only the pattern 16 (bit 4 set, bit 0 clear) gives
        // changed = false. For example, 16 & 17 = 16 counts as unchanged, while 0, 1 and 17 all
        // count as changed.
        boolean changed = (intValue & 17) != 16;
        int force = intValue & 1;
        ComposerState composerState = ComposerState.of(composer);
        if (composerState.shouldRender(force, changed)) {
            Canvas2Data canvas2Data = new Canvas2Data(true, false);
            SurfaceHelper.surface(this.contentFactory, canvas2Data, ComposableLambdas.lambda(-93949947, new ComposeScreenLambda(this.contentFactory, this.stateFactory, this.colorScheme, this.enabled, this.shapeSpec, this.indicatorState), composerState), composerState, 432, 0);
        } else {
            composerState.skipRemaining();
        }
        return Unit.INSTANCE;
    }
}
