@file:JvmName("PlayerEpisodeRows")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow

/** How the player rows name an item: an episode by season and number, a movie or series by its name. */
private fun itemLabel(item: Any?): String = when (item) {
    is Episode -> "S${item.seasonOrOne} E${item.episodeNumOrZero}" + item.titleOrEmpty.let { if (it.isEmpty()) "" else " · $it" }
    is Movie -> item.nameOrUnknown
    is Series -> item.name ?: ""
    else -> item?.toString() ?: ""
}

private fun formatPosition(ms: Long): String {
    val s = (ms / 1000L).coerceAtLeast(0L)
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
}

/**
 * The series player's episode list (jtc.b): a panel at the side over the video while [visible], each episode with
 * where it was left ([progress] by episode id, ms) and whether it is downloaded ([downloaded] by episode id); the one
 * playing ([selected]) is marked, a tap plays that one ([onSelect] with its index). [statusShown] leaves room at the
 * bottom for the status line.
 */
@Composable
fun EpisodeListPanel(
    visible: Boolean, episodes: List<*>?, selected: Int, onSelect: ((Int) -> Unit)?, onDismiss: (() -> Unit)?,
    progress: Map<*, *>?, statusShown: Boolean, downloaded: Map<*, *>?,
) {
    if (!visible) return
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.align(Alignment.CenterEnd).width(320.dp).fillMaxHeight().background(Color(0xE6101010))
                .padding(bottom = if (statusShown) 48.dp else 0.dp)
        ) {
            Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Episodes", color = Color.White, modifier = Modifier.weight(1f))
                IconButton(onClick = { onDismiss?.invoke() }) { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
            }
            LazyColumn {
                itemsIndexed(episodes.orEmpty()) { index, item ->
                    val id = (item as? Episode)?.episodeId
                    val left = (progress?.get(id) as? Number)?.toLong() ?: 0L
                    Column(
                        Modifier.fillMaxWidth()
                            .background(if (index == selected) Color(0x33FFFFFF) else Color.Transparent)
                            .clickable { onSelect?.invoke(index) }
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        Text(itemLabel(item), color = Color.White)
                        val notes = listOfNotNull(
                            if (left > 0L) "Watched to ${formatPosition(left)}" else null,
                            if (id != null && downloaded?.containsKey(id) == true) "Downloaded" else null,
                        )
                        if (notes.isNotEmpty()) Text(notes.joinToString(" · "), color = Color.LightGray, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/**
 * The row under the player (kt4.g): for a series ("EPISODE") its episodes, for a movie ("MOVIE") related titles, from
 * [items]; a tap hands the item to [onClick]. With [hasNext], a button plays the next episode ([nextSeason] and
 * [nextEpisode] name it, null when unknown). [itemWidth] and [textSize] are the cards' width (dp) and text size (sp).
 */
@Composable
fun PlayerItemRow(
    kind: String, mediaId: Int?, season: Int, episode: Int, items: Flow<*>?, onClick: ((Any?) -> Unit)?,
    p6: Boolean, hasNext: Boolean, onPlayNext: (() -> Unit)?, nextSeason: Int?, nextEpisode: Int?,
    openNext: (() -> Unit)?, itemWidth: Float, textSize: Float, p14: Any?, p15: Any?,
) {
    val list = items?.collectAsState(initial = emptyList<Any?>())?.value as? List<*> ?: emptyList<Any?>()
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        if (hasNext && onPlayNext != null) {
            val label = if (nextSeason != null && nextEpisode != null) "Next: S$nextSeason E$nextEpisode" else "Next episode"
            Button(onClick = onPlayNext) { Text(label) }
        }
        if (list.isNotEmpty()) {
            Text(if (kind == "EPISODE") "Episodes" else "Related", color = Color.White, fontSize = textSize.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(list) { _, item ->
                    val current = item is Episode && item.seasonOrOne == season && item.episodeNumOrZero == episode
                    Box(
                        Modifier.width(itemWidth.dp).height((itemWidth * 0.6f).dp)
                            .background(if (current) Color(0x55FFFFFF) else Color(0x33FFFFFF))
                            .clickable { onClick?.invoke(item) }
                            .padding(6.dp)
                    ) {
                        Text(itemLabel(item), color = Color.White, fontSize = (textSize * 0.75f).sp, maxLines = 3)
                    }
                }
            }
        }
    }
}
