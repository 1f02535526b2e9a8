// Stands in for the targets of kinds that no caller builds in ActionContinuation (1: a text-field decorator copy, 8,
// 16: a fling-velocity copy, 17: navigation's back-stack restore copy), LambdaAdapter (5, 14, 15), ActionTask2 (3, 13) and DisposeAction (18):
// the names there are taken by other files with other meanings, so these kinds' cast tokens name the types below.
// Each declares only what its kind calls; bodies refuse to run. (Wave 18, part actc.)
package app.core

private fun refuse(name: String): Nothing =
    throw UnsupportedOperationException("$name: its kind has no caller in this build")

// ActionContinuation 1 (text-field decorator) and default (cursor drawing)

class TextFieldRequest {
    @JvmField var range: Long = 0L
}

class InputOptions

class DecoratorLocal

class DecoratorValues {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

class ParamHolder {
    @JvmField var value: DecoratorValues? = null
}

class ContentBuilder {
    @JvmField var request: TextFieldRequest? = null
    @JvmField var inputOptions: InputOptions? = null
    @JvmField var seekAction: Any? = null
    @JvmField var onNextClick: Function1<*, *>? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var localValue: DecoratorLocal? = null
}

object CompositionLocalReader {
    @JvmStatic fun read(holder: Any?, local: Any?): Any? = refuse("CompositionLocalReader.read")
}

// ActionContinuation 8: the playing source handed to the other player

class SourceInfo {
    @JvmField var url: String? = null
    @JvmField var title: String? = null
}

// ActionContinuation 16: fling velocity sampling

class VelocitySample(@JvmField val time: Long, @JvmField val packed: Long) {
    operator fun plus(other: VelocitySample): VelocitySample = refuse("VelocitySample.plus")
}

class FlingSampler {
    @JvmField var pendingChanges: Any? = null
    @JvmField var velocityTrackers: Any? = null

    companion object {
        @JvmStatic fun pollDelta(changes: Any?): VelocitySample? = refuse("FlingSampler.pollDelta")
    }
}

class VelocityTrackerPair {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
}

interface FloatTrack {
    fun update(value: Float, time: Long)
}

interface FlingAxis {
    fun pickAxisVelocity(velocity: Long): Float
    fun negateIfReversed(velocity: Long): Long
}

class FlingOffset {
    @JvmField var offset: Float = 0f
}

// ActionContinuation 17: navigation's back-stack restore (its private addEntryToBackStack step)

class RestoredEntry {
    @JvmField var group: Any? = null
}

interface BackStackAdder {
    fun dispatch(destination: Any?, args: android.os.Bundle?, entry: RestoredEntry, restored: List<*>?)
}

// LambdaAdapter 5, 14, 15

interface ContextMenuSource {
    fun current(): Any?
}

enum class LoadStage { NONE }

class LoadProgress(@JvmField val loading: Boolean, @JvmField val stage: LoadStage)

interface StatePoster {
    fun post(value: Any?)
}

abstract class LoadingFlow(@JvmField val state: StatePoster)

// ActionTask2 3, 13

interface VodNavigator {
    fun navigateToVod(vodId: String)
}

interface NamedSeriesItem {
    val name: String?
}

// ActionContinuation default: a copy of foundation's text-field cursor drawing (its internal draw state and paint fields)

class CursorAlpha(@JvmField val alpha: androidx.compose.runtime.FloatState)

interface CursorOffsetMapper {
    fun mapOffset(offset: Int): Int
}

interface CursorTextLayout {
    fun getCursorRect(offset: Int): Bounds
}

class Layer(@JvmField val textLayout: CursorTextLayout)

interface LayoutProvider {
    val layout: Layer?
}

class CursorDrawParams(@JvmField val canvas: CanvasOps)

abstract class DrawState(@JvmField val drawParams: CursorDrawParams) {
    @JvmField var strokePaint: CursorPaint? = null
    abstract fun getSize(): Long
}

abstract class CanvasScope(@JvmField val drawState: DrawState) {
    abstract fun drawContent()
    abstract fun toPx(dp: Float): Float
}

object CursorDefaults {
    @JvmField val DEFAULT: Int = 0
}

interface CursorBrush {
    fun applyTo_Pq9zytI(size: Long, paint: CursorPaint, alpha: Float)
}

/** The stroke paint the cursor copy caches: an android.graphics.Paint with Compose's paint fields beside it. */
class CursorPaint : DrawPaint {
    @JvmField val nativePaint: android.graphics.Paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    @JvmField var colorFilter: Any? = null
    @JvmField var blendMode: Int = 3

    fun setStyle(style: Int) {
        nativePaint.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
    }

    fun setColorFilter(filter: Any?) {
        colorFilter = filter
        nativePaint.colorFilter = filter as? android.graphics.ColorFilter
    }

    fun setBlendMode(mode: Int) {
        blendMode = mode
    }

    fun setStrokeWidth(width: Float) {
        nativePaint.strokeWidth = width
    }

    fun getStrokeCap(): Int = nativePaint.strokeCap.ordinal

    fun setStrokeCap(cap: Int) {
        nativePaint.strokeCap = android.graphics.Paint.Cap.values()[cap]
    }

    fun getStrokeJoin(): Int = nativePaint.strokeJoin.ordinal

    fun setStrokeJoin(join: Int) {
        nativePaint.strokeJoin = android.graphics.Paint.Join.values()[join]
    }

    fun setFilterQuality(quality: Int) {
        nativePaint.isFilterBitmap = quality != 0
    }
}

// DisposeAction 18: a player whose store has a background-play setting (no file has one)

class BackgroundPlaySetting(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<Boolean>)

class BackgroundPlayStore(@JvmField val backgroundPlay: BackgroundPlaySetting)

abstract class BackgroundPlayerHost(@JvmField val playerStore: BackgroundPlayStore) {
    abstract fun stopPlayback()
    abstract fun releasePlayer()
}
