/*
 * Declares a drawing surface: clipping, drawing shapes, images, lines and paths with a DrawPaint,
 * saving and restoring state, and transforms. The static clipToRect helper forwards a Bounds to
 * clipRectOp with op 1.
 */
package app.core;

public interface CanvasOps {
    void clipPath(ShapePath path, int clipOp);

    void clipRectOp(float left, float top, float right, float bottom, int op);

    /**
     * Reads rect's edges in the same left, top, right, bottom order as clipRectOp's parameters; a
     * null rect fails on the field read, before canvas is called.
     */
    static void clipToRect(CanvasOps canvas, Bounds rect) {
        canvas.clipRectOp(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void drawArcUseCenter(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);

    void drawCircle(long center, DrawPaint paint, float radius);

    void drawImage(ImageData image, DrawPaint paint);

    void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, DrawPaint paint);

    void drawLine(long start, long end, DrawPaint paint);

    void drawPath(ShapePath path, DrawPaint paint);

    void drawRectAt(float left, float top, float right, float bottom, DrawPaint paint);

    void drawRect(Bounds rect, DrawPaint paint);

    void flush();

    void restore();

    void restoreLayer();

    void rotate(float degrees);

    void save();

    void scale(float sx, float sy);

    void transformMatrix(float[] matrix);

    void translate(float dx, float dy);
}
