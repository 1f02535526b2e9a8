// Stands in for a shrunk foundation bag: Spacer, and the check and tune icons.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object ws4 {
    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) {
        runComposable(composer) { Spacer(modifier) }
    }


    @JvmStatic
    fun k(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun l(): ImageVector = Icons.Filled.Tune

    /** The icon built on first use, kept for later passes. */
    @JvmField
    var d: ImageVector? = null
}
