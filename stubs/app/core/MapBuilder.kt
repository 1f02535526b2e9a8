// Stands in for a shrunk bag of material-icons getters as the search screen calls it: its placeholder icon
// (shown over a search prompt, an empty result and a result without a poster) is the filled Search icon.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object MapBuilder {
    @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Search
}
