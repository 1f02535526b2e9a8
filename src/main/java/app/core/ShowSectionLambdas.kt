/*
 * Holds two composable lambdas for EpgUiKt.showSection in one class, chosen by the restart flag
 * that each constructor sets. One draws the dialog's card; the other replays showSection with the
 * captured title, callbacks and changed word. The card constructor fixes changed at 0, and only
 * the restart branch reads it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * EpgUiKt.showSection's two lambdas: the dialog's card (its title, then a cancel button that dismisses it and a
 * confirm button for [onAddClick]), and the restart of showSection with the caller's flags.
 */
class ShowSectionLambdas private constructor(
    private val title: String,
    private val onAddClick: Function0<*>,
    private val onDismiss: Function0<*>,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    /** The dialog's card. */
    constructor(onDismiss: Function0<*>, title: String, onAddClick: Function0<*>) : this(title, onAddClick, onDismiss, 0, false)

    /** The restart of showSection. */
    constructor(title: String, onAddClick: Function0<*>, onDismiss: Function0<*>, changed: Int) : this(title, onAddClick, onDismiss, changed, true)

    override fun invoke(composer: Composer, flags: Int) {
        // In the restart branch, flags is ignored and showSection is called again with the stored
        // changed word's low bit set through kt4.T.
        if (restart) {
            EpgUiKt.showSection(title, onAddClick, onDismiss, composer, kt4.T(changed or 1))
            return
        }
        // The card's content runs through runComposable with the composer that invoke received.
        runComposable(composer) {
            Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleLarge)
                    // Both buttons sit at the end of a full-width row, cancel first and confirm
                    // last.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // Cancel only calls onDismiss and confirm only calls onAddClick; confirm
                        // does not dismiss by itself, so the caller decides whether adding also
                        // closes the dialog.
                        TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) }
                        TextButton(onClick = { onAddClick.invoke() }) { Text(stringResource(R.string.confirm)) }
                    }
                }
            }
        }
    }
}
