package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * A search field's trailing slot: while the query is not empty, a button that clears it (hands "" to
 * [onQueryChange]). [kind] tells the call sites apart.
 */
class SearchFieldLambda(private val query: String, private val kind: Int, private val onQueryChange: Function1<String, *>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (query.isEmpty()) return
        runComposable(composer) {
            IconButton(onClick = { onQueryChange.invoke("") }) {
                Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.clear))
            }
        }
    }
}
