/*
 * Finds cursor stops in the whole text through TextPaint.getTextRunCursor in left-to-right
 * context. preceding uses CURSOR_BEFORE (2) and following uses CURSOR_AFTER (0), so stops fall on
 * grapheme cluster boundaries.
 */
package app.core;

import android.text.TextPaint;

public final class TextRunCursorSegmenter extends ChangeReason {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int preceding(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public final int following(int i) {
        CharSequence charSequence = this.text;
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }
}
