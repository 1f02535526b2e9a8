// Stands in for the library shapes that FontProvider (an R8 merge of eight implementations) implements and calls,
// under the names it gives them: Compose's word-boundary provider and GoogleFont loader (AndroidFont.TypefaceLoader,
// GoogleFontImpl, its provider, the variation settings string), androidx.window's WindowMetricsCalculator (bounds by
// API level, density), Firebase components' factory/container/Qualified key, gRPC's identity codec streams, Kotlin's
// MapBuilder and UTF-8 charset. Each hands on to the real API where one is served.
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import java.io.FilterInputStream
import java.io.FilterOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.BreakIterator
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Compose's text WordBoundary provider: the packed (start, end) range of the word around an offset. */
interface WordRangeProvider {
    fun wordRangeAt(context: TextContext, offset: Int): Long
}

/** What the word-range provider is given: the text layout it reads the text from. */
class TextContext(@JvmField val layout: Any?)

/** java.text word boundaries over the layout's text (as Compose's WordIterator). */
object WordBoundaries {
    @JvmStatic
    fun start(text: String, offset: Int): Int {
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length)
        return if (words.isBoundary(at)) at else words.preceding(at).coerceAtLeast(0)
    }

    @JvmStatic
    fun end(text: String, offset: Int): Int {
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length)
        val next = words.following(at)
        return if (next == BreakIterator.DONE) text.length else next
    }
}

/** Firebase components' ComponentFactory: builds one component from the container. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}

/** Firebase components' ComponentContainer: the registered instance under a qualified key. */
interface ComponentContainer {
    fun get(key: QualifiedKey): Any?
}

/** Firebase's Qualified: a type under a qualifier annotation. */
class QualifiedKey(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>) {
    override fun equals(other: Any?) = other is QualifiedKey && other.qualifier == qualifier && other.type == type
    override fun hashCode() = 31 * qualifier.hashCode() + type.hashCode()
}

/** Firebase's @Background-style executor qualifier. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier

/** kotlinx's Executor.asCoroutineDispatcher. */
object DispatcherFactory {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** gRPC's Compressor: the message encoding and the stream that compresses. */
interface StreamCompressor {
    fun encoding(): String
    fun compress(outputstream: WrappedOutputStream): OutputStream
}

/** gRPC's Decompressor. */
interface StreamDecompressor {
    fun encoding(): String
    fun decompress(inputstream: WrappedInputStream): InputStream
}

open class WrappedOutputStream(out: OutputStream) : FilterOutputStream(out)

open class WrappedInputStream(input: InputStream) : FilterInputStream(input)

/** A device brand declaration (FontProvider kind 12 is the "NoDeclaredBrand" one). */
interface BrandInfo

/** Compose's AndroidFont.TypefaceLoader. */
interface TypefaceLoader {
    fun awaitLoad(context: Context, font: PlatformFont, continuation: Continuation<Any?>): Any?
    fun loadBlocking(context: Context, font: PlatformFont): Typeface?
}

/** Compose's AndroidFont: a platform font with its variation settings. */
abstract class PlatformFont {
    abstract fun getVariationSettings(): Any?
}

/** ui-text-google-fonts' GoogleFont.Provider. */
class FontProviderSpec(
    @JvmField val authority: String, @JvmField val packageName: String, @JvmField val certificatesResId: Int,
)

/** ui-text-google-fonts' GoogleFontImpl: a Google Fonts font by name, weight and style. */
class GoogleFontImpl(
    @JvmField val name: String, @JvmField val provider: FontProviderSpec, @JvmField val weight: FontWeight,
    @JvmField val style: Int, private val variationSettings: Any? = null,
) : PlatformFont() {
    override fun getVariationSettings(): Any? = variationSettings
}

/** The variation settings as the font request's string ("'wght' 700, ..."); null when there are none. */
object VariationSettingsFormatter {
    @JvmStatic
    fun format(settings: Any?, context: Context): String? = settings?.toString()?.takeIf { it.isNotBlank() }
}

/** androidx.core's FontRequest as the loader builds it (the variation string kept beside it). */
class FontRequestSpec(
    @JvmField val certificatesResId: Int, @JvmField val authority: String, @JvmField val packageName: String,
    @JvmField val query: String, @JvmField val variations: String?,
) {
    fun toFontRequest(): FontRequest = FontRequest(authority, packageName, query, certificatesResId)
}

/** androidx.core's FontRequestWorker: the provider request, answered on the handler's thread. */
object FontRequestWorker {
    @JvmStatic
    fun requestFont(
        context: Context, requests: List<*>, style: Int, blocking: Boolean, timeout: Int, handler: Handler,
        callback: FontsContractCompat.FontRequestCallback,
    ) {
        FontsContractCompat.requestFont(context, (requests[0] as FontRequestSpec).toFontRequest(), style, blocking, timeout, handler, callback)
    }
}

/** Handler.createAsync (API 28). */
object ApiHelpers {
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
}

/** androidx.window's DensityCompatHelper. */
interface DensityCalculator {
    fun densityOf(context: Context): Float
}

/** androidx.window's WindowMetricsCalculator. */
interface MetricsCalculator {
    fun metricsForContext(context: Context, densityCalculator: DensityCalculator): WindowMetricsInfo
    fun metricsForActivity(activity: Activity, densityCalculator: DensityCalculator): WindowMetricsInfo
}

/** androidx.window's Bounds. */
class WindowBounds(@JvmField val rect: Rect)

/** androidx.window's WindowMetrics: the window's bounds and density. */
class WindowMetricsInfo(@JvmField val bounds: WindowBounds, @JvmField val density: Float) {
    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)
}

/** androidx.window's BoundsHelper: the activity window's current bounds, by API level. */
interface BoundsCalculator {
    fun currentBounds(activity: Activity): Rect
}

object Api30BoundsCalculator : BoundsCalculator {
    override fun currentBounds(activity: Activity): Rect =
        if (Build.VERSION.SDK_INT >= 30) activity.windowManager.currentWindowMetrics.bounds else Api29BoundsCalculator.currentBounds(activity)
}

object Api29BoundsCalculator : BoundsCalculator {
    override fun currentBounds(activity: Activity): Rect = Api28BoundsCalculator.currentBounds(activity)
}

object Api28BoundsCalculator : BoundsCalculator {
    override fun currentBounds(activity: Activity): Rect {
        val rect = Rect()
        activity.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        if (rect.isEmpty) @Suppress("DEPRECATION") activity.windowManager.defaultDisplay.getRectSize(rect)
        return rect
    }
}

/** Kotlin's MapBuilder as buildMap(capacity) fills it: build() ends the filling. */
class StringMapBuilder(capacity: Int) : LinkedHashMap<String, String>(maxOf(capacity, 1)) {
    fun build(): StringMapBuilder = this
}

/** Kotlin's Charsets.UTF_8. */
object Encodings {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}

/** Tink's SecretKeyAccess check failure. */
object AccessChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw java.security.GeneralSecurityException(message).let { IllegalStateException(message, it) }
}
