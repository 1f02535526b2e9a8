// Stands in for the targets of SettingsScreenLambda2's kinds that no live file builds (0-5): declared with only the members called; bodies refuse.
package app.core

import androidx.compose.material.icons.filled.Storage
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Declares types and members in the shapes their callers use, and nearly every body routes to
 * dead(), which throws UnsupportedOperationException, so all of it compiles but fails wherever it
 * is reached. Fields initialized from dead() (RangeValueState.holder and Holder.changedState,
 * CloudAccount.profile, SlurpRepository.featureSource, ProfileScopeStore.featureFlags,
 * LoginAuthApi.Response.body and Body.token) make constructing their class throw, not only reading
 * the field. The members that do work hand on to other helpers (PlaybackSettings, MathUtils,
 * ResourceHelpers, ModifierUtils, ColumnLayout, ColumnHelper) or to library values: the Storage
 * icon, ContentScale.Crop, CircleShape and Modifier.border. Within this file only iconRow lays out
 * UI of its own.
 */
private fun dead(): Nothing = throw UnsupportedOperationException()

class TrackToggleAction(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class TrackSelectAction(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : Function0<Unit> {
    /** ComposeScreenLambda case 0's track row (picker, group, index, callback, format, close; built by no file). */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Int) : this(a, b, c, d, e, kind)
    override fun invoke() = dead()
}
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

object ScreenViews {
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Unit = dead()
    @JvmStatic fun showScreen(a: Function2<*, *, *>, b: Function3<*, *, *, *>, c: Function1<*, *>, d: Function1<*, *>, e: Function0<*>,
        viewModel: SettingsViewModel2, accounts: AccountRepository, composer: Composer, changed: Int): Unit = dead()
}

object PlayerSettingsKt {
    @JvmStatic fun relaunchJob(enabled: Boolean, sheetOpen: Boolean, paused: Boolean, buffering: Boolean, scope: CoroutineScope, hideJob: MutableValue,
        seeking: MutableValue, visible: MutableValue) = PlaybackSettings.scheduleAutoHide(enabled, sheetOpen, paused, buffering, scope, hideJob, seeking, visible)
    @JvmStatic fun isPanelVisible(state: MutableValue): Boolean = state.getValue() as Boolean
    @JvmStatic fun formatDuration(millis: Long): String = PlaybackSettings.formatDuration(millis)

    /** The player bar's settings button: [icon] (or [text] in its place) over [label]; a tap runs [onClick]. */
    @JvmStatic fun iconRow(icon: androidx.compose.ui.graphics.vector.ImageVector?, label: String, onClick: Function0<*>, text: String?, composer: Composer,
        changed: Int, defaults: Int) = runComposable(composer) {
        androidx.compose.foundation.layout.Column(Modifier.clickable { onClick.invoke() }.padding(8.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            if (icon != null) androidx.compose.material3.Icon(icon, contentDescription = null, tint = androidx.compose.ui.graphics.Color.White)
            else androidx.compose.material3.Text(text ?: "", color = androidx.compose.ui.graphics.Color.White)
            androidx.compose.material3.Text(label, color = androidx.compose.ui.graphics.Color.White, fontSize = 11.sp)
        }
    }
    @JvmStatic fun optionRow(title: String?, subtitle: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int): Unit = dead()
    @JvmStatic fun trackLabel(track: TrackItem): String = dead()
    @JvmStatic fun formatLanguageName(code: String?): String? = dead()
}

// DeferredAction2's kinds that no file builds (all but 11 and 19, which SettingsScreenLambda2's dead kind 2 builds).
class Token
open class Writer
class StreamWriter : Writer() { fun commit(flags: Int, a: Boolean, b: Boolean): Unit = dead() }
class ItemPresenter { fun bind(onClick: Function0<*>, callback: ItemCallback, label: String, direction: androidx.compose.ui.unit.LayoutDirection): Unit = dead() }
enum class ProfileAction { UNUSED }
class PrefsFactory(kind: Int, context: android.content.Context, language: String)
class ProfileCoroutine(vm: SettingsViewModel2, prefs: PrefsFactory, c: Continuation<*>?, kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = dead()
}
class DeleteDownloadsTask(kind: Int, vm: Any?, ids: Any?, paths: Any?, c: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = dead()
}
class MatchItem(@JvmField val id: String?, @JvmField val position: Long) { fun getId(): String? = dead() }
class DeleteItem(@JvmField val selectedIds: Set<Any?>, @JvmField val selectedPaths: Set<Any?>)
class SelectionInfo
class Accumulator(capacity: Int)
enum class ProfileLimit { OK, PREMIUM_REQUIRED, MAX_REACHED }
class PendingCall(onSaved: Function0<*>, navigate: Function1<*, *>) : Function0<Unit> { override fun invoke() = dead() }
class PlayerEngine { fun setTrackIndex(index: Int): Unit = dead(); fun setVlcTrack(id: Int): Unit = dead() }
open class IntHolderImpl { fun setInt(value: Int): Unit = dead() }

// DispatchTask6's kinds that no live file builds (all but 23; 13 and 14 only from DeferredAction2's dead kinds 9 and 10).
class InteractionEvent
class InteractionRouter { fun handle(onClick: Function0<*>, event: InteractionEvent, direction: androidx.compose.ui.unit.LayoutDirection): Unit = dead() }
class RangeSpec
class ValueChangeJob(range: RangeSpec, reason: Any?, start: Float, end: Float, c: Continuation<*>?)
class RangeValueState {
    class Holder { @JvmField val changedState: MutableValue = dead() }
    @JvmField var start: Float? = null
    @JvmField var end: Float? = null
    @JvmField var changeJob: ValueChangeJob? = null
    @JvmField val holder: Holder = dead()
    @JvmField var settled = false
    @JvmField var pending = false
}
interface PlayerControl { fun setPlaying(playing: Boolean) }
class Formatter2
class FormatterRef(@JvmField val formatter: Formatter2)
class ProgressJob(kind: Int, position: Long, c: Continuation<*>?, vm: Any?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = dead()
}
class VlcIndexedTask(vm: Any?, streamId: Int, c: Continuation<*>?, kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? = dead()
}
class FlowCallbacks(onDone: Function0<*>, onFail: Function0<*>, kind: Int)
class StateMachineContinuation2(callbacks: FlowCallbacks?, vm: Any?, id: Long, c: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(cloudUid: CloudUidRef, c: Continuation<*>?) : this(null, cloudUid, 0L, c, 0)
    override suspend fun invoke(scope: CoroutineScope): Unit = dead()
}

// The settings switches' writes (AccountActionHandler's RefreshCoroutine and StateUpdateAction): AccountActionHandler is built
// only by SettingsScreenLambda, which no live file builds (GeneralSettingsContent has no builder; ClickLambda builds kind 1 only).
class SettingToggle(enabled: Boolean, key: Int)
class PreferenceToggle(enabled: Boolean, key: Int)
class RefreshRequest(enabled: Boolean, key: Int)
class SettingWrite(enabled: Boolean, key: Int)
class SlurpRepository { val featureSource: Any = dead(); fun update(write: Any): Unit = dead(); fun setEnabled(enabled: Boolean): Unit = dead() }
class SettingsRefresher { fun refresh(): Unit = dead() }
class ProfileScopeStore { val featureFlags: FeatureFlags = dead(); suspend fun runInProfileScope(write: Any): Unit = dead() }
class UserRef(@JvmField val id: Long)
class ParentalSwitches { fun setBlockUnrated(userId: Long, block: Boolean): Unit = dead(); fun setEnabled(enabled: Boolean): Unit = dead() }
class CloudUidRef { fun isCloudUidReady(): Boolean = dead() }
class PipStore { fun setPipState(enabled: Boolean): Unit = dead() }
class Collector2(owner: SettingsViewModel2, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> { override suspend fun emit(value: Any?): Unit = dead() }
val SettingsViewModel2.slurpRepository: SlurpRepository get() = dead()
val SettingsViewModel2.refresher: SettingsRefresher get() = dead()
val SettingsViewModel2.preferences: SettingsRefresher get() = dead()
fun SettingsRefresher.setEnabled(enabled: Boolean): Unit = dead()
val SettingsViewModel2.userEmailState: kotlinx.coroutines.flow.StateFlow<UserRef?> get() = dead()
val SettingsViewModel2.parentalControls: ParentalSwitches get() = dead()
val SettingsViewModel2.lastCloudUid: CloudUidRef get() = dead()
val SettingsViewModel2.playlistStore: PipStore get() = dead()
class MultiStateCoroutine(kind: Int, vm: SettingsViewModel2, holder: ResultHolder, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = dead()
}
class CloudAccount { class Profile(@JvmField val email: String?); @JvmField val profile: Profile = dead() }

// PersonDetailContent (the TMDB person screen and a series-details row section), which no file builds.
class TmdbPersonDetailViewModel : androidx.lifecycle.ViewModel()
class PersonDetails { fun getProfilePath(): String? = dead() }
class DepartmentCredits { fun getDepartment(): Department = dead(); fun getCredits(): List<Any?> = dead() }
class PersonDetailState {
    @JvmField val isLoading = false
    @JvmField val error: String? = null
    @JvmField val person: PersonDetails? = null
    @JvmField val groupByDepartment = false
    @JvmField val series: List<Any?> = emptyList()
    @JvmField val movies: List<Any?> = emptyList()
    @JvmField val departments: List<DepartmentCredits> = emptyList()
}
class RowEntry { @JvmField val payload: Any? = null }
class IndexedLambda(kind: Int) : Function1<Any?, Unit> { override fun invoke(p: Any?) = dead() }
class PersonCreditsLambda(vararg captured: Any?) : Function1<Any?, Unit> { override fun invoke(p: Any?) = dead() }
class RowClickLambda(vararg captured: Any?) : Function2<Any?, Any?, Unit> { override fun invoke(a: Any?, b: Any?) = dead() }
object SyntheticOutlines {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any?) = MathUtils.s(hash, composer, setter, composer2, block)
}
object ResourceOutlines {
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, composer2: Composer, flag: Boolean): String = dead()
}
object ImageUrlBuilder { @JvmStatic fun buildUrl(path: String?, size: String): String? = dead() }
object ScaleModes { @JvmField val CROP: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop }
object ShapeModifiers { @JvmStatic fun sizeWithShape(modifier: Modifier, width: Float, height: Float, shape: androidx.compose.ui.graphics.Shape): Modifier = dead() }
object DrawModifiers {
    @JvmField val CIRCLE_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier = dead()
}
object StickyListKt {
    @JvmStatic fun StickyList(modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState, padding: androidx.compose.foundation.layout.PaddingValues,
        a: Any?, b: Any?, c: Any?, reverse: Boolean, d: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int): Unit = dead()
}

// SettingsScreenLambda (the account form, the settings rows, the DNS screen): built by GeneralSettingsContent, which no file builds.
class AuthUiState2 { @JvmField val isChecking = false; @JvmField val error: Any? = null }
class SettingsClickLambda(state: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead() }
class SettingsGroupLambda(vararg captured: Any?) : Function0<Unit> { override fun invoke() = dead() }
class LambdaSimple(kind: Int) : Function0<Unit>, Function1<Any?, Unit> { override fun invoke() = dead(); override fun invoke(p: Any?) = dead() }
class DnsContentLambda(vararg captured: Any?) : Function3<Any?, Any?, Any?, Unit> { override fun invoke(a: Any?, b: Any?, c: Any?) = dead() }
object StringGroups {
    @JvmStatic fun paddedString(padding: Float, id: Int, composer: Composer, composer2: Composer, modifier: Modifier): String = dead()
    @JvmStatic fun groupString(composer: Composer, key: Int, id: Int, composer2: Composer, flag: Boolean): String = ResourceHelpers.groupedString(composer, key, id, composer2, flag)
}
object PaddingSupport { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierUtils.materializeModifier(composer, modifier) }
object AnimatedLayout {
    @JvmStatic fun columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
object ScaffoldHelper {
    @JvmStatic fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbar: Any?, fab: Any?, fabPosition: Int, container: Long, content: Long, insets: Any?, body: Any?,
        composer: Composer, changed: Int, defaults: Int): Unit = dead()
}
object ModifiersKt {
    @JvmStatic fun refreshIcon(): androidx.compose.ui.graphics.vector.ImageVector = dead()
    @JvmStatic fun dataIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Storage
    @JvmStatic fun filterListIcon(): androidx.compose.ui.graphics.vector.ImageVector = dead()
    /** ContentLambda6 kind 25's dialog icon (ContentLambda6 is built by no file). */
    @JvmStatic fun defaultModifier(): androidx.compose.ui.graphics.vector.ImageVector = dead()
}

// GeneralSettingsContent's about section (none yet).
object ServiceLocator2 {
    /** Column's measure policy. */
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy = ColumnHelper.columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmField val aboutContent: Any? = null

    /** Modifier.border(width, color, shape) (SubtitleComposables' swatch ring). */
    @JvmStatic
    fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.Modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape))
}

