// Stands in for the shrunk focus request of Compose's text field tap handler (PlayerAction's default case): a asks the
// field's real FocusRequester for focus.
package app.core

import androidx.compose.ui.focus.FocusRequester

class aa3(@JvmField val requester: FocusRequester) {
    companion object {
        @JvmStatic
        fun a(target: aa3) {
            target.requester.requestFocus()
        }
    }
}
