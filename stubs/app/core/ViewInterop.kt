// Stands in for ui's AndroidView in its compiled form (factory, modifier, update, composer, changed, defaults), as
// PlayerUtils calls it; an update left at its default (bit 2 of the mask) is AndroidView's no-op.
package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object ViewInterop {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun androidView(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val make = factory as (Context) -> View
        val onUpdate = if (defaults and 4 != 0 || update == null) null else update as (View) -> Unit
        runComposable(composer) {
            if (onUpdate == null) AndroidView(make, modifier ?: Modifier) else AndroidView(make, modifier ?: Modifier, onUpdate)
        }
    }
}