// LoginFlow (LoginFlow.kt): variant 3 (the OpenSubtitles login) runs from SettingsViewModel2.loginSubtitles; variant 2 comes from AccountActionHandler case 13, which no live file builds; its targets refuse.
class LoginAuthApi {
    class Response { class Body { val token: String = dead() }; val body: Body = dead() }
    suspend fun login(email: String, password: String): Response = dead()
    suspend fun register(email: String, password: String): Response = dead()
    suspend fun changePassword(email: String, password: String): Unit = dead()
    suspend fun logout(): Unit = dead()
}
class LoginPremium { suspend fun refresh(token: String): SubscriptionStatus = dead(); fun setRestoring(restoring: Boolean): Unit = dead(); fun logOutUser(): Unit = dead() }
class LoginAccounts { suspend fun saveCredentials(id: Long, email: String, password: String): Unit = dead(); suspend fun updateCredentials(id: Long, email: String, password: String): Unit = dead() }
class SettingsJob(kind: Int, owner: SettingsViewModel2) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope): Unit = dead() }
val SettingsViewModel2.selectedAccount: kotlinx.coroutines.flow.StateFlow<AccountEntity?> get() = dead()
val SettingsViewModel2.accountRepository: LoginAccounts get() = dead()
val SettingsViewModel2.authStateListener: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = dead()
val SettingsViewModel2.authApi: LoginAuthApi get() = dead()
val SettingsViewModel2.premiumManager: LoginPremium get() = dead()
val SettingsViewModel2.accountState: MutableValue get() = dead()
val SettingsViewModel2.showSubscriptionPrompt: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = dead()
fun SettingsViewModel2.loadProfile(): Unit = dead()
