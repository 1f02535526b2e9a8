/*
 * Applies composing text from an input method. It replaces the current composition, or the
 * selection if there is no composition, with the text, and marks the inserted range as the new
 * composition. It then collapses the cursor at a spot computed from newCursorPosition. Equality
 * and hashing use only the text and that position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SetComposingTextCommand implements EditCommand {
    public final StreamInfo annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.annotatedText = new StreamInfo(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        String text = this.annotatedText.text;
        int compositionStart = buffer.compositionStart;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text);
            // Empty text leaves no composition range to mark.
            if (text.length() > 0) {
                buffer.setComposition(compositionStart, text.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.selectionStart;
            buffer.replace(selectionStart, buffer.selectionEnd, text);
            if (text.length() > 0) {
                buffer.setComposition(selectionStart, text.length() + selectionStart);
            }
        }
        // -1 when the selection is not collapsed
        int cursor = -1;
        int selStart = buffer.selectionStart;
        int selEnd = buffer.selectionEnd;
        if (selStart == selEnd) {
            cursor = selEnd;
        }
        int position = this.newCursorPosition;
        // A positive position counts from the end of the inserted text, zero or below from its
        // start. With the cursor collapsed at 8 after inserting "abc" at 5, position 1 gives 8 and
        // position 0 gives 5. The result is clamped to the content length, so a -1 cursor with
        // position 1 becomes 0.
        int newCursor = RangesKt.coerceIn(position > 0 ? (cursor + position) - 1 : (cursor + position) - text.length(), 0, ((TextBuffer) buffer.content).length());
        buffer.setSelection(newCursor, newCursor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return Intrinsics.areEqual(this.annotatedText.text, setComposingTextCommand.annotatedText.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return "SetComposingTextCommand(text='" + this.annotatedText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
