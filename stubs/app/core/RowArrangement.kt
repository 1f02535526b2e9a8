// Stands in for the shrunk type of foundation-layout's horizontal arrangement; START hands on to Arrangement.Start.
package app.core

import androidx.compose.foundation.layout.Arrangement

interface RowArrangement : Arrangement.Horizontal {
    companion object {
        @JvmField val START: RowArrangement = object : RowArrangement, Arrangement.Horizontal by Arrangement.Start {}
    }
}
