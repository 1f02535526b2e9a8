// Stands in for another shrunk name of Compose's Modifier.Companion (the empty modifier), where the callers type it by
// this name (ProfileSwitchUi's header): every member is handed on to the real one.
package app.core

import androidx.compose.ui.Modifier

object ModifierInit : Modifier by Modifier
