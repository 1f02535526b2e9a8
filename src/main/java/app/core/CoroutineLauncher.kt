package app.core

import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.History
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import tv.iptvtitan.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The coroutine builders that the decompiled callers reach under this name. A Java call passes the
 * defaults the Kotlin compiler filled in: a null context or start and a mask whose bit 1 stands for
 * the default context and bit 2 for the default start. The account screens' rows (InfoRow, ActionItem,
 * AccountSummary, formatDate) are reached under this name too.
 */
object CoroutineLauncher {
    /** A settings section: its title in the primary colour over its content (AccountConnectionScreen's, StreamDetailScreen's sections). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun section(title: String, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(8.dp))
            (content as @Composable () -> Unit)()
        }
    }

    @JvmStatic
    @Composable
    fun launch(title: String, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) = section(title, content)

    /** A small spinner after a busy button's label. */
    @JvmStatic
    @Composable
    fun loadingIndicator() = androidx.compose.material3.CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)

    /** CategoryOrderContent's settings item: SettingsRow.item. */
    @JvmStatic
    fun SettingItem(icon: androidx.compose.ui.graphics.vector.ImageVector?, title: String?, subtitle: String?, tint: Long, color: Long, a: Boolean,
        b: Boolean, badge: String?, onClick: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int): Unit =
        SettingsRow.item(icon, title ?: "", subtitle, tint, color, a, b, badge, onClick!!, composer!!, changed, defaults)

    /**
     * The block is any coroutine body over the scope: the compiled lambdas (Function2 of scope and continuation) and
     * the suspend lambda bags whose value type is Any? (StreamLoader, SuspendTask4, SuspendCaseLambda), which Java sees
     * as Function2 of a Continuation<Object>; its value is dropped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<in CoroutineScope, *, Any?>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun launchIn(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** launch under the name the MPV series player's dispose path calls it. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** The outlined null check of a Context argument. */
    @JvmStatic
    fun checkContext(context: android.content.Context?) {
        requireNotNull(context) { "context" }
    }

    /** The read-only view of a shared flow (asSharedFlow). */
    @JvmStatic
    fun <T> asReadOnly(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic
    fun <T> asStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic
    fun <T> asReadOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withDispatcher(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withDispatcher(context, block)

    @JvmStatic
    suspend fun <T> runInContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withDispatcher(context, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withDispatcher(context, block)

    // The account screens' rows (account details, AccountDetailsScreen).

    /** An account's expiry or creation date (Unix seconds, as the panels give them) in the device's date style; "-" when unknown. */
    @JvmStatic
    fun formatDate(context: Context, seconds: Long?): String =
        if (seconds == null || seconds <= 0L) "-"
        else DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0]).format(Date(seconds * 1000L))

    /** A label and its value on one line; [highlight] shows the value in the error colour (an expired date or status). */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, value: String, highlight: Boolean = false) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, color = Color(Colors.mutedColor.toULong()), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(12.dp))
            Text(value, color = Color((if (highlight) Colors.errorColor else Colors.contentColor).toULong()),
                style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The account's type and, for a panel account, its status, under its name. */
    @JvmStatic
    @Composable
    fun AccountSummary(account: AccountEntity, modifier: Modifier?) {
        val type = when {
            account.isXtreamAccount -> "Xtream"
            account.isM3uAccount -> "M3U"
            account.isStalkerAccount -> stringResource(R.string.stalker_portal_label)
            else -> ""
        }
        val line = listOfNotNull(type.ifEmpty { null }, account.status).joinToString(" · ")
        Text(line, modifier ?: Modifier, color = Color(Colors.mutedColor.toULong()), style = MaterialTheme.typography.bodySmall)
    }

    /**
     * One action of an account: icon and label, the whole row clickable. Colours are packed Color values;
     * the defaults are the muted icon and the content text colour.
     */
    @JvmStatic
    @Composable
    fun ActionItem(
        icon: ImageVector,
        label: String,
        subtitle: String? = null,
        iconTint: Long = Colors.mutedColor,
        textColor: Long = Colors.contentColor,
        showProgress: Boolean = false,
        enabled: Boolean = true,
        trailing: String? = null,
        onClick: () -> Unit,
    ) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled && !showProgress, onClick = onClick).padding(16.dp, 14.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(24.dp), Color(iconTint.toULong()))
            Spacer(Modifier.width(16.dp))
            Text(label, color = Color(textColor.toULong()), style = MaterialTheme.typography.bodyLarge)
            subtitle?.let { Text("  $it", color = Color(Colors.mutedColor.toULong()), style = MaterialTheme.typography.bodySmall) }
            trailing?.let { Text("  $it", color = Color(Colors.mutedColor.toULong())) }
            if (showProgress) { Spacer(Modifier.width(12.dp)); loadingIndicator() }
        }
    }

    /**
     * The splash screen (ComposeScreenLambda restarts it): the view model's start runs from its creation; this shows its
     * status, progress and message, and on its decision calls the caller's navigation: the start route (with the channel
     * to resume) once authenticated, the login when it ends unauthenticated or expired (after a profile switch also without an
     * account), the profile choice.
     */
    @JvmStatic
    @Composable
    fun splashContent(switchAccountId: Long?, isRefreshMode: Boolean, onLogin: () -> Unit, onNavigate: (String, StartupChannelTarget?) -> Unit,
        onChooseProfile: () -> Unit, viewModel: SplashViewModel) {
        val state = viewModel.loginState.collectAsState().value
        // after a profile switch, while loading, the no-account check (loadFallback on the account read here, -1: not yet read) runs again when the active account changes (the switch resets it after this starts)
        val active = remember(viewModel) { viewModel.playlistRepository.prefs.activeAccountId() }.collectAsState(-1L).value
        LaunchedEffect(state, active.takeIf { state == LoginState.LOADING }) {
            when (state) {
                LoginState.AUTHENTICATED -> onNavigate(viewModel.resolveStartRoute(false), viewModel.pickResumeItem())
                LoginState.UNAUTHENTICATED, LoginState.ACCOUNT_EXPIRED -> onLogin()
                LoginState.PROFILE_CHOICE -> onChooseProfile()
                LoginState.LOADING -> if (viewModel.isProfileSwitch && active != -1L && (viewModel.playlistRepository.getAccount(active) ?: viewModel.playlistRepository.allPlaylists().firstOrNull()) == null) onLogin()
                else -> {}
            }
        }
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(viewModel.statusText.value, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
            LinearProgressIndicator({ viewModel.progress.value }, Modifier.fillMaxWidth())
            viewModel.message.value?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** A settings hub card (SectionContent): icon in [tint], title (in [titleTint] when set), subtitle; the card clicks [onClick]. */
    @JvmStatic
    @Composable
    fun sectionCard(icon: ImageVector, title: String, subtitle: String, tint: Long, titleTint: Long = 0L, highlighted: Boolean = false,
        badgeTint: Long = 0L, onClick: () -> Unit) {
        androidx.compose.material3.Card(onClick, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, Modifier.size(28.dp), Color(tint.toULong()))
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(title, color = if (titleTint != 0L) Color(titleTint.toULong()) else Color.Unspecified, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, color = Color(Colors.mutedColor.toULong()), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** The settings row (SettingsRow.item), as the account lambdas call it. */
    @JvmStatic
    fun show(
        icon: androidx.compose.ui.graphics.vector.ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long,
        showChevron: Boolean, enabled: Boolean, trailing: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) = SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults)

    /** SettingsScreenLambda's clickable settings row: SettingsRow.item. */
    @JvmStatic
    fun clickRow(icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long, showChevron: Boolean, enabled: Boolean,
        trailing: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults)

    /** SettingsScreenContent's settings row: SettingsRow.item. */
    @JvmStatic
    fun addSettingItem(icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long, showChevron: Boolean, enabled: Boolean,
        trailing: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults)

    /** SettingsScreenContent's section: its title above its content (LazyListKt.settingsSection). */
    @JvmStatic
    fun addSettingSection(title: String, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        LazyListKt.settingsSection(title, content, composer, changed)

    /** SettingsScreenLambda's switch row: icon, title and subtitle, a switch; a click passes the new value while enabled (mask bit 6: enabled by default). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switchRow(icon: ImageVector, title: String, subtitle: String, iconTint: Long, checked: Boolean, onChange: Function1<*, *>, enabled: Boolean,
        compact: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val on = defaults and 64 != 0 || enabled
        SettingsRow.item(icon, title, subtitle, iconTint, 0L, false, on, { c: androidx.compose.runtime.Composer, _: Int ->
            runComposable(c) { androidx.compose.material3.Switch(checked, null, enabled = on) } },
            { (onChange as Function1<Any?, Any?>).invoke(!checked) }, composer, 0, if (iconTint == 0L) 8 else 0)
    }

    /** The recent channels row's icon (material's Filled.History). */
    @JvmStatic
    fun recentIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.History

    /** The copy icon (material's Filled.ContentCopy). */
    @JvmStatic
    fun getCopyIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.ContentCopy
    /** The color appearance model's D65 white point (XYZ), as androidx.core's CamUtils holds it (ViewingConditions reads it). */
    @JvmField val WHITE_POINT = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** CamUtils' XYZ to CAM16 cone-response matrix. */
    @JvmField val CONE_MATRIX = arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

    /** The default background's relative luminance Y: CamUtils.yFromLStar(50). */
    @JvmStatic
    fun backgroundY(): Float = (100.0 * Math.pow(66.0 / 116.0, 3.0)).toFloat()
}
