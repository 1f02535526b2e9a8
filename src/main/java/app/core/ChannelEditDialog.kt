// The edit-channel dialog's host (Channel2.show, as ChannelPlayerScreen and the TV tab open it) and the dialog's lambdas that no file holds.
package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object ChannelEditDialog {
    /**
     * The first commit's edit-channel dialog (PlayerSettingsContent2 $arity 0) over [channel], full screen. Its holders start from
     * the stored [edit]: its name, and its icon as the guide's logo (EPG), another address (URL) or none (PLAYLIST). The logo shown is
     * the chosen source's: the channel's own icon (the edit's original one), [epgLogo] or the typed address; the name's hint is the
     * provider's name. Without [onSearch] the dialog has no search option.
     */
    @JvmStatic
    @Composable
    fun show(channel: Channel2, edit: ChannelEditEntity?, epgLogo: String?, onSave: Function2<*, *, *>, onDismiss: Function0<*>, onSearch: Function2<*, *, *>?) {
        val custom = edit?.customIcon
        val name = remember { States.mutable(edit?.customName ?: "") }
        val source = remember { States.mutable(if (custom == null) LogoSourceType.PLAYLIST else if (custom == epgLogo) LogoSourceType.EPG else LogoSourceType.URL) }
        val url = remember { States.mutable(if (custom != null && custom != epgLogo) custom else "") }
        // the logo search's holders: its mode, query, running flag, results and finished flag
        val search = remember { List(5) { States.mutable(if (it == 1) "" else if (it == 3) emptyList<Any>() else false) } }
        val logo = when (source.value) {
            LogoSourceType.EPG -> epgLogo
            LogoSourceType.URL -> url.value
            else -> if (edit != null) edit.originalIcon else channel.streamIcon
        }
        Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            PlayerSettingsContent2(onDismiss, channel, onSearch, name, edit?.originalName ?: channel.name, logo, epgLogo, source, search[0], url,
                search[1], search[2], search[3], search[4], edit, onSave).invoke(currentComposer, 1)
        }
    }
}

/** PlayerSettingsContent2's edit-channel dialog: its close button (kind 11) and Cancel (kind 10) dismiss it ([action]). */
class ClickAction(kind: Int, private val action: Function0<*>?) : Function0<Unit> {
    override fun invoke() { action!!.invoke() }
}

/** The edit-channel dialog's Reset (kind 17): saves no name and no logo (the stored edit goes), then dismisses it. */
class ChannelResetLambda(kind: Int, private val onSave: Function2<Any?, Any?, *>?, private val action: Function0<*>?) : Function0<Unit> {
    override fun invoke() { onSave!!.invoke(null, null); action!!.invoke() }
}

/** The edit-channel dialog's name field placeholder (kind 3): the provider's name. */
class HintLambda(private val hint: String?, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = runComposable(p1) { Text(hint.orEmpty()) }
}
