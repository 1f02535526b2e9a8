// Stands in for the targets of SettingsScreenLambda2's kinds that no live file builds (0-5): declared with only the members called; bodies refuse.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private fun dead(): Nothing = throw UnsupportedOperationException()

class IntLambda(kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class ActionPair(first: Any?, second: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class TrackToggleAction(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class TrackSelectAction(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class SubtitleToggleAction(a: Any?, b: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class DisableTrackAction(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class EditConfirmAction(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class SubtitleTrackController
class SubtitleConfig
class TrackItem(@JvmField val id: Int, @JvmField val label: String?, @JvmField val languageCode: String?, @JvmField val external: Boolean)

class StalkerRefreshLauncher(vm: Any?, position: Int, onResult: Any?, value: Int, state: Any?, c: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = dead()
}

object SpacingHelpers {
    @JvmStatic fun spacerThenFill(modifier: Modifier, height: Float, composer: Composer, base: Modifier, fraction: Float): Modifier = dead()
}

object ScreenViews {
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Unit = dead()
    @JvmStatic fun showScreen(a: Function2<*, *, *>, b: Function3<*, *, *, *>, c: Function1<*, *>, d: Function1<*, *>, e: Function0<*>,
        viewModel: SettingsViewModel2, accounts: AccountRepository, composer: Composer, changed: Int): Unit = dead()
}

object PlayerSettingsKt {
    @JvmStatic fun optionRow(title: String?, subtitle: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int): Unit = dead()
    @JvmStatic fun trackLabel(track: TrackItem): String = dead()
    @JvmStatic fun formatLanguageName(code: String?): String? = dead()
}
