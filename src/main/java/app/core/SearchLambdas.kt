package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The search bar's trailing clear button content (ComposeSwitchLambda2 case 5, inside its icon button): the clear glyph. */
object SearchLambdas {
    @JvmField
    val clearIcon: Function2<Composer, Int, Unit> = { composer, _ ->
        runComposable(composer) { Icon(Icons.Filled.Clear, contentDescription = null) }
    }
}
