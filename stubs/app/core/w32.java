// Stands in for the shrunk text input session the tap handler casts ek4.c to: b shows the software keyboard.
package app.core;

import androidx.compose.ui.text.input.TextInputSession;

public final class w32 extends oz9 {
    public w32(TextInputSession session) {
        super(session);
    }

    public boolean b() {
        return session.showSoftwareKeyboard();
    }
}
