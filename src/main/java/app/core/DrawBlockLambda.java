/*
 * A draw callback that draws the node's own content and then draws the stored Brush at the two
 * stored offsets with the stored DrawStyle. Each call draws both, in the same order.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class DrawBlockLambda implements Function1 {
    public final Brush shape;
    public final long offsetX;
    public final long offsetY;
    public final DrawStyle brush;

    public DrawBlockLambda(Brush brush, long offsetX, long offsetY, DrawStyle brushStyle) {
        this.shape = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.brush = brushStyle;
    }

    @Override
    public final Object invoke(Object drawScope) {
        ContentDrawScope canvasScope = (ContentDrawScope) drawScope;
        // Content is drawn first so the brush lands on top; swapping the two calls would cover the
        // brush with the content.
        canvasScope.drawContent();
        DrawCommands.drawBrushAt(
                canvasScope,
                this.shape,
                this.offsetX,
                this.offsetY,
                0.0f,
                this.brush,
                104);
        return Unit.INSTANCE;
    }
}
