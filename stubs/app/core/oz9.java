// Stands in for Compose's TextInputSession as the shrunk text field state holds it (ek4.c); w32 is the session the
// tap handler asks to show the keyboard.
package app.core;

import androidx.compose.ui.text.input.TextInputSession;

public class oz9 {
    public final TextInputSession session;

    public oz9(TextInputSession session) {
        this.session = session;
    }
}
