// Stand in for the shrunk lazy icon holders of the organize settings rows: material's Sort, Category, Reorder and Favorite.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Reorder

object SortIcon { @JvmStatic fun get() = Icons.AutoMirrored.Filled.Sort }
object CategoryIcon { @JvmStatic fun get() = Icons.Filled.Category }
object ReorderIcon { @JvmStatic fun get() = Icons.Filled.Reorder }
object FavoriteIcon { @JvmStatic fun get() = Icons.Filled.Favorite }
