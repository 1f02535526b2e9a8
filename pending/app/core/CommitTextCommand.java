/*
 * An edit command that commits a string into a text editing state. It replaces the active
 * composition if there is one, or else the current selection, and then puts a collapsed cursor at
 * a spot worked out from the new cursor position. Equality and hashing use only the text's string
 * and that position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements TextEditCommand {
    public final int newCursorPosition;
    public final StreamInfo text;

    public CommitTextCommand(String text, int i) {
        this(new StreamInfo(text), i);
    }

    @Override
    public void applyTo(TextEditingState state) {
        int cursor;
        int compositionStart = state.compositionStart;
        StreamInfo streamInfo = this.text;
        // A compositionStart of -1 means no composition is active.
        if (compositionStart != -1) {
            state.replace(compositionStart, state.compositionEnd, streamInfo.text);
        } else {
            state.replace(state.selectionStart, state.selectionEnd, streamInfo.text);
        }
        int start = state.selectionStart;
        int end = state.selectionEnd;
        // Without a collapsed selection the base position is -1.
        if (start != end) {
            end = -1;
        }
        int newPosition = this.newCursorPosition;
        // Positive positions count from the base with 1 landing on it; zero or negative ones also
        // subtract the text length. With end 5 and text "abc", 1 gives 5, 0 gives 2 and -1 gives
        // 1.
        int target = end + (newPosition > 0 ? newPosition - 1 : newPosition - streamInfo.text.length());
        TextContent content = (TextContent) state.content;
        // Clamping keeps the cursor inside the content, so a -1 base or a large offset ends at 0
        // or at the content length.
        cursor = RangesKt.coerceIn(target, 0, content.length());
        state.setSelection(cursor, cursor);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) other;
        return Intrinsics.areEqual(this.text.text, commitTextCommand.text.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    public int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(StreamInfo streamInfo, int i) {
        this.text = streamInfo;
        this.newCursorPosition = i;
    }
}
