// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner under the compiled code's name.
package app.core

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField val localLifecycleOwner: CompositionLocal<*> = LocalLifecycleOwner
    @JvmField val localOwner: CompositionLocal<*> = LocalLifecycleOwner
}
