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
class ActionLambda(private val kind: Int, private val action: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = { action.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        }
    }
}
