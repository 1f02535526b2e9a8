// Stands in for the shrunk holder of Compose's empty-slot marker (Composer.Empty), as ParentalUtils compares slots to it.
package app.core

import androidx.compose.runtime.Composer

object ParentalSlots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
