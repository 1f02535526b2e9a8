/*
 * Android LineHeightSpan that stretches or shrinks the lines of a paragraph to a fixed height. The
 * first chooseHeight call with a positive font height works out the target ascent and descent and
 * caches them in the fields, and every later call reuses them. Only the first line gets topAscent,
 * and only the line whose end equals startLine gets bottomDescent; all other lines get
 * originalAscent and originalDescent.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FontPaddingLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int startLine;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final int alignment;

    public int topAscent;
    public int originalAscent;
    public int originalDescent;
    public int bottomDescent;
    public int topPaddingDelta;
    public int bottomPaddingDelta;

    public FontPaddingLineHeightSpan(
            float lineHeight,
            int startLine,
            boolean alignTop,
            boolean alignBottom,
            float topRatio,
            int alignment) {
        this.lineHeight = lineHeight;
        this.startLine = startLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.alignment = alignment;

        // Integer.MIN_VALUE means not yet computed, and chooseHeight checks topAscent for it.
        topAscent = Integer.MIN_VALUE;
        originalAscent = Integer.MIN_VALUE;
        originalDescent = Integer.MIN_VALUE;
        bottomDescent = Integer.MIN_VALUE;

        // topRatio must lie in [0, 1] or be exactly -1, which makes chooseHeight derive the ratio
        // from the font metrics; any other value fails here.
        if (!(topRatio >= 0.0f && topRatio <= 1.0f) && topRatio != -1.0f) {
            Preconditions2.failIllegalState("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanStartV,
            int lineHeight,
            Paint.FontMetricsInt fmi) {
        int originalHeight = fmi.descent - fmi.ascent;
        // A zero or negative font height leaves the metrics unchanged.
        if (originalHeight <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.startLine;
        int alignment = this.alignment;
        boolean isBottomAligned = this.alignBottom;
        boolean isTopAligned = this.alignTop;

        // A single line that is both first and last, with both align flags set, is left alone
        // unless alignment is 2.
        if (isFirstLine && isLastLine && isTopAligned && isBottomAligned) {
            if (alignment != 2) {
                return;
            }
        }

        if (this.topAscent == Integer.MIN_VALUE) {
            // With lineHeight 30.0, ascent -20 and descent 5, the font height is 25,
            // boundedLineHeight is 30 and extra is 5.
            int boundedLineHeight = (int) Math.ceil(this.lineHeight);
            int extra = boundedLineHeight - originalHeight;

            // Alignment 1 never shrinks a line: when the target is not taller than the font, the
            // font metrics are cached as they are and both paddings are 0.
            if (alignment == 1 && extra <= 0) {
                this.topAscent = fmi.ascent;
                this.originalAscent = fmi.ascent;
                this.bottomDescent = fmi.descent;
                this.originalDescent = fmi.descent;
                this.topPaddingDelta = 0;
                this.bottomPaddingDelta = 0;
            } else {
                float fontTopRatio;
                if (this.topRatio == -1.0f) {
                    float ascentPart = Math.abs((float) fmi.ascent);
                    float totalHeight = fmi.descent - fmi.ascent;
                    // With the example metrics the ratio is 20 / 25 = 0.8.
                    fontTopRatio = ascentPart / totalHeight;
                } else {
                    fontTopRatio = this.topRatio;
                }
                int addToTop;
                if (extra <= 0) {
                    addToTop = (int) Math.ceil(fontTopRatio * extra);
                } else {
                    // When growing, ceil((1 - 0.8) * 5) = 1 is added to the descent, so
                    // originalDescent becomes 6 and originalAscent becomes 6 - 30 = -24.
                    addToTop = (int) Math.ceil((1.0f - fontTopRatio) * extra);
                }
                this.originalDescent = fmi.descent + addToTop;
                this.originalAscent = this.originalDescent - boundedLineHeight;

                if (alignment == 0 || extra >= 0) {
                    int adjustedTopAscent = this.originalAscent;
                    // With alignTop set, the first line keeps the font's own ascent instead of the
                    // stretched one.
                    if (isTopAligned) {
                        adjustedTopAscent = fmi.ascent;
                    }
                    this.topAscent = adjustedTopAscent;
                } else if (alignment == 2) {
                    int topFontBound = fmi.ascent;
                    if (isTopAligned) {
                        // When shrinking under alignment 2, a top-aligned line takes the smaller
                        // of the two extents and any other line the larger; ascents are negative,
                        // so max gives the smaller.
                        this.topAscent = Math.max(topFontBound, this.originalAscent);
                    } else {
                        this.topAscent = Math.min(topFontBound, this.originalAscent);
                    }
                }
                if (alignment == 0 || extra >= 0) {
                    int adjustedBottomDescent = this.originalDescent;
                    if (isBottomAligned) {
                        adjustedBottomDescent = fmi.descent;
                    }
                    this.bottomDescent = adjustedBottomDescent;
                } else if (alignment == 2) {
                    int bottomFontBound = fmi.descent;
                    if (isBottomAligned) {
                        this.bottomDescent = Math.min(bottomFontBound, this.originalDescent);
                    } else {
                        this.bottomDescent = Math.max(bottomFontBound, this.originalDescent);
                    }
                }
                if (alignment == 0 || extra >= 0) {
                    // In the example without align flags, topPaddingDelta is -20 - (-24) = 4 and
                    // bottomPaddingDelta is 6 - 5 = 1.
                    this.topPaddingDelta = fmi.ascent - this.topAscent;
                    this.bottomPaddingDelta = this.bottomDescent - fmi.descent;
                } else if (alignment == 2) {
                    this.topPaddingDelta = 0;
                    this.bottomPaddingDelta = 0;
                }
            }
        }
        // The cached values apply to every later line, even if the metrics passed in then differ.
        fmi.ascent = isFirstLine ? this.topAscent : this.originalAscent;
        fmi.descent = isLastLine ? this.bottomDescent : this.originalDescent;
    }
}
