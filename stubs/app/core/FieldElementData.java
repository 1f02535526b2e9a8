// Stands in for emoji2's shrunk key-handling helper that DelegatingKeyListener (a copy of emoji2's
// EmojiKeyListener) calls: a delete or forward-delete key press next to an emoji span removes the
// whole span. Hands on to the real EmojiCompat.handleOnKeyDown.
package app.core;

import android.text.Editable;
import android.view.KeyEvent;
import androidx.emoji2.text.EmojiCompat;

public final class FieldElementData {
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forwardDelete) {
        return EmojiCompat.handleOnKeyDown(editable, forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}
