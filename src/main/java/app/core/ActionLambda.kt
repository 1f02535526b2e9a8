package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * The navigation slot of the top bars ComposeSwitchLambda2 builds (a composable lambda of (Composer, Int)): kind 10 the
 * bar of a settings sub-screen (case 3, the screen's back action), kind 13 the bar of case 11. Both are the back arrow
 * in an icon button that runs [action]. (The first commit keeps no body for either kind: GUESS from the slot they
 * fill, as ScreenScaffolds.settingsScreen draws the same bar.)
 */
class ActionLambda private constructor(private val kind: Int, private val action: Function0<*>?, private val state: MutableValue?) :
    Function2<Composer, Int, Unit>, Function0<Unit> {
    constructor(kind: Int, action: Function0<*>) : this(kind, action, null)

    /** PlayerSettingsContent3's rows (kinds 6-21) and PlayerSettingsContent2's pickers (4, 5): a tap opens the row's dialog (its show flag turns true). */
    constructor(state: MutableValue, kind: Int) : this(kind, null, state)

    /** EpgSettingsScreen's taps on [tab]: kinds 6-9 pick the tab (ListMode in order), 10 opens the offset dialog (true). */
    constructor(tab: androidx.compose.runtime.MutableState<Any?>, kind: Int) : this(kind, null, null) { this.tab = tab }

    private var tab: androidx.compose.runtime.MutableState<Any?>? = null

    /** PlayerSettingsContent2's dialog column (kind 20): a tap that does nothing. */
    constructor(kind: Int) : this(kind, null, null)

    override fun invoke() {
        tab?.let { it.value = if (kind == 10) true else ListMode.entries[kind - 6] }
        state?.setValue(true)
    }

    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = { action!!.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        }
    }
}
