// Stands in for Compose's ScopeUpdateScope.updateScope under the property form the decompiled Kotlin composables
// write (scope.updateBlock = restarter): the restarter composes the same call again.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as Function2<Composer, Int, Unit>)
    }
