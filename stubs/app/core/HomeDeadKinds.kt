// Stands in for what HomeContentLambda, RecentListLoader, FavoriteToggleCoroutine (built only by EpgContentLambda variant 2, itself unbuilt), SortedGroupsBuilder and CategoryRowContent reach: no file builds those, so each refuses to run.
package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun absent(name: String): Nothing = throw UnsupportedOperationException("$name has no body in this build")

/** HomeContentLambda kind 1's row content (the continue-watching row's items). */
class se5(vararg captured: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit = absent("se5")
}

suspend fun LiveChannelViewModel.loadLiveStatus(id: Long): Any? = absent("LiveChannelViewModel.loadLiveStatus")

val ChannelSyncRepository.database: ChannelSyncRepository get() = this
fun ChannelSyncRepository.pruneDeletedIds(id: Long, key: String?): Flow<Any?> = absent("pruneDeletedIds")
typealias AccountRepository2 = ChannelSyncRepository
val ChannelSyncRepository.store: ChannelSyncRepository get() = this
fun ChannelSyncRepository.observeChannels(key: String?, order: SortOrder, categoryId: Long?): Flow<Any?> = absent("observeChannels")
val FavoritesSync2.api: FavoritesDaoImpl get() = absent("FavoritesSync2.api")
fun ParentalControls.observe(id: Long, key: String?): Flow<Any?> = absent("ParentalControls.observe")
val ValueSupplier.packedValue: Long get() = absent("packedValue")

class FavoritesDaoImpl(val database: RoomDatabase)

class OnTmdbMatchFailCallback(source: Flow<*>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Unit = absent("OnTmdbMatchFailCallback")
}

typealias PressTracker = PressGestureScope

fun ScopedTask(source: MutableInteractionSource, offset: Long, handler: RawPressHandler, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = absent("ScopedTask")
fun PressReleaseJob(source: MutableInteractionSource, released: Boolean, handler: RawPressHandler, continuation: Any?): suspend CoroutineScope.() -> Unit = absent("PressReleaseJob")

/** The VOD category row's account cards, locked ids and counts (CategoryRowContent, built by no file). */
object HomeDeadUi {
    @JvmStatic fun isLockedCategory(id: String?): Boolean = absent("HomeDeadUi.isLockedCategory")
    @JvmStatic fun parseId(id: String?): Long? = absent("HomeDeadUi.parseId")
    @JvmStatic fun renderCard(info: PlaylistSectionInfo, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, extra: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit = absent("HomeDeadUi.renderCard")
}

object StreamIdResolver {
    @JvmStatic fun resolve(type: StreamType, categoryId: String?, composer: androidx.compose.runtime.Composer): Int? = absent("StreamIdResolver.resolve")
}

/** SortedGroupsBuilder's variant source and items (it is built by no file; the real CatalogFilter and EpisodeItem are other parts'). */
interface HomeVariantSource {
    suspend fun groupAndFetchSources(items: List<Any>): List<Any>
}

interface HomeVariantItem {
    val variant: HomeVariantItem
    fun getVariant(): Long
}

object HomeItemSelectors {
    val VARIANT_ITEM_KEY: (Any?) -> Any? get() = absent("ItemSelectors.VARIANT_ITEM_KEY")
    val EPISODE_ITEM_KEY: (Any?) -> Any? get() = absent("ItemSelectors.EPISODE_ITEM_KEY")
}

suspend fun SeriesViewModel.matchEpisodes(items: List<Any>): List<Any> = absent("SeriesViewModel.matchEpisodes")
