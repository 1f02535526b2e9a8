/*
 * Each kind reads a, b and c as different types through unchecked casts, so a creator must pass
 * the types its kind's branch expects, or invoke throws ClassCastException. A kind with no branch
 * composes nothing. The two private composables below hold the button bodies for kinds 0 and 1.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * Composable lambdas of PersonIcons (a lambda bag; kind picks the branch): 12 restarts applyAccountTheme and 9
 * labelledSection with the caller's arguments; 0 is the app-update dialog's confirm button, which opens the
 * download page ([a], the URL) and dismisses the dialog ([c]).
 */
class h56(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this(a, b, c, 0, kind)
    /**
     * Defaults to kind 1, the exit-confirm button, with changed set to 0.
     */
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, 0, 1)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // In the restart branches the stored changed flags are passed on with bit 0 set, and
            // the flags argument from the composer is not used.
            12 -> PersonIcons.applyAccountTheme(a as String?, b as String?, c as Long?, composer,
                PlayerAppHelpers.interleaveBits(changed or 1))
            9 -> PersonIcons.labelledSection(a as e91, b as e91, c as PaddingValues, composer,
                PlayerAppHelpers.interleaveBits(changed or 1))
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = @Composable { DownloadPageButton(a as String, b as Context, c as () -> Unit) } as Function2<Composer, Int, Unit>
                content.invoke(composer, flags)
            }
            1 -> runComposable(composer) { ExitButton(a as SeriesDetailSync, b as () -> Unit, c as MutableState<Any?>) }
        }
    }
}

@Composable
private fun ExitButton(viewModel: SeriesDetailSync, onBack: () -> Unit, visible: MutableState<Any?>) {
    // Hides the panel first, then releases the view model, then leaves the screen through onBack.
    TextButton(onClick = {
        visible.value = false
        viewModel.release()
        onBack()
    }) {
        Text(stringResource(R.string.confirm))
    }
}

@Composable
private fun DownloadPageButton(url: String, context: Context, onDismiss: () -> Unit) {
    // FLAG_ACTIVITY_NEW_TASK lets the start work when the Context is not an Activity. If no app
    // handles the URL, startActivity throws and onDismiss is not reached.
    TextButton(onClick = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onDismiss()
    }) {
        Text(stringResource(R.string.download))
    }
}
