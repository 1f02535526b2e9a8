package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * The player screens' subtitle search dialog (the series screen's EpisodeReview.Dialog; the movie screen's io7.o):
 * while [visible], the review store searches for the title (by TMDB id, else by name; [season] and [episode] for an
 * episode) and the dialog lists the subtitle files already downloaded for it, then the search's results or its error.
 * A downloaded file picked goes to [onFile] (the screen adds it to its player); the store hands a newly downloaded
 * file on the same way (TaskCoroutine 16).
 */
object EpisodeReview {
    @JvmStatic
    @Composable
    fun Dialog(
        visible: Boolean, mediaId: Int?, title: String?, tmdbId: Int? = null, season: Int? = null, episode: Int? = null,
        onFile: (File) -> Unit, onDismiss: () -> Unit, store: ReviewStore,
    ) {
        if (!visible) return
        val key = when {
            mediaId == null -> null
            season != null && episode != null -> "episode_${mediaId}_${season}_$episode"
            else -> "movie_$mediaId"
        }
        LaunchedEffect(key, tmdbId, title) { store.search(key, tmdbId, title, season, episode) }
        val state by store.state.collectAsState()
        val downloaded = state.pendingItems.orEmpty()
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { Text("Subtitles" + (title?.let { " – $it" } ?: "")) },
            text = {
                Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                    downloaded.forEach { item ->
                        Text(
                            "${item.language}: ${item.file.name}",
                            modifier = Modifier.fillMaxWidth().clickable {
                                onFile(item.file)
                                onDismiss()
                            }.padding(vertical = 8.dp),
                        )
                    }
                    when {
                        state.loading -> CircularProgressIndicator()
                        state.error != null -> Text(state.error.orEmpty())
                        else -> {
                            state.notice?.let { Text(it) }
                            state.results.orEmpty().forEach { item ->
                                Text("${item.language ?: item.languageCode ?: ""}: ${item.fileName ?: ""}", Modifier.padding(vertical = 6.dp))
                            }
                            if (downloaded.isEmpty() && state.results.isNullOrEmpty()) Text("No subtitles found")
                        }
                    }
                }
            },
        )
    }
}

/** The movie screen's name for [EpisodeReview.Dialog]. */
object io7 {
    /** CategoryEditorContent's grid scrollbar. */
    @JvmStatic
    fun f(state: Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        runComposable(composer!!) { CategoryEditor.Scrollbar(state as androidx.compose.foundation.lazy.LazyListState, modifier ?: androidx.compose.ui.Modifier) }

    @JvmStatic
    @Composable
    fun o(
        visible: Boolean, mediaId: Int?, title: String?, tmdbId: Int? = null, season: Int? = null, episode: Int? = null,
        onFile: (File) -> Unit, onDismiss: () -> Unit, store: ReviewStore,
    ) {
        EpisodeReview.Dialog(visible, mediaId, title, tmdbId, season, episode, onFile, onDismiss, store)
    }
}
