package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * Composable contents of PersonIcons that hold one action (a lambda bag; kind picks the content; the bodies are in
 * no file): 8 the downloads screen's top bar (its title and a back button running [action]), 21 the update
 * dialog's dismiss button (Close, running [action]).
 */
class OneActionContent(private val kind: Int, private val action: Function0<Unit>) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            when (kind) {
                8 -> TopAppBar(
                    title = { Text(stringResource(R.string.downloads_title)) },
                    navigationIcon = {
                        IconButton(onClick = { action.invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                    },
                )
                21 -> TextButton(onClick = { action.invoke() }) { Text(stringResource(R.string.close)) }
            }
        }
    }
}
