package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

// ParentalUtils' parental-screen handlers (its ParentalControlScreen creates them by these names and kinds).

/** ParentalUtils' suspend steps; 11: the selected tab's blocked ids out of SettingsViewModel.blockedCategoriesFlow's map. */
class CategoryTask(private val kind: Int, private val viewModel: SettingsViewModel, private val key: String, completion: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as? Map<*, *>)?.get(key) as? Set<*> ?: emptySet<String>()
        else -> throw IllegalStateException("CategoryTask kind $kind")
    }
}

/** The PIN check passed: the check hides and the action that waited for it runs once. */
class PinVerifiedHandler(
    private val viewModel: SettingsViewModel,
    private val showVerifyPin: MutableState<Any?>,
    private val pendingAction: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(pin: Any?) {
        showVerifyPin.value = false
        val action = pendingAction.value
        pendingAction.value = null
        @Suppress("UNCHECKED_CAST")
        (action as? Function0<Any?>)?.invoke()
    }
}

/** A new PIN was entered (kind 2: created, kind 1: changed): it is stored and its dialog closes. */
class PinSubmitHandler(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(pin: Any?) {
        viewModel.setParentalPin(pin.toString())
        showDialog.value = false
    }
}

/** The PIN dialogs' check (kind 3: verify, kind 4: the current PIN before a change): the stored PIN decides. */
class ViewModelActions(private val kind: Int, completion: Any?, private val viewModel: SettingsViewModel) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(pin: Any?): Any? = viewModel.verifyParentalPin(pin.toString())
}

/**
 * The confirm button of the parental screen's confirm dialog, read as "remove the PIN" (guess): the active profile's
 * PIN goes (and parental control with it), a toast says so, and the dialog closes.
 */
class ConfirmButton(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            TextButton(onClick = {
                viewModel.removeParentalPin()
                Toast.makeText(context, R.string.parental_pin_removed, Toast.LENGTH_SHORT).show()
                state.value = false
            }) { Text(stringResource(R.string.confirm)) }
        }
    }
}

/** The age rating dialog's choices: one radio row per (minimum age, label); a choice applies at once and closes it. */
class AgeRatingOptions(
    private val ratings: List<*>,
    private val viewModel: SettingsViewModel,
    private val showAgeRating: MutableState<Any?>,
    private val ageRatingState: State<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            Column {
                for ((age, label) in ratings.map { it as Pair<*, *> }) {
                    val choose = {
                        viewModel.setParentalAgeRating(age as Int)
                        showAgeRating.value = false
                    }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = choose).padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = ageRatingState.value == age, onClick = choose)
                        Text(stringResource(label as Int))
                    }
                }
            }
        }
    }
}

/**
 * The category blocker's body (ParentalUtils' overlay): a tab per content type (LIVE, MOVIE, SERIES, REPLAY), then one
 * checkbox row per category of the selected tab ([options]: (id, name)); a checked row is blocked for the profile.
 */
class BlockerContent(
    private val options: List<*>,
    private val viewModel: SettingsViewModel,
    private val tabKey: String,
    private val blockedState: State<Any?>,
    private val selectedTab: MutableIntState,
    private val tabs: List<*>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            val blocked = blockedState.value as? Set<*> ?: emptySet<Any?>()
            Column {
                ScrollableTabRow(selectedTabIndex = selectedTab.intValue) {
                    tabs.map { it as Pair<*, *> }.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedTab.intValue,
                            onClick = { selectedTab.intValue = index },
                            text = { Text(tab.second.toString()) },
                        )
                    }
                }
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(options) { option ->
                        val (id, name) = option as Pair<*, *>
                        val isBlocked = id in blocked
                        val toggle = { viewModel.setParentalCategoryBlocked(tabKey, id.toString(), !isBlocked) }
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 16.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = isBlocked, onCheckedChange = { toggle() })
                            Text(name.toString())
                        }
                    }
                }
            }
        }
    }
}

/**
 * The parental control screen's settings (ParentalUtils.ParentalControlScreen's column): the first commit's body,
 * SettingsScreenContent page 2, over the screen's states (each seen as the project's MutableValue).
 */
class ParentalSettingsContent(
    enabledState: State<Any?>, showCreatePin: MutableState<Any?>, pinSetState: State<Any?>, showChangePin: MutableState<Any?>,
    pendingAction: MutableState<Any?>, showVerifyPin: MutableState<Any?>, showConfirmDialog: MutableState<Any?>, viewModel: SettingsViewModel,
    showCategoryBlocker: MutableState<Any?>, ageRatingState: State<Any?>, showAgeRating: MutableState<Any?>, restrictionState: State<Any?>,
    blockedFeaturesState: State<Any?>, showFeatureBlocker: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private class Value(private val state: State<Any?>) : MutableValue {
        override fun getValue(): Any? = state.value
        override fun setValue(p1: Any?) { (state as MutableState<Any?>).value = p1 }
    }

    private val body = SettingsScreenContent(Value(enabledState), Value(showCreatePin), Value(pinSetState), Value(showChangePin),
        Value(pendingAction), Value(showVerifyPin), Value(showConfirmDialog), viewModel, Value(showCategoryBlocker), Value(ageRatingState),
        Value(showAgeRating), Value(restrictionState), Value(blockedFeaturesState), Value(showFeatureBlocker))

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(composer, 1)
    }
}
