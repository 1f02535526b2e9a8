package app.core;

import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper instance = new PaintHelper();

    public final long adjustColorLong(Paint paint) {
        int marker = ColorConstants.initMarker;
        long color = paint.getColorLong();
        // The low six bits of a packed color long hold its color space id
        long low = color & 63;
        // Ids below 16 are returned unchanged. Higher ids rise by one with the upper bits kept, so
        // low bits 20 become 21.
        return low < 16 ? color : (color & (-64)) | (low + 1);
    }

    public final void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(BlendModeHelper.toBlendMode(mode));
    }

    public final void applyColor(Paint paint, long color) {
        paint.setColor(ColorConstants.argb(color));
    }
}
