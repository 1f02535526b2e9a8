/*
 * Draws a settings sub-panel inside the caller's composer: a header row with a back arrow and the
 * title, then the caller's content in a full-size column under it. The content arrives untyped and
 * is cast to a column-scoped composable before anything is drawn. The arrow and the system back
 * both call the same onBack.
 */
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * A settings sub-panel (CompositeView.SettingsPanel, e.g. the channel strip panel of SettingsLambda case 0): a header
 * row with a back button and the title, then the panel's column content; the system back runs onBack as the button does.
 */
object SettingsPanelView {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(title: String, onBack: Function0<*>, content: Any?, composer: Composer, changed: Int) {
        // A ComposableLambda is taken as it is; anything else must be a plain Function3 over the
        // column scope, or the cast throws before anything is drawn.
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? androidx.compose.runtime.internal.ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            // Because the handler is registered inside this composition, the system back runs
            // onBack only while the panel is shown.
            BackHandler { onBack.invoke() }
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                    Text(title, style = MaterialTheme.typography.titleLarge)
                }
                // The content gets the Column's scope as its receiver, so it can use column
                // modifiers. It is passed the current composer and a changed mask of 0.
                body.invoke(this, currentComposer, 0)
            }
        }
    }
}
