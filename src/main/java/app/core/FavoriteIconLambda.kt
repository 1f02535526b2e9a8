package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The favourite button's icon on a poster tile (MediaCardsKt.EpisodeItem, kind 1): a filled heart in the accent
 * colour for a favourite, an outlined white one otherwise, larger on tablets.
 */
class FavoriteIconLambda(private val isTablet: Boolean, private val data: EpisodeData, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            val tint = if (data.isFavorite) Color(AppColors.accent(androidx.compose.runtime.currentComposer).toULong()) else Color.White
            Icon(
                if (data.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                null,
                Modifier.size(if (isTablet) 22.dp else 18.dp),
                tint = tint,
            )
        }
    }
}
