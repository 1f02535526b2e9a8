// Stands in for the targets of kinds that no caller builds: SwitchedLambda kinds 0, 1, 3, 5, 7, 8, 12, 13, 17, 22, 26
// (below) and InsertHiddenChannelsLambda kind 9: the resolve lambda of
// Compose's FontFamilyResolverImpl (ui-text) with FontListFontFamilyTypefaceAdapter.resolve inlined. The copy reads
// the resolver's private parts (its adapter's scope and async cache, the platform loader, the fallback, the platform
// typeface provider), which the real library keeps private, so they stand here under their own names, declaring only
// what the kind reads; their work refuses to run, so a creator that some later file adds fails loudly.
package app.core

import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private fun absent(name: String, kind: Int = 9): Nothing =
    throw UnsupportedOperationException("$name (InsertHiddenChannelsLambda kind $kind) has no body in this build")

/** The resolver whose resolve lambda kind 9 is (FontFamilyResolverImpl's private parts). */
abstract class FontResolverState {
    @JvmField val scope: FontLoadScope? = null
    @JvmField val loader: FontVariantLoader? = null
    @JvmField val fallback: CaseLambda? = null
    @JvmField val providerHolder: FontProviderHolder? = null
}

/** Compose's TypefaceRequest: family, weight, style, synthesis and the resource loader's cache key. */
class TypefaceRequest(
    @JvmField val family: FontFamilyBase?,
    @JvmField val weight: FontWeight?,
    @JvmField val style: Int,
    @JvmField val synthesis: Int,
    @JvmField val host: Any?,
)

/** FontListFontFamilyTypefaceAdapter: its async type cache and the coroutine scope loading runs in. */
abstract class FontLoadScope {
    @JvmField val repository: FontCacheState? = null
    @JvmField val scope: CoroutineScope? = null
}

/** AsyncTypefaceCache: its lock, result cache and permanent cache. */
abstract class FontCacheState {
    @JvmField val lock: Any? = null
    @JvmField val memoryCache: Any? = null
    @JvmField val diskCache: Any? = null

    companion object {
        @JvmStatic
        fun store(cache: FontCacheState?, font: FontVariant?, loader: FontVariantLoader?, value: Any?): Unit =
            absent("FontCacheState.store")
    }
}

/** The async cache's LRU result cache. */
abstract class FontMemoryCache {
    fun lookup(key: Any?): Any? = absent("FontMemoryCache.lookup")
}

/** The async cache's permanent cache. */
abstract class FontDiskCache {
    fun lookup(key: Any?): Any? = absent("FontDiskCache.lookup")
}

/** The platform font loader (PlatformFontLoader.loadBlocking). */
abstract class FontVariantLoader {
    fun load(font: FontVariant?): Any? = absent("FontVariantLoader.load")
}

/** The platform family typeface adapter's holder and its provider. */
abstract class FontProviderHolder {
    @JvmField val provider: Any? = null
}

/** PlatformTypefaces: a typeface from a named family or the default one, by weight and style. */
abstract class FontTypefaceProvider {
    fun createFromFamily(family: FontFileFamily?, weight: FontWeight?, style: Int): Typeface = absent("createFromFamily")
    fun createDefault(weight: FontWeight?, style: Int): Typeface = absent("createDefault")
}

/** FontListFontFamily: the fonts of a family. */
abstract class FontFamilyList : FontFamilyBase() {
    @JvmField val families: List<Any?> = emptyList()
}

/** SystemFontFamily (the default family). */
abstract class SystemFontFamily : FontFamilyBase()

/** GenericFontFamily: a platform family by name. */
abstract class FontFileFamily : FontFamilyBase()

/** Compose's Font: weight, style and loading strategy. */
abstract class FontVariant {
    abstract fun getWeight(): FontWeight
    abstract fun getStyle___LCdwA(): Int
    abstract fun getLoadingStrategy_PKNRLFQ(): Int
}

/** The async cache's key for one font. */
class FontCacheKey(font: FontVariant?) {
    init {
        absent("FontCacheKey")
    }
}

/** An async cache entry (a loaded typeface or null). */
abstract class FontCacheEntry {
    @JvmField val value: Any? = null
}

/** FontLoadingStrategy's error for an unknown strategy. */
object FontErrors {
    @JvmStatic
    fun reportUnknown(font: Any?, message: String): Unit = absent("FontErrors.reportUnknown")
}

/** TypefaceResult.Immutable. */
class FontResultValue(value: Any?, cacheable: Boolean) {
    init {
        absent("FontResultValue")
    }
}

/** AsyncFontListLoader: loads the pending fonts and replaces the interim typeface. */
class FontJobHandle(
    pending: List<*>?,
    current: Any?,
    request: TypefaceRequest?,
    cache: FontCacheState?,
    onAsync: Function1<Any?, Any?>?,
    loader: FontVariantLoader?,
) {
    init {
        absent("FontJobHandle")
    }
}

/** TypefaceResult.Async. */
class FontResultAsync(handle: FontJobHandle?) {
    init {
        absent("FontResultAsync")
    }
}

