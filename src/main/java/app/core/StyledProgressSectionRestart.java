/*
 * A Function2 that, given a Composer and an Int, calls AppUtils3.StyledProgressSection again with
 * the captured ProfileTag, Modifier, Shape, the five long values and the flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class StyledProgressSectionRestart implements Function2 {
    public final ProfileTag colors;
    public final Modifier typography;
    public final Shape shapes;
    public final long widthLeft;
    public final long widthRight;
    public final long heightTop;
    public final long heightBottom;
    public final long heightExtra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fields keep the arguments as they arrive: despite their names, colors, typography and shapes
     * hold a ProfileTag, a Modifier and a Shape.
     */
    public StyledProgressSectionRestart(ProfileTag profileTag, Modifier modifier2, Shape shapeRef, long j, long j2, long j3, long j4, long j5, int i, int i2) {
        this.colors = profileTag;
        this.typography = modifier2;
        this.shapes = shapeRef;
        this.widthLeft = j;
        this.widthRight = j2;
        this.heightTop = j3;
        this.heightBottom = j4;
        this.heightExtra = j5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured changed flags before they pass through interleaveBits.
        // defaultFlags are passed on as captured.
        int interleaveBits = PlayerAppHelpers.interleaveBits(this.changedFlags | 1);
        AppUtils3.StyledProgressSection(this.colors, this.typography, this.shapes, this.widthLeft, this.widthRight, this.heightTop, this.heightBottom, this.heightExtra, composer, interleaveBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
