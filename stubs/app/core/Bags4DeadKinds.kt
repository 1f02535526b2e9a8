// Stands in for the targets of InsertHiddenChannelsLambda kind 9, a kind that no caller builds: the resolve lambda of
// Compose's FontFamilyResolverImpl (ui-text) with FontListFontFamilyTypefaceAdapter.resolve inlined. The copy reads
// the resolver's private parts (its adapter's scope and async cache, the platform loader, the fallback, the platform
// typeface provider), which the real library keeps private, so they stand here under their own names, declaring only
// what the kind reads; their work refuses to run, so a creator that some later file adds fails loudly.
package app.core

import android.graphics.Typeface
import kotlinx.coroutines.CoroutineScope

private fun absent(name: String): Nothing =
    throw UnsupportedOperationException("$name (InsertHiddenChannelsLambda kind 9) has no body in this build")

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
