// Stands in for targets that only kinds no file builds reach: ActionTask's list items, and the composables of restart lambdas no file builds; all in no file, they refuse to run.
package app.core

class TagItem private constructor() {
    @JvmField val value: String = throw UnsupportedOperationException("TagItem is in no file")
}

class ToggleItem private constructor() {
    @JvmField val value: Any? = throw UnsupportedOperationException("ToggleItem is in no file")
}

/** The composables of restart lambdas that no file builds (ScopedInvoker, ContentCallback kind 1, SessionInvoker); in no file. */
object SectionHeaderKt {
    @JvmStatic
    fun renderSectionHeader(repository: Repository?, dependency: StateHolder?, content: Function2<*, *, *>?, callback: Function1<*, *>?, selected: Set<*>?, expanded: Set<*>?, onReady: Function1<*, *>?, onDismiss: Function0<*>?, retryKey: String?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("renderSectionHeader is in no file")
}

object SubheaderKt {
    @JvmStatic
    fun renderSubheader(repository: Repository?, dependency: StateHolder?, content: Function2<*, *, *>?, callback: Function1<*, *>?, selected: Set<*>?, expanded: Set<*>?, onReady: Function1<*, *>?, onDismiss: Function0<*>?, retryKey: String?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("renderSubheader is in no file")
}

object ComposeWidgets {
    /** EpisodeDetailContent's divider: material3's HorizontalDivider of [thickness] dp in [color] (a packed Color). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun divider(modifier: androidx.compose.ui.Modifier? = androidx.compose.ui.Modifier, thickness: Float = 1f, color: Long) =
        androidx.compose.material3.HorizontalDivider(modifier ?: androidx.compose.ui.Modifier, androidx.compose.ui.unit.Dp(thickness),
            androidx.compose.ui.graphics.Color(color.toULong()))
    /** PersonDetailContent's (no builder) spacer and avatar. */
    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): Unit = throw UnsupportedOperationException()
    @JvmStatic
    fun asyncImage(url: String?, description: String?, modifier: androidx.compose.ui.Modifier, scale: androidx.compose.ui.layout.ContentScale, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic
    fun selectableGrid(items: List<*>?, selectedIds: Set<*>?, markedIds: Set<*>?, metadata: Map<*, *>?, onItemClick: Function1<*, *>?, onItemLongClick: Function1<*, *>?, keyOf: Function0<*>?, rowId: String?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("selectableGrid is in no file")
}

object SlotSurface {
    @JvmStatic
    fun a(config: ClientConfig?, modifier: androidx.compose.ui.Modifier?, first: Function2<*, *, *>?, second: Function2<*, *, *>?, third: Function2<*, *, *>?, shape: androidx.compose.ui.graphics.Shape?, color1: Long, color2: Long, color3: Long, color4: Long, color5: Long, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("SlotSurface is in no file")
}

// ActionCoroutine (UrlInputHandler's default case, which no file builds) hands its task to the settings writer's dead action.
suspend fun ProfileSettingsWriter.runSuspendAction(action: Any?): Any? = throw UnsupportedOperationException()
// ContentLambda3 (built by no file): the grouping dialog's button content and grouped screen.
object ButtonSingletons { @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>? = null }
object ScreenComposables {
    @JvmStatic fun groupedContent(state: GroupingState, onClose: Function0<*>, composer: androidx.compose.runtime.Composer, flags: Int): Unit = throw UnsupportedOperationException()
}
// FlowOperator (built by no file) kinds 2/3: the mapped value type (l87), in no file.
interface FlowOperatorStep { fun a(transform: Any?): Any?; fun b(transform: Any?): Any? }
// CombinedResultsFlow (built by no file; ChannelDataLoader's CombinedResultsFlow is StageRunner): its hosts' search source and catalog store, in no file.
class CombinedSearchSource private constructor() { fun search(query: String, completion: kotlin.coroutines.Continuation<*>): Any? = throw UnsupportedOperationException() }
class CombinedCatalogStore private constructor() { val dispatcher: kotlin.coroutines.CoroutineContext get() = throw UnsupportedOperationException() }
class StoreSearchLambda(kind: Int, query: String, store: CombinedCatalogStore, completion: Any?)
// CombinedSourceFlow (built by no file): its loader chain and the repository's retry policy, in no file.
class SourceItemLoader(items: List<Any?>, mapper: SortOrder, flagA: Boolean, flagB: Boolean, repo: Any?)
class FlowBuilder(loader: SourceItemLoader, extra: Any?, kind: Int)
class ThrottledFlow(block: FlowBuilder, policy: Any?) { val flow: kotlinx.coroutines.flow.Flow<*> get() = throw UnsupportedOperationException() }
// CollectSession (built by no file): its collector over the dead CombinedStateFlow, in no file.
class CollectSessionBody(context: StateProducer, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> { override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException() }
suspend fun CombinedStateFlow.collect(collector: Any?): Unit = throw UnsupportedOperationException()
// AccountFlowCombiner (built by no file): the store it observes, in no file.
class EpisodeStore private constructor() { fun observeOne(id: Long): kotlinx.coroutines.flow.Flow<List<Any?>> = throw UnsupportedOperationException() }
// RecordHistoryCoroutine (built by no file): the history store it records to, in no file.
class VodHistoryStore private constructor() {
    val history: VodHistoryStore get() = throw UnsupportedOperationException()
    val dao: VodHistoryStore get() = throw UnsupportedOperationException()
    suspend fun record(direction: Long, name: String): Unit = throw UnsupportedOperationException()
    fun observeLatestId(): kotlinx.coroutines.flow.Flow<Any?> = throw UnsupportedOperationException()
    suspend fun recordFor(token: Any, name: String, direction: Long): Unit = throw UnsupportedOperationException()
}
// FlagResetAction (built by no file): a bandwidth settings view model, its option and delete task, in no file.
class BandwidthSettingsViewModel private constructor()
class BandwidthOption private constructor() { @JvmField val key: String = throw UnsupportedOperationException() }
object AppResetManager { @JvmStatic fun scopeOf(viewModel: BandwidthSettingsViewModel): kotlinx.coroutines.CoroutineScope = throw UnsupportedOperationException() }
class `StackPageViewModel$deleteEpgSetting$1`(viewModel: BandwidthSettingsViewModel, key: String, completion: Any?, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException()
}
// CollectJob (built by no file): the router's session streams and their collector, in no file.
class RouterSession private constructor() {
    val statusUpdates: RouterSession get() = throw UnsupportedOperationException()
    val controlEvents: RouterSession get() = throw UnsupportedOperationException()
    val upstream: kotlinx.coroutines.flow.Flow<Any?> get() = throw UnsupportedOperationException()
}
class RouterCollector(owner: Any?, kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> { override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException() }
