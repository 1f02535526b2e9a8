/*
 * Captures every argument of a SlotSurface.a call at construction and replays them each time it is
 * invoked with a Composer, so the same content can be passed around as a Function2.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SessionInvoker implements Function2 {
    public final ClientConfig config;
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Shape shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;

    public SessionInvoker(ClientConfig clientConfig, Modifier modifier2, Function2 twoArgFunction, Function2 twoArgFunction2, Function2 twoArgFunction3, Shape shapeRef, long j, long j2, long j3, long j4, long j5, int i) {
        this.config = clientConfig;
        this.modifier = modifier2;
        this.firstSlot = twoArgFunction;
        this.secondSlot = twoArgFunction2;
        this.thirdSlot = twoArgFunction3;
        this.shape = shapeRef;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.fifthColor = j5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, but its value is ignored. The flags
        // passed on always come from PlayerAppHelpers.T(7), whatever the caller sent.
        int flags = PlayerAppHelpers.T(7);
        SlotSurface.a(this.config, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, flags);
        return Unit.INSTANCE;
    }
}
