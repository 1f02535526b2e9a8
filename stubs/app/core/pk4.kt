// Stands in for Lifecycle.Event.Companion under its shrunk name: a(state) = Lifecycle.Event.downFrom(state), the event that
// leaves [state] downwards (repeatOnLifecycle's cancel event).
package app.core

import androidx.lifecycle.Lifecycle

object pk4 {
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
