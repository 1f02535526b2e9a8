/*
 * Places four measured children during layout: an optional start child centered horizontally, an
 * end child placed only when shown or offset, a center child and a bottom child. Every y position
 * is shifted down by topInset and rounded to whole pixels. The x positions come precomputed from
 * the constructor, except for the centered start child.
 */
package app.core;

import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;

public final class ContentLayout implements Function1 {
    public final Placeable bottomPlaceable;
    public final float bottomOffset;
    public final int bottomX;
    public final Placeable centerPlaceable;
    /**
     * Base y for the center child; the start child's y is also measured from it.
     */
    public final float centerY;
    public final int centerX;
    public final int containerWidth;
    public final MeasureScope density;
    public final Placeable endPlaceable;
    public final boolean showEndIcon;
    public final float endIconOffset;
    public final float endOffsetY;
    public final int endX;
    public final float topInset;
    public final Placeable startPlaceable;

    public ContentLayout(Placeable startPlaceable, boolean showEndIcon, float endIconOffset, Placeable endPlaceable, int endX, float endOffsetY, float topInset, Placeable centerPlaceable, int centerX, float centerY, Placeable bottomPlaceable, int bottomX, float bottomOffset, int containerWidth, MeasureScope density) {
        this.startPlaceable = startPlaceable;
        this.showEndIcon = showEndIcon;
        this.endIconOffset = endIconOffset;
        this.endPlaceable = endPlaceable;
        this.endX = endX;
        this.endOffsetY = endOffsetY;
        this.topInset = topInset;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.centerY = centerY;
        this.bottomPlaceable = bottomPlaceable;
        this.bottomX = bottomX;
        this.bottomOffset = bottomOffset;
        this.containerWidth = containerWidth;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueProvider valueProvider = (ValueProvider) obj;
        Placeable placeable = this.startPlaceable;
        float f = this.topInset;
        float f2 = this.centerY;
        if (placeable != null) {
            // x centers the child: a container of 300 and a child of 100 give x = 100. Integer
            // division drops the half pixel of an odd gap, and a child wider than the container
            // gets a negative x. y is centerY minus TimedCall.endOffset converted to pixels
            // through the density scope, plus topInset.
            ValueProvider.place(valueProvider, placeable, (this.containerWidth - placeable.width) / 2, MathKt.roundToInt(f2 - this.density.toPx(TimedCall.endOffset) + f));
        }
        // A nonzero endIconOffset keeps the end child placed even when showEndIcon is false.
        if (this.showEndIcon || this.endIconOffset != 0.0f) {
            ValueProvider.place(valueProvider, this.endPlaceable, this.endX, MathKt.roundToInt(this.endOffsetY + f));
        }
        ValueProvider.place(valueProvider, this.centerPlaceable, this.centerX, MathKt.roundToInt(f2 + f));
        // The bottom child is always placed, after the center child, at bottomOffset plus
        // topInset.
        ValueProvider.place(valueProvider, this.bottomPlaceable, this.bottomX, MathKt.roundToInt(this.bottomOffset + f));
        return Unit.INSTANCE;
    }
}
