// Stands in for the shrunk focus request of Compose's text field tap handler (PlayerAction's default case): a asks the
// field's real FocusRequester for focus.
package app.core;

import androidx.compose.ui.focus.FocusRequester;

public final class aa3 {
    public final FocusRequester requester;

    public aa3(FocusRequester requester) {
        this.requester = requester;
    }

    public static void a(aa3 target) {
        target.requester.requestFocus();
    }
}