// SwitchedLambda's dead kinds whose first-commit names mean other things in other files (new names here).

/** Kind 0: Animatable's AnimationState (its value state). */
abstract class ClampedAnimationState {
    @JvmField val valueState: MutableState<Any?>? = null
}

/** Kind 0: the Animatable whose per-frame block clamps the value to its bounds. */
abstract class ClampedAnimatable {
    @JvmField val state: ClampedAnimationState? = null
    fun clamp(value: Any?): Any? = refuse("ClampedAnimatable.clamp", 0)
}

/** Kind 0: the caller's holder of the animated value. */
abstract class AnimatedValueHolder {
    @JvmField val state: MutableState<Any?>? = null
}

/** Kind 26: a catalog grid cell (controller, item action, item click, items). */
class CatalogGridItemContent(controller: Any?, onItemAction: Any?, onItemClick: Any?, items: Any?, kind: Int) :
    DeadContent("CatalogGridItemContent", kind)

/** Kind 8: a disposable effect's session, its holder, owner, configuration and options. */
abstract class EffectSessionHolder {
    @JvmField var session: EffectSession? = null
}

abstract class EffectSessionOwner

abstract class EffectSessionConfig

abstract class EffectSessionOptions

class EffectSession(owner: EffectSessionOwner?, config: EffectSessionConfig?, options: EffectSessionOptions?) {
    init {
        refuse("EffectSession", 8)
    }
}

/** Kind 1: an item of the reordered list, filtered by its key. */
abstract class KeyedListItem {
    fun key(): Any? = refuse("KeyedListItem.key", 1)
}

/** Kind 1's save of the reordered list: (kind, view model, list, completion). */
class ReorderedListCoroutine(kind: Int, viewModel: Any?, list: Any?, completion: Any?) :
    DeadBlock("ReorderedListCoroutine", kind)

/** Kind 12's item content: (list, first set, second set, item click, kind). */
class FlaggedItemContent(list: Any?, firstSet: Any?, secondSet: Any?, onItemClick: Any?, kind: Int) :
    DeadContent("FlaggedItemContent", kind)

/** Kind 13's item content: (list, text, set, item click, kind). */
class TextItemContent(list: Any?, text: Any?, set: Any?, onItemClick: Any?, kind: Int) :
    DeadContent("TextItemContent", kind)

/** Kind 17's item content: (list, three callbacks, kind). */
class CallbackItemContent(list: Any?, first: Any?, second: Any?, third: Any?, kind: Int) :
    DeadContent("CallbackItemContent", kind)

/** Kind 3's item content: (items, settings, controller, callbacks, kind). */
class SettingsRowContent(items: Any?, settings: Any?, controller: Any?, callbacks: Any?, kind: Int) :
    DeadContent("SettingsRowContent", kind)

/** Kind 17's key function. */
class CallbackListKey(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = refuse("CallbackListKey", kind)
}

/** Kind 3's key function. */
class RowKeyLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = refuse("RowKeyLambda", kind)
}

/** Kind 3's list controller and callbacks (casts only). */
abstract class ListController

abstract class ListCallbacks

/** Kind 5's credential callback (handed on to CallbackRunnable). */
abstract class SignInFailureCallback

/** Kind 22's selected index of the channel list (an Int flow the view model keeps; no file has it). */
abstract class SelectedIndexFlow {
    fun update(expected: Any?, value: Any?): Unit = refuse("SelectedIndexFlow.update", 22)

    companion object {
        @JvmStatic
        fun of(viewModel: ChannelViewModel?): SelectedIndexFlow = refuse("SelectedIndexFlow.of", 22)
    }
}

/** Kind 7's layout state (its orientation). */
abstract class StackLayoutState {
    @JvmField val orientation: Axis? = null
}

/** Kind 7's measured snapshot (its placeables). */
abstract class PlaceablesSnapshot {
    @JvmField val placeables: SizeList? = null
}

private fun refuse(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name (SwitchedLambda kind $kind) has no body in this build")

// InsertHiddenChannelsLambda's other dead kinds (22, 25) under new names (the first-commit names mean other things).

/** Kind 22's key function of the list items. */
class ListKeyFunction(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = absent("ListKeyFunction", 22)
}

/** Kind 25's movie-details dialog owner: its UI state, watched set, player state, last position and recorder. */
abstract class MovieDetailsHolder {
    @JvmField val filters: kotlinx.coroutines.flow.StateFlow<Any?>? = null
    @JvmField val activeFlag: kotlinx.coroutines.flow.MutableStateFlow<Any?>? = null
    @JvmField val enabledState: PlayerStateManager? = null
    @JvmField val lastTimestamp: Long = 0L
    @JvmField val config: WatchPositionRecorder? = null
}

/** Kind 25's recorder of a watched position (stream id, position, type). */
abstract class WatchPositionRecorder {
    fun record(streamId: Int, position: Long, type: String): Unit = absent("WatchPositionRecorder.record", 25)
}
