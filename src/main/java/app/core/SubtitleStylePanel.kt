package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope

/*
 * The subtitle style screen's pieces around its first-commit panel (SubtitleComposables.SubtitleSettingsScreen and
 * ComposeScreenLambda case 1): the sheet body, the effect that reads the subtitle delay when the sheet shows, the
 * delay row, and the panel's small callbacks.
 */

/** A Compose state read and written as the panel's MutableValue. */
private class StyleSheetValue(private val state: MutableState<Any?>) : MutableValue {
    override fun getValue(): Any? = state.value
    override fun setValue(p1: Any?) {
        state.value = p1
    }
}

/**
 * SubtitleSettingsScreen's sheet body: the style panel (ComposeScreenLambda case 1) with the close action, the delay
 * change (null: no delay row), the delay shown, the VLC note flag, the collected style and the view model.
 */
class SettingsSheetContent(
    private val onClose: Function0<*>?, private val onDelayChange: Function1<*, *>?, private val delay: MutableState<*>,
    private val vlcNote: Boolean, private val style: MutableState<*>, private val viewModel: SubtitleSettingsViewModel,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ComposeScreenLambda(onClose ?: {}, onDelayChange, StyleSheetValue(delay as MutableState<Any?>), vlcNote,
            StyleSheetValue(style as MutableState<Any?>), viewModel).invoke(composer, 0)
    }
}

/** When the sheet shows, the delay row starts from the current subtitle delay ([currentDelay], in ms). */
class VisibilityEffect(
    private val visible: Boolean, private val currentDelay: Function0<*>?, private val delay: MutableState<*>, private val completion: Any?,
) : OverlayEffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun CoroutineScope.runEffect() {
        val current = currentDelay?.invoke() as? Number ?: return
        if (visible) (delay as MutableState<Any?>).value = current.toLong()
    }
}

/** The delay row's change (kind 5): the shown delay and the caller's delay follow the new value. */
class DurationChangeHandler(private val onChange: Function1<*, *>, private val delay: MutableValue, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        delay.setValue(value)
        (onChange as Function1<Any?, Any?>).invoke(value)
    }
}

/** The panel's own click (kind 5): taken, so a tap inside the panel does not reach the backdrop's close. */
class ConsumeClickAction(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}

object SubtitleStyleParts {
    private const val DELAY_STEP_MS = 100L // GUESS: no file holds the delay row's step

    /** The subtitle delay row: minus, the signed delay, plus (within ±5 s, as the stored delays are). */
    @JvmStatic
    fun offsetControl(value: Long, onChange: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as Function1<Any?, Any?>
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            TextButton({ change((value - DELAY_STEP_MS).coerceAtLeast(-5000L)) }) { Text("−") }
            Text(xs4.l(value))
            TextButton({ change((value + DELAY_STEP_MS).coerceAtMost(5000L)) }) { Text("+") }
        }
    }

    /** The panel's round done button (material3's FloatingActionButton; no elevation given: its default). */
    @JvmStatic
    fun floatingButton(onClick: Function0<*>, modifier: Modifier, shape: Shape, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        FloatingActionButton({ onClick.invoke() }, modifier, shape, Color(containerColor.toULong()), Color(contentColor.toULong())) {
            (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }

    /** The done button's content: a check mark. */
    @JvmField
    val fabContent: Function2<Composer, Int, Unit> = { composer: Composer, _: Int ->
        runComposable(composer) { Icon(Icons.Filled.Check, contentDescription = null) }
    }
}
