package app.core

import android.content.Context
import android.widget.Toast
import tv.iptvtitan.app.R
import kotlin.Unit

/**
 * Loads Stalker content and passes it to the result callback, or shows a Toast
 * when none is available. The loading state is cleared afterwards in every case.
 */
internal class StalkerContentLoader2(
    private val repository: CatalogFilter,
    private val onResult: (SeriesScaler1.Persists, ContentData2?) -> Unit,
    private val loadingState: MutableValue<Boolean>,
    private val params: Movie,
    private val context: Context,
) {
    suspend fun load() {
        try {
            // A null result shows a Toast instead of calling onResult.
            val stalkerContent = repository.selectedCategoryState(params)

            if (stalkerContent != null) {
                val (navigation, itemContent) = stalkerContent
                onResult(navigation, itemContent)
            } else {
                Toast.makeText(
                    context,
                    R.string.stalker_content_not_available,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } finally {
            // Runs even when loading throws or is cancelled, so the loading state never stays set.
            loadingState.value = false
        }
    }
}
