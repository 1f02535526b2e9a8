/*
 * Immutable holder for nine values set once in the constructor and never changed.
 */
package app.core;

import androidx.media3.common.Format;

public final class BufferSpec {
    public final int offset;

    public final int[] values;

    public final int length;

    public final int width;

    public final int height;

    public final int stride;

    public final int spacing;

    public final int count;

    public final Format decoder;

    /**
     * The parameter order differs from the field order: length comes before values, so positional
     * callers must follow this signature.
     */
    public BufferSpec(int offset, int length, int[] values, int width, int height, int stride, int spacing, int count,
                      Format decoder) {
        this.offset = offset;
        this.values = values;
        this.length = length;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.spacing = spacing;
        this.count = count;
        this.decoder = decoder;
    }
}
