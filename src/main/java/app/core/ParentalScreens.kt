package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import tv.iptvtitan.app.R

/**
 * The two frames of the parental control screens (ParentalUtils; their bodies are in no file): a settings screen
 * (top bar with its title and a back button, the content scrolling below) and a full-screen overlay (top bar with its
 * title and a close button). The content is a compiled composable lambda over the frame's column.
 */
object ScreenScaffolds {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun settingsScreen(title: String, onBack: Function0<Any?>, content: Any, composer: Composer, changed: Int) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(title) },
                        navigationIcon = {
                            IconButton(onClick = { onBack.invoke() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                            }
                        },
                    )
                },
            ) { padding ->
                Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                    body.invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    /** Shown only while [visible]; the back gesture and the close button run [onDismiss]. */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun overlayScreen(visible: Boolean, title: String, onDismiss: Function0<Any?>, content: Any, composer: Composer, changed: Int) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            if (visible) {
                Dialog(onDismissRequest = { onDismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                        Column(Modifier.fillMaxSize()) {
                            TopAppBar(
                                title = { Text(title) },
                                navigationIcon = {
                                    IconButton(onClick = { onDismiss.invoke() }) {
                                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                                    }
                                },
                            )
                            body.invoke(this, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** The label of ParentalUtils' SelectableChip (kind 0): the text on the chip's card, in the on-primary colour when selected. */
class ChipContent(private val kind: Int, private val label: String, private val selected: Boolean) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                label,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge,
                color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/** The Cancel button of the parental control dialogs (ParentalUtils): closes the dialog whose flag is [state]. */
class DismissButton(private val state: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/**
 * The dialog choosing which app features the parental control locks (ParentalUtils' feature blocker): one checkbox
 * row per ParentalFeatures entry (labelled by the nearest existing strings: no feature has a string of its own);
 * each change hands the whole new set of feature names to [onChange]. The features that are locked whenever a set
 * is stored (ParentalFeatures.required) show checked and can't be unchecked.
 */
object FeatureBlockerDialog {
    private val labels = mapOf(
        ParentalFeatures.SETTINGS to R.string.settings_general,
        ParentalFeatures.ACCOUNTS to R.string.settings_account,
        ParentalFeatures.PROFILES to R.string.profiles_settings_section,
        ParentalFeatures.CLOUD to R.string.settings_cloud,
        ParentalFeatures.DATA to R.string.settings_data,
        ParentalFeatures.SEARCH to R.string.search,
        ParentalFeatures.DOWNLOADS to R.string.downloads_title,
        ParentalFeatures.FAVORITES_PROGRESS to R.string.cat_favorites,
        ParentalFeatures.ORGANIZATION to R.string.organize_categories,
    )

    @JvmStatic
    fun show(blocked: Set<*>, onChange: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
        val required = ParentalFeatures.required()
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.close)) } },
                title = { Text(stringResource(R.string.parental_block_features)) },
                text = {
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        for (feature in ParentalFeatures.entries) {
                            val name = feature.name
                            val fixed = name in required
                            val checked = fixed || name in blocked
                            val toggle = {
                                val names = blocked.filterIsInstance<String>().toMutableSet()
                                if (checked) names.remove(name) else names.add(name)
                                onChange.invoke(names + required)
                            }
                            Row(
                                Modifier.fillMaxWidth().clickable(enabled = !fixed) { toggle() }.padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Checkbox(checked = checked, onCheckedChange = if (fixed) null else { _ -> toggle() }, enabled = !fixed)
                                Text(stringResource(labels.getValue(feature)), Modifier.padding(start = 8.dp))
                            }
                        }
                    }
                },
            )
        }
    }
}
