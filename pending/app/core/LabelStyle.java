/*
 * Immutable bundle of label text, segments and drawing measures whose equals and hashCode both
 * cover all fourteen fields, so two instances built from equal arguments are equal and hash alike.
 */
package app.core;

import java.util.List;

import app.core.og0;
import kotlin.jvm.internal.Intrinsics;

public final class LabelStyle extends StyleNode {
    public final String label;
    public final List segments;
    public final int maxLines;
    public final og0 startBrush;
    public final float startWidth;
    public final og0 endBrush;
    public final float startOffset;
    public final float endOffset;
    public final int paddingStart;
    public final int paddingEnd;
    public final float lineSpacing;
    public final float letterSpacing;
    public final float shadowRadius;
    public final float shadowOffset;


    /**
     * Fields are stored as given with no checks; label must not be null, because equals and
     * hashCode dereference it.
     */
    public LabelStyle(String str, List list, int i, og0 brush, float f, og0 brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.label = str;
        this.segments = list;
        this.maxLines = i;
        this.startBrush = brush;
        this.startWidth = f;
        this.endBrush = brush2;
        this.startOffset = f2;
        this.endOffset = f3;
        this.paddingStart = i2;
        this.paddingEnd = i3;
        this.lineSpacing = f4;
        this.letterSpacing = f5;
        this.shadowRadius = f6;
        this.shadowOffset = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LabelStyle.class != obj.getClass()) {
            return false;
        }
        LabelStyle labelStyle = (LabelStyle) obj;
        // Floats use ==, so a NaN field makes an instance unequal to a copy of itself, and 0.0f
        // equals -0.0f; brushes and segments go through the null-safe areEqual.
        return this.label.equals(labelStyle.label) && Intrinsics.areEqual(this.startBrush, labelStyle.startBrush) && this.startWidth == labelStyle.startWidth && Intrinsics.areEqual(this.endBrush, labelStyle.endBrush) && this.startOffset == labelStyle.startOffset && this.endOffset == labelStyle.endOffset && this.paddingStart == labelStyle.paddingStart && this.paddingEnd == labelStyle.paddingEnd && this.lineSpacing == labelStyle.lineSpacing && this.letterSpacing == labelStyle.letterSpacing && this.shadowRadius == labelStyle.shadowRadius && this.shadowOffset == labelStyle.shadowOffset && this.maxLines == labelStyle.maxLines && Intrinsics.areEqual(this.segments, labelStyle.segments);
    }

    @Override
    public final int hashCode() {
        // The hash starts from label and folds in segments, then each brush (0 when null) and each
        // float in turn, with every step passing 31.
        int iO = HashUtils.combine(this.label.hashCode() * 31, 31, this.segments);
        og0 brush = this.startBrush;
        int iD = StringBuilderUtils.hashFloat(this.startWidth, (iO + (brush != null ? brush.hashCode() : 0)) * 31, 31);
        og0 brush2 = this.endBrush;
        // maxLines is added last, outside the chain, after paddingStart and paddingEnd are mixed
        // in through mixInt and the remaining floats through hashFloat.
        return Integer.hashCode(this.maxLines) + StringBuilderUtils.hashFloat(this.shadowOffset, StringBuilderUtils.hashFloat(this.shadowRadius, StringBuilderUtils.hashFloat(this.letterSpacing, StringBuilderUtils.hashFloat(this.lineSpacing, ChannelUtil.mixInt(this.paddingEnd, ChannelUtil.mixInt(this.paddingStart, StringBuilderUtils.hashFloat(this.endOffset, StringBuilderUtils.hashFloat(this.startOffset, (iD + (brush2 != null ? brush2.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
