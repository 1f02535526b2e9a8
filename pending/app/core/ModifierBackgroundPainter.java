/*
 * Paints a background behind a node's content: an optional solid color and an optional brush, then
 * the content itself. When shape is the same instance as MediaHelpers.factoryX, both fills are
 * drawn as plain rectangles. For any other shape, it draws through a layer that is cached against
 * the size, layout direction and shape of the last draw. onReadsChanged drops that cache so the
 * next draw rebuilds the layer.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

public final class ModifierBackgroundPainter extends Node implements DrawNode, LayoutAware, EventHandler {
    public Shape shape;
    public PaintBrush brush;
    public float alpha;
    public long color;

    /**
     * cachedSize, layoutDirection and cachedShape record what cachedLayer was built for, and draw
     * reuses the layer only while all three still match.
     */
    public long cachedSize;
    public LayoutDirection layoutDirection;
    public LayerHandle cachedLayer;
    public LayerHandle spareLayer;
    public Shape cachedShape;

    /**
     * Both fills go down before drawContent runs, so the background stays underneath the node's
     * own drawing.
     */
    @Override
    public final void draw(ContentDrawTarget drawScope) {
        if (shape == MediaHelpers.factoryX) {
            // Color and brush are each optional, and when both are set the color is drawn first so
            // the brush paints over it.
            if (!ColorComparison.same(color, ColorConstants.UNSPECIFIED)) {
                DrawCommands.drawColorRect(drawScope, color, 0L, 0L, 0.0f, 126);
            }
            PaintBrush brush = this.brush;
            if (brush != null) {
                DrawCommands.drawBrushRect(drawScope, brush, 0L, 0L, alpha, null, 118);
            }
        } else {
            LayerHandle layer;
            NodeDrawScope canvas = (NodeDrawScope) drawScope;
            DrawCommands commands = canvas.drawCommands;
            if (SizeUtils2.equal(commands.getSize(), cachedSize) && canvas.getLayoutDirection() == layoutDirection && Intrinsics.areEqual(cachedShape, shape)) {
                layer = cachedLayer;
                // getClass() only forces a NullPointerException here if no layer is cached.
                layer.getClass();
            } else {
                // the observed lambda rebuilds the shape into spareLayer
                ReadObserver.observe(this, new DrawLambda(5, this, canvas));
                layer = spareLayer;
                // Taking the built layer and nulling this field leaves cachedLayer as its only
                // holder.
                spareLayer = null;
            }
            cachedLayer = layer;
            this.cachedSize = commands.getSize();
            this.layoutDirection = canvas.getLayoutDirection();
            cachedShape = shape;
            layer.getClass();
            if (!ColorComparison.same(color, ColorConstants.UNSPECIFIED)) {
                PlayerAppHelpers.drawShapeAtOffset(drawScope, layer, color);
            }
            PaintBrush brush2 = brush;
            if (brush2 != null) {
                PlayerAppHelpers.drawShape(drawScope, layer, brush2, alpha, 56);
            }
        }
        ((NodeDrawScope) drawScope).drawContent();
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void onReadsChanged() {
        // packed value of an unspecified size
        cachedSize = 9205357640488583168L;
        // With these cleared, the next draw's cache test cannot match, so the layer is rebuilt
        // under a fresh read observation.
        layoutDirection = null;
        cachedLayer = null;
        cachedShape = null;
        ViewModelScopes.invalidateDraw(this);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applyProperties(Event event) {
        SemanticsUtils.setShape(event, shape);
    }
}
