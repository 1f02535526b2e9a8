// Stands in for the compiled form of the hub cards' image composable: coil's SubcomposeAsyncImage of a URL with the
// title as its description, a loading slot while the request runs and a fallback slot when it fails or there is no
// URL (a null URL shows the fallback at once).
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

object PosterImages {
    @JvmStatic
    fun image(url: String?, title: String?, modifier: Modifier, loading: Function2<Composer, Int, *>,
              fallback: Function2<Composer, Int, *>, contentScale: ContentScale, composer: Composer, changed: Int) {
        runComposable(composer) {
            if (url.isNullOrBlank()) {
                Box(modifier) { fallback.invoke(androidx.compose.runtime.currentComposer, 0) }
            } else {
                SubcomposeAsyncImage(
                    model = url,
                    contentDescription = title,
                    modifier = modifier,
                    loading = { loading.invoke(androidx.compose.runtime.currentComposer, 0) },
                    error = { fallback.invoke(androidx.compose.runtime.currentComposer, 0) },
                    contentScale = contentScale,
                )
            }
        }
    }
}
