/*
 * Gathers stand-alone helpers for the player UI and its text and layout code, plus the series
 * player screen itself. The helpers cover sets that keep insertion order, integer and byte
 * conversions with range checks, and binary searches that map a text offset or a scroll position
 * to a line (forEachLineInRange builds on binarySearchLine). They also cover a weighted measure
 * pass for one row or column, TextView and StaticLayout setup, choosing a Coil error or fallback
 * image, and building a LibVLC Media from a URL. SeriesPlayerScreen collects the player view
 * model's flows and keeps its UI state in remembered holders, with fullscreen handled by
 * rememberFullscreenState. It hands those holders to effect and callback objects, so a flag or
 * index one callback sets is read by the others on the next recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("PlayerUtilsKt")
@file:JvmMultifileClass

package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Rational
import android.view.ActionMode
import android.widget.TextView

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.revenuecat.purchases.CustomerInfo

import dagger.hilt.android.EntryPointAccessors

import java.math.BigInteger
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Matcher

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media

import app.core.rn
import app.core.RegexMatch as uy4
import app.core.TextJoiner as Joiner
import app.core.ParagraphRangeText as TextLambdas
import app.core.SeriesStateSetter as StateSetter
import app.core.SeriesLayoutCallback as LayoutCallback
import app.core.fo0 as CastDevice
import app.core.SeriesPlayerViewModel as PlayerViewModel
import app.core.ReviewStore as HistoryViewModel
import app.core.DownloadEntity as DownloadItem
import app.core.DownloadContentType as DownloadType
import app.core.SeriesPlaybackListener as PlayerListener
import app.core.SeriesLocals as AppLocals
import app.core.SeriesTrackPicker as TrackPicker
import app.core.SeriesSheets as PlayerSheets
import app.core.SeriesOverlayCallback as PlayerCallback
import app.core.SeriesLifecycleEffect as LifecycleEffect
import app.core.SeriesProgressEffect as PlayerStateEffect
import androidx.compose.ui.layout.MeasureScope as MeasuringScope
import androidx.compose.ui.layout.Placeable as PlacedChild
import androidx.compose.ui.layout.MeasureResult as MeasureOutcome
import androidx.compose.ui.layout.Measurable as LayoutChild
import androidx.compose.foundation.gestures.ScrollScope as ScopeRef
import app.core.SnapAnimations as AppUtils
import app.core.SnapAnimations as MediaHelpers
import androidx.compose.foundation.text.selection.TextSelectionColors as SelectionRange
import android.widget.TextView as CompatTextView
import androidx.core.text.PrecomputedTextCompat.Params as StaticLayoutParams
import coil3.request.ImageRequest as ImageRequestRef
import coil3.request.ErrorResult as ErrorOutcome
import coil3.request.NullRequestDataException as MissingDataException
import tv.iptvtitan.app.R

import app.lorrizo.B
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.first

/**
 * Scrolls the given scope by offset and reports how much was consumed. The swipe state is
 * dismissed when the scroll is cancelled or when it could not take nearly all of the offset.
 * Example: offset 10 with 6 consumed leaves a gap of 4, above 0.5, so dismiss runs after the
 * callback gets 6.
 */
fun invokeWithFallback(swipeState: DismissableState, animatable: ScopeRef, updateOffsetState: Function1<Float, Unit>, offset: Float) {
    var consumedOffset: Float
    try {
        consumedOffset = animatable.scrollBy(offset)
    } catch (e: CancellationException) {
        swipeState.dismiss()
        consumedOffset = 0.0f
    }
    updateOffsetState.invoke(consumedOffset)
    // A gap of up to half a pixel counts as fully consumed, so float rounding in scrollBy alone
    // does not dismiss the swipe.
    if (Math.abs(offset - consumedOffset) > 0.5f) {
        swipeState.dismiss()
    }
}

/**
 * Runs animateToValue on state and collects the scrolled amount in a ListState. It then returns
 * the part of rawDelta that was not used, together with a copy of state whose final value is
 * clamped. The returned copy is built by copyAnimationState with 0 as its first value and the
 * clamped value.
 */
suspend fun animateValueSuspend(animatable: ScopeRef, rawDelta: Float, targetValue: Float, state: rn, spec: SpecConfig, onValueChange: Function1<Float, Unit>): AnimatedResult {
    val ref = ListState()
    // Read before the animation starts, so it serves as the limit the final value is clamped to
    // once the animation ends.
    val correction = (state.b() as Number).toFloat()
    // The same pre-animation reading decides whether the animation step runs with animation on; a
    // value of exactly 0 turns it off.
    val animationEnabled = (state.b() as Number).toFloat() != 0.0f
    AppUtils.animateToValue(state, rawDelta, spec, animationEnabled, SnapStepHandler(targetValue, ref, animatable, onValueChange, 1))
    // The clamp keeps the final value from passing the starting value in its own direction.
    // Example: a start of 30 and a final 45 give 30. A start of -20 and a final -35 give -20. A
    // start of 0 gives 0 whatever the final value is.
    val finalValue = clampToLimit((state.b() as Number).toFloat(), correction)
    return AnimatedResult(rawDelta - ref.value, MediaHelpers.copyAnimationState(state, 0.0f, finalValue, 29))
}

/**
 * prepare must run before count is read, because the count checked is the one after preparing. An
 * empty table returns the shared MutableKeySet.EMPTY instead of the caller's set.
 */
fun takeIfReady(bitmap: MutableKeySet): MutableKeySet {
    val table = bitmap.table
    table.prepare()
    return if (table.count > 0) bitmap else MutableKeySet.EMPTY
}

/**
 * Scans only the first count slots and logs the index of the first null it finds, then stops.
 * Nothing is thrown, so the caller carries on after the log. count must not exceed the array
 * length, or indexing throws.
 */
fun checkNonNullElements(count: Int, array: Array<Any?>) {
    for (i in 0 until count) {
        if (array[i] == null) {
            Logger4.log(HashUtils.concat(i, "at index "))
            break
        }
    }
}

/**
 * The caller computes the overflow test and passes only its outcome. Example: a failed add of 3
 * and 4 reported as operation "add" produces the message "overflow: add(3, 4)".
 */
fun checkNoOverflow(condition: Boolean, operation: String, x: Long, y: Long) {
    if (!condition) throw ArithmeticException("overflow: $operation($x, $y)")
}

/**
 * Zero is accepted; only strictly negative values throw, with a message such as "count (-1) must
 * be >= 0".
 */
fun requireNonNegative(value: Long, name: String) {
    if (value < 0L) throw IllegalArgumentException(name + " (" + value + ") must be >= 0")
}

/**
 * Only the caller knows whether rounding occurred; this throws the standard UNNECESSARY-mode
 * message when condition is false.
 */
fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
}

/**
 * The sign of limit picks the side that is capped. A positive limit caps values above it, and a
 * negative limit caps values below it. Example: limit 30 turns 45 into 30 but keeps 10. Limit -20
 * turns -35 into -20 but keeps -5.
 */
fun clampToLimit(currentOffset: Float, limit: Float): Float {
    if (limit == 0f) return 0f
    return if (if (limit > 0) currentOffset > limit else currentOffset < limit) limit else currentOffset
}

fun buildStaticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePad: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int
): StaticLayout {
    val charSequence = source
    val textPaint = paint
    if (end < 0) {
        Preconditions2.failArgument("invalid start value")
    }
    val len = charSequence.length
    // end must lie within 0..length inclusive; for a 5-character source an end of 6 is reported
    // through Preconditions2.failArgument.
    if (end < 0 || end > len) {
        Preconditions2.failArgument("invalid end value")
    }
    if (maxLines < 0) {
        Preconditions2.failArgument("invalid maxLines value")
    }
    if (width < 0) {
        Preconditions2.failArgument("invalid width value")
    }

    if (ellipsizedWidth < 0) {
        Preconditions2.failArgument("invalid ellipsizedWidth value")
    }

    // The layout always starts at character 0, so end acts as the exclusive length of the laid-out
    // text and anything after it is left out.
    val staticLayoutBuilder =
        StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width)
    staticLayoutBuilder.setTextDirection(textDirection)
    staticLayoutBuilder.setAlignment(alignment)
    staticLayoutBuilder.setMaxLines(maxLines)
    staticLayoutBuilder.setEllipsize(ellipsize)
    staticLayoutBuilder.setEllipsizedWidth(ellipsizedWidth)
    // An extra of 0 with a multiplier of 1 keeps the font's own line height, and null indents
    // clear any per-line indents.
    staticLayoutBuilder.setLineSpacing(0.0f, 1.0f)
    staticLayoutBuilder.setIncludePad(includePad)
    staticLayoutBuilder.setBreakStrategy(breakStrategy)
    staticLayoutBuilder.setHyphenationFrequency(hyphenationFrequency)
    staticLayoutBuilder.setIndents(null, null)
    // Each extra setting is applied only on the SDK level where the builder supports it.
    // Justification needs 26 and fallback line spacing needs 28. The line-break style and word
    // style need 33, and StaticLayoutApi35 adds its own setup from 35 up. On older devices the
    // matching arguments are ignored.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 26) {
        StaticLayoutApi26.setJustificationMode(staticLayoutBuilder, justificationMode)
    }
    if (sdk >= 28) {
        TextApi28.setUseLineSpacingFromFallbacks(staticLayoutBuilder)
    }
    if (sdk >= 33) {
        StaticLayoutApi33.setLineBreakConfig(staticLayoutBuilder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdk >= 35) {
        StaticLayoutApi35.configure(staticLayoutBuilder)
    }
    return staticLayoutBuilder.build()
}

/**
 * Builds a LibVLC Media from a URL string. Any scheme other than content goes to LibVLC as a URI.
 * That includes a missing scheme, because Kotlin's null-safe equals with ignoreCase returns false
 * for a null receiver. A content URI is opened read-only through the ContentResolver and passed as
 * a file descriptor.
 */
fun createMedia(
    context: Context,
    vlc: LibVLC,
    url: String
): Media? {
    val uri = Uri.parse(url)

    return if (!uri.scheme.equals(
            "content",
            ignoreCase = true
        )
    ) {
        Media(vlc, uri)
    } else {
        val resolver = context.contentResolver
        val descriptor = resolver.openFileDescriptor(uri, "r")
        // An unopenable content URI is logged and turned into a null result instead of an
        // exception.
        if (descriptor == null) {
            Logger5.logError("Impossible d'ouvrir le fichier téléchargé")
            return null
        } else {
            // The descriptor stays open for the player to read from; it is closed only when Media throws.
            try {
                Media(vlc, descriptor.fileDescriptor)
            } catch (e: Throwable) {
                // The descriptor is closed before rethrowing, so a failed Media construction does
                // not hold the file open.
                descriptor.close()
                throw e
            }
        }
    }
}

/**
 * Matcher.find(start) resets the matcher before searching from start, so earlier matches do not
 * affect the result. A start outside the input makes find throw.
 */
fun findMatch(m: Matcher, start: Int, input: CharSequence): uy4? {
    return if (m.find(start)) uy4(m, input) else null
}

fun binarySearchLine(index: Int, paragraphs: List<TextLine>): Int {
    val end = paragraphs.last().endOffset
    if (index > paragraphs.last().endOffset) {
        Preconditions2.failArgument("Index " + index + " should be less or equal than last line's end " + end)
    }
    // The final end offset falls outside every half-open range, so it is special-cased to the last
    // line before searching.
    if (index == end) return paragraphs.size - 1
    var low = 0
    var high = paragraphs.size - 1

    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = paragraphs[mid]
        var comp: Int
        when {
            // A line starting after the offset sends the search left, and a line ending at or
            // before it sends the search right. Anything else means the line contains the offset.
            midVal.startOffset > index -> {
                comp = 1
            }

            midVal.endOffset <= index -> {
                comp = -1
            }

            else -> {
                comp = 0
            }
        }
        if (comp < 0) {
            low = mid + 1
        } else {
            if (comp <= 0) return mid
            high = mid - 1
        }
    }
    // Reaching this point means the offset fell in a gap between lines. The computed value is
    // negative, so the range check reports it through failArgument, with every paragraph joined
    // into the debug message.
    val result = -(low + 1)
    if (result < 0 || result >= paragraphs.size) {
        val size = paragraphs.size
        val s = Joiner.join(paragraphs, null, TextLambdas(22), 31)
        Preconditions2.failArgument(
            StringBuilders.message(result, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index=", size)
                .append(index).append(", paragraphs=[").append(s).append("]").toString()
        )
    }
    return result
}

/**
 * Searches the lines by paragraphStart and paragraphEnd, treated as half-open ranges. A miss
 * returns -(insertion point + 1), as Collections.binarySearch does. Example: paragraphs [0,10) and
 * [10,30) give 1 for x = 15 and -3 for x = 30. They give -1 for x = -1.
 */
fun binarySearchParagraph(x: Int, paragraphs: List<TextLine>): Int {
    var low = 0
    var high = paragraphs.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = paragraphs[mid]
        var comp: Int
        when {
            midVal.paragraphStart > x -> {
                comp = 1
            }

            midVal.paragraphEnd <= x -> {
                comp = -1
            }

            else -> {
                comp = 0
            }
        }
        if (comp < 0) {
            low = mid + 1
        } else {
            if (comp <= 0) return mid
            high = mid - 1
        }
    }
    return -(low + 1)
}

/**
 * Finds the segment whose vertical span [top, bottom) holds the scroll position. Positions at or
 * above 0 clamp to the first segment, and positions at or past the last bottom clamp to the last.
 * Example: spans [0,40) and [40,90) give 1 for 50 and also 1 for 100. A gap between spans yields
 * -(low + 1).
 */
fun findSegmentIndex(segments: ArrayList<TextLine>, currentScrollY: Float): Int {
    if (currentScrollY <= 0f) return 0
    if (currentScrollY >= segments.last().bottom) return segments.size - 1
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val seg = segments[mid]
        when {
            seg.top > currentScrollY -> {
                high = mid - 1
            }

            seg.bottom <= currentScrollY -> {
                low = mid + 1
            }

            else -> {
                return mid
            }
        }
    }
    return -(low + 1)
}

/**
 * Starts at the line that contains the range's min offset and visits lines in order. It stops at
 * the first line that starts at or after the max offset. binarySearchLine reports an error if the
 * min offset lies past the last line.
 */
fun forEachLineInRange(lines: ArrayList<TextLine>, range: Long, action: Function1<TextLine, Unit>) {
    val startLine = binarySearchLine(TextRanges.min(range), lines)
    for (i in startLine until lines.size) {
        val line = lines[i]
        if (line.startOffset >= TextRanges.max(range)) {
            return
        }
        // Lines with equal start and end hold no characters and are skipped instead of being
        // handed to the action.
        if (line.startOffset != line.endOffset) {
            action.invoke(line)
        }
    }
}

/**
 * CommonUi.CLOSED is the marker for "no segment": it is logged and turned into null. Any other
 * value is cast, so a non-QueueSegment object throws ClassCastException.
 */
fun asSegment(placeable: Any?): QueueSegment? {
    if (placeable !== CommonUi.CLOSED) {
        return placeable as QueueSegment
    }
    Logger5.logError("Does not contain segment")
    return null
}

/**
 * The primary value becomes the handle colour and the secondary value the selection background, in
 * TextSelectionColors' constructor order. Both are read from the same InsetsProvider.current
 * lookup.
 */
fun getSelectionRange(composer: Composer): SelectionRange {
    val primary = InsetsProvider.current(composer).primary
    val secondary = InsetsProvider.current(composer).secondary
    return SelectionRange(primary, secondary)
}

/**
 * From SDK 28 the TextView's own text metrics parameters are copied directly. Below that they are
 * rebuilt from a copy of the view's paint, its break strategy, hyphenation frequency and a
 * direction heuristic. The heuristic is derived from the view's settings, so later changes to the
 * view's paint do not alter the result.
 */
fun createTextLayoutParams(textView: CompatTextView): StaticLayoutParams {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return StaticLayoutParams(TextApi28.getTextMetricsParams(textView))
    }
    val paint = TextPaint(textView.paint)
    var textDir: TextDirectionHeuristic =
        TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // Password fields are always laid out left-to-right, whatever their text direction setting.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        textDir = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
        val digitStrings = TextApi28.getDigitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))
        val digitDirection = Character.getDirectionality(digitStrings[0].codePointAt(0))
        textDir =
            if (digitDirection == 1.toByte() || digitDirection == 2.toByte()) {
                TextDirectionHeuristics.RTL
            } else {
                TextDirectionHeuristics.LTR
            }
    } else {
        // Explicit textDirection values 2 to 7 map one-to-one onto the heuristics below. Any other
        // value falls back to first-strong detection, whose default side follows the view's layout
        // direction. Example: textDirection 0 with layoutDirection 1 gives FIRSTSTRONG_RTL.
        val defaultIsRtl = textView.layoutDirection == 1
        textDir =
            when (textView.textDirection) {
                2 -> TextDirectionHeuristics.ANYRTL_LTR
                3 -> TextDirectionHeuristics.LTR
                4 -> TextDirectionHeuristics.RTL
                5 -> TextDirectionHeuristics.LOCALE
                6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (defaultIsRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
    }
    return StaticLayoutParams(paint, textDir, breakStrategy, hyphenationFrequency)
}

/**
 * Identity check against the same CommonUi.CLOSED marker that asSegment turns into null.
 */
fun isUnset(value: Any?): Boolean {
    return value === CommonUi.CLOSED
}

/**
 * The new PagedContent reuses both receivers of the source and wraps its flow with transform
 * through FlowTransform. Its events start as PageEvents.NONE instead of carrying over the
 * source's.
 */
fun copyWithTransform(source: PagedContent, transform: Function2<Any?, Any?, Any?>): PagedContent {
    return PagedContent(FlowTransform(source.flow, transform, 5), source.uiReceiver, source.hintReceiver, PageEvents.NONE)
}

/**
 * Measures the children of one line; weighted children share the main-axis space left after the others.
 */
fun measureWeighted(
    measurePolicy: RowColumnPolicy,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    arrangementSpacing: Int,
    measureScope: MeasuringScope,
    measurables: List<Any?>,
    placeables: Array<PlacedChild?>,
    startIndex: Int,
    endIndex: Int,
    crossAxisOffset: IntArray?,
    currentLineIndex: Int
): MeasureOutcome {
    // Spacing is widened to Long so the total gap, (weighted children − 1) × spacing, is computed
    // in Long arithmetic.
    val spacing = arrangementSpacing.toLong()
    val count = endIndex - startIndex
    val childSizes = IntArray(count)
    var crossAxisSpace = 0
    var weightChildrenCount = 0
    var fixedSpace = 0
    var spaceAfterLast = 0
    var totalWeight = 0.0f

    // First pass: children without weight are measured here, or their existing placeable is
    // reused. Each is bounded by the space left after earlier ones, and that space is unbounded
    // when mainAxisMax is Int.MAX_VALUE. Weighted children only add to the weight total and count.
    for (i in startIndex until endIndex) {
        val child = measurables[i] as LayoutChild
        val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
        if (weight > 0.0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            val remaining = mainAxisMax - fixedSpace
            var placeable = placeables[i]
            if (placeable == null) {
                val maxSize = if (mainAxisMax == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    if (remaining < 0) 0 else remaining
                }
                placeable = child.measure(measurePolicy.createConstraints(0, maxSize, crossAxisMax, false))
            }
            val mainSize = measurePolicy.mainAxisSize(placeable)
            val crossSize = measurePolicy.crossAxisSize(placeable)
            childSizes[i - startIndex] = mainSize
            // Each fixed child is followed by the spacing, cut down to whatever room is left.
            // Example: mainAxisMax 100 with spacing 8. A 30-wide child leaves 70, gets a gap of 8
            // and fixedSpace becomes 38. A 60-wide child then leaves 2, gets a gap of 2 and
            // fixedSpace becomes 100.
            var left = remaining - mainSize
            if (left < 0) {
                left = 0
            }
            spaceAfterLast = Math.min(arrangementSpacing, left)
            fixedSpace += mainSize + spaceAfterLast
            crossAxisSpace = Math.max(crossAxisSpace, crossSize)
            placeables[i] = placeable
        }
    }
    val weightedSpace: Int
    if (weightChildrenCount == 0) {
        // Without weighted children the gap after the last fixed child is taken back, because
        // nothing follows it.
        fixedSpace -= spaceAfterLast
        weightedSpace = 0
    } else {
        val totalSpacing = (weightChildrenCount - 1) * spacing
        // The space shared by weights is the max main size, or the min when the max is unbounded,
        // less the fixed children and the gaps between weighted children. A negative result is
        // raised to 0.
        var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
        if (remainingToTarget < 0L) {
            remainingToTarget = 0L
        }
        // Every child's rounded share is subtracted so only the rounding remainder is left.
        // Example: 100 px across weights 1, 1 and 1 gives 33.33 per unit, so each rounds to 33 and
        // 1 px remains.
        val weightUnitSpace = remainingToTarget / totalWeight
        for (i in startIndex until endIndex) {
            remainingToTarget -= Math.round(LayoutWeights.weightOf(LayoutWeights.parentDataOf(measurables[i] as LayoutChild)) * weightUnitSpace).toLong()
        }
        var weightedSum = 0
        for (i in startIndex until endIndex) {
            // Only weighted children are still unmeasured at this point, because the first pass
            // stored a placeable for every other child. A null placeable with no positive weight
            // is therefore treated as an error.
            if (placeables[i] == null) {
                val child = measurables[i] as LayoutChild
                val parentData = LayoutWeights.parentDataOf(child)
                val weight = LayoutWeights.weightOf(parentData)
                if (!(weight > 0.0f)) {
                    error("All weights <= 0 should have placeables")
                }
                // The rounding remainder is handed out one pixel at a time, in child order, toward
                // zero. In the 100 px example the first weighted child gets 34, the remainder
                // drops to 0, and the other two get 33.
                val remainderUnit = java.lang.Long.signum(remainingToTarget)
                val childMainAxisSize = Math.round(weight * weightUnitSpace) + remainderUnit
                remainingToTarget -= remainderUnit.toLong()
                val maxSize = Math.max(0, childMainAxisSize)
                // Missing parent data counts as fill. A filling child gets an exact size, with min
                // equal to max, while a non-filling one may be anywhere from 0 to its share.
                val fill = parentData?.fill ?: true
                val placeable = child.measure(
                    measurePolicy.createConstraints(
                        if (fill && maxSize != Int.MAX_VALUE) maxSize else 0,
                        maxSize,
                        crossAxisMax,
                        true
                    )
                )
                val mainSize = measurePolicy.mainAxisSize(placeable)
                val crossSize = measurePolicy.crossAxisSize(placeable)
                childSizes[i - startIndex] = mainSize
                weightedSum += mainSize
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[i] = placeable
            }
        }
        // The weighted children and their gaps are clamped to the range from 0 up to the room left
        // after the fixed children.
        var weighted = (weightedSum + totalSpacing).toInt()
        val available = mainAxisMax - fixedSpace
        if (weighted < 0) {
            weighted = 0
        }
        if (weighted > available) {
            weighted = available
        }
        weightedSpace = weighted
    }

    val mainAxisLayoutSize = weightedSpace + fixedSpace
    // The final main size never goes below mainAxisMin, and the cross size never goes below the
    // larger of crossAxisMin and 0.
    val mainAxisSize = Math.max(if (mainAxisLayoutSize < 0) 0 else mainAxisLayoutSize, mainAxisMin)
    val crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
    val mainAxisPositions = IntArray(count)
    // arrangeMain writes each child's main-axis offset into mainAxisPositions. buildResult then
    // places children startIndex until endIndex with those offsets.
    measurePolicy.arrangeMain(mainAxisSize, childSizes, mainAxisPositions, measureScope)
    return measurePolicy.buildResult(placeables, measureScope, mainAxisPositions, mainAxisSize, crossAxisSize, crossAxisOffset, currentLineIndex, startIndex, endIndex)
}

/**
 * Copies set in iteration order, leaving out only the first item equal to element. Because set
 * members are distinct, at most one item is dropped. Example: {a, b, c} with b gives {a, c}, and
 * with d gives a plain copy.
 */
fun setDropFirst(
    element: Any?,
    set: Set<Any?>
): LinkedHashSet<Any?> {

    val linkedSet = LinkedHashSet<Any?>(Capacities.forSize(set.size))
    var hasDropped = false
    var elementToAdd: Boolean
    for (item in set) {
        elementToAdd = true
        if (!hasDropped && item == element) {
            hasDropped = true
            elementToAdd = false
        }
        if (elementToAdd) {
            linkedSet.add(item)
        }
    }
    return linkedSet

}

/**
 * Returns set in its own order without any member of elements. A non-collection iterable is first
 * turned into a list. An empty elements gives a plain copy. Set arguments are filtered by
 * contains, and other collections go through removeAll. Example: {1, 2, 3} minus [2, 2] gives {1,
 * 3}.
 */
fun setMinus(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
    val other = (elements as? Collection<Any?> ?: elements.toList())
    if (other.isEmpty()) return set.toSet()
    if (other is Set) {
        val result = LinkedHashSet<Any?>()
        for (element in set) {
            if (!other.contains(element)) {
                result.add(element)
            }
        }
        return result
    }
    val result = LinkedHashSet<Any?>(set)
    result.removeAll(other)
    return result
}

/**
 * Duplicates collapse to their first occurrence, so (a, b, a) gives {a, b} in that order.
 */
fun linkedSetOf(vararg elements: Any?): Set<Any?> {
    val result = LinkedHashSet<Any?>(Capacities.forSize(elements.size));
    for (element in elements)
        result.add(element);
    return result
}

/**
 * An element already in set keeps its original position, because adding to a LinkedHashSet does
 * not reorder an existing entry. A new element goes last.
 */
fun setPlusElement(element: Any?, set: Set<Any?>): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(Capacities.forSize(set.size + 1))
    result.addAll(set)
    result.add(element)
    return result
}

/**
 * Picks the image for a failed request. Missing request data tries four sources in turn: the
 * request's fallback, the default fallback, the request's error image and the default error image.
 * Any other failure tries only the two error images. The image may be null when none of them
 * supplies one.
 */
fun resolveHandler(request: ImageRequestRef, exception: Throwable): ErrorOutcome {
    val image = if (exception is MissingDataException) {
        val defaults = request.defaults
        request.fallbackFactory.invoke(request)
            ?: defaults.fallbackFactory.invoke(request)
            ?: request.errorFactory.invoke(request)
            ?: defaults.errorFactory.invoke(request)
    } else {
        request.errorFactory.invoke(request) ?: request.defaults.errorFactory.invoke(request)
    }
    return ErrorOutcome(image, request, exception)
}

/**
 * The capacity hint adds both sizes when elements is a Collection and otherwise guesses twice the
 * set size. Order is set first, then new elements.
 */
fun setPlusAll(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
    val sizeHint = if (elements is Collection<*>) set.size + elements.size
    else set.size * 2
    val result = LinkedHashSet<Any?>(Capacities.forSize(sizeHint))
    result.addAll(set)
    result.addAll(elements)
    return result
}

/**
 * Renders the series player and wires its state. View-model flows are collected, local UI flags
 * live in remembered holders, and effect and callback objects share those holders. The Box shows
 * the local surface with full controls, loading-only controls, or the cast controls. The episode
 * drawer, the sheets, the error dialog and the episode overlay are composed after the Box in every
 * case.
 */
@Composable
fun SeriesPlayerScreen(
    seriesId: Int,
    seasonNumber: Int,
    episodeNumber: Int,
    resume: Boolean = false,
    positionMs: Long,
    onBack: () -> Unit,
    onPlaybackError: (() -> Unit)?,
    viewModel: PlayerViewModel = hiltViewModel(),
    historyViewModel: HistoryViewModel = hiltViewModel(),
    onEpisodeChanged: (Any?) -> Unit
) {
    val uiState = viewModel.uiState.collectAsState()
    val resizeMode = viewModel.resizeMode.collectAsState("fit")
    val seekStep = viewModel.seekStep.collectAsState(10)
    viewModel.subtitleSize.collectAsState("medium")
    viewModel.subtitleColor.collectAsState("white")
    viewModel.subtitleBackground.collectAsState("transparent")
    viewModel.subtitleEdge.collectAsState("outline")
    viewModel.subtitleStyle.collectAsState("normal")
    val castRequested = viewModel.castRequested.collectAsState()
    val isCasting = viewModel.isCasting.collectAsState()
    val castDeviceName = viewModel.castDeviceName.collectAsState()
    val castPosition = viewModel.castPosition.collectAsState()
    viewModel.castDuration.collectAsState()
    viewModel.castPlaying.collectAsState()
    val castError = viewModel.castError.collectAsState()
    val castMediaId = viewModel.castMediaId.collectAsState()
    val context = LocalContext.current
    val activity = context as? Activity
    val configuration = LocalConfiguration.current
    val smallestScreenWidthDp = configuration.smallestScreenWidthDp
    val fullscreenState = rememberFullscreenState()
    // Created once and kept across recompositions; most effects and callbacks below are keyed on
    // this player instance.
    val player = remember { viewModel.createPlayer() }
    val videoQuality = viewModel.videoQuality.collectAsState("auto")
    val showErrorDialog = remember { mutableStateOf(false) }
    val autoPlayNext = viewModel.autoPlayNext.collectAsState(false)
    // Keyed on the episode title, so dismissing the next-episode prompt lasts only until the title
    // changes.
    val nextDismissed = remember(uiState.value.episodeTitle) { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(true) }
    val statusText = remember { mutableStateOf<String?>(null) }
    val lastSavedPosition = remember { mutableStateOf(0L) }
    val errorShown = remember { mutableStateOf(false) }
    val retryCount = remember { mutableIntStateOf(0) }
    val currentStreamUrl = remember { mutableStateOf<String?>(null) }
    val trackLabels = remember { LinkedHashMap<Any?, Any?>() }
    val failedUrls = remember { LinkedHashSet<Any?>() }
    val isBuffering = remember { mutableStateOf(false) }
    val isSeeking = remember { mutableStateOf(false) }
    val enterPip = remember { mutableStateOf(false) }
    val pipBounds = remember { mutableStateOf<Rect?>(null) }
    val showSources = remember { mutableStateOf(false) }
    val sources = remember { mutableStateOf(emptyList<Any?>()) }
    val zoom = remember { mutableFloatStateOf(1.0f) }
    val offsetX = remember { mutableFloatStateOf(0.0f) }
    val offsetY = remember { mutableFloatStateOf(0.0f) }
    val videoSize = remember { mutableStateOf(PackedSize.box(0L)) }
    // Zoom needed to fill a 16:9 frame with the current video.
    val maxZoom: Float
    // videoSize packs two Ints, and the ratio divides the high 32 bits by the low 32 bits.
    // Example: 1920 and 800 give 2.4, so maxZoom is 2.4 / 1.7778 ≈ 1.35. 1440 and 1080 give 1.333,
    // so maxZoom is 1.7778 / 1.333 ≈ 1.33. If either half is 0, 1.25 is used.
    if ((videoSize.value.packedValue shr 32).toInt() > 0 && (videoSize.value.packedValue and 0xffffffffL).toInt() > 0) {
        val ratio = (videoSize.value.packedValue shr 32).toInt().toFloat() / (videoSize.value.packedValue and 0xffffffffL).toInt()
        maxZoom = if (ratio > 1.7777778f) ratio / 1.7777778f else 1.7777778f / ratio
    } else {
        maxZoom = 1.25f
    }
    val gestureActive = remember { mutableStateOf(false) }
    val dragScale = remember { mutableFloatStateOf(1.0f) }
    val dragOffset = remember { mutableFloatStateOf(0.0f) }
    val showAudioSheet = remember { mutableStateOf(false) }
    val showSubtitleSheet = remember { mutableStateOf(false) }
    val showOptionsSheet = remember { mutableStateOf(false) }
    val showAspectSheet = remember { mutableStateOf(false) }
    val showSubtitleSearch = remember { mutableStateOf(false) }
    val showSpeedSheet = remember { mutableStateOf(false) }
    val showEpisodes = remember { mutableStateOf(false) }
    val playbackSpeed = remember { mutableFloatStateOf(1.0f) }
    val pipEnabled = viewModel.pipEnabled.collectAsState(true)
    val pipRequested = enterPip.value
    val aspect = Rational(16, 9)
    val bounds = pipBounds.value
    // PiP is offered only when the setting allows it and nothing is being cast.
    val pipAllowed = if (pipEnabled.value && !isCasting.value) true else false
    val inPip = PipSupport.rememberPip(player, pipRequested, aspect, bounds, pipAllowed, onBack)
    // Reruns each time PiP is entered or left, handing the seven sheet flags to PipPanelReset.
    LaunchedEffect(inPip) {
        PipPanelReset(inPip, showAudioSheet, showSubtitleSheet, showOptionsSheet, showAspectSheet, showSubtitleSearch, showSpeedSheet, showEpisodes).invoke(this)
    }
    val resizeController = ResizeStates.rememberResizeState("SERIES", seriesId, resizeMode.value, positionMs)
    // Keyed on the route arguments. LaunchedEffect cancels a running load and starts a new one
    // when the series, season or episode changes.
    LaunchedEffect(seriesId, seasonNumber, episodeNumber) {
        EpisodeLoader(seriesId, seasonNumber, episodeNumber, 2, positionMs, viewModel, resume).invoke(this)
    }
    LaunchedEffect(castRequested.value) {
        CastStartEffect(player, castRequested, 3).invoke(this)
    }
    val pendingIndex = remember { mutableStateOf<Int?>(null) }
    // Cast sync restarts when casting, the playlist, the current index, the pending index or the
    // cast media id changes.
    LaunchedEffect(isCasting.value, uiState.value.playlist, uiState.value.currentIndex, pendingIndex.value, castMediaId.value) {
        CastSyncEffect(viewModel, isCasting, uiState, pendingIndex, castMediaId, 0).invoke(this)
    }
    val playEpisode = remember(uiState, player, viewModel) {
        PlayerActions(player, viewModel, pendingIndex, uiState, retryCount, currentStreamUrl, 6)
    }
    val playerHandlers = remember(activity, viewModel, uiState, player, trackLabels) {
        PlayerHandlers(activity, viewModel, player, trackLabels, errorShown, pendingIndex, uiState)
    }
    DisposableEffect(Unit, playerHandlers)
    val castPositionMark = remember { mutableStateOf(0L) }
    LaunchedEffect(isCasting.value, castPosition.value) {
        StateSyncEffect(isCasting, castPosition, castPositionMark, 7).invoke(this)
    }
    val castHandled = remember { mutableStateOf(false) }
    LaunchedEffect(isCasting.value) {
        CastSyncEffect(viewModel, isCasting, castHandled, pendingIndex, castPositionMark, 1).invoke(this)
    }
    // The back handler and keep-screen-on apply only outside PiP, so neither is active while the
    // picture-in-picture window is showing.
    if (!inPip) {
        BackHandler(onBack = remember(onBack) { BackAction(20, onBack) })
    }
    if (!inPip) {
        ScreenUi.KeepScreenOn()
    }
    DisposableEffect(player, remember(player) { PlayerCallback(player, 4) })
    // Reloads playback whenever the playlist, index, URL or casting state changes. retryCount,
    // currentStreamUrl and lastSavedPosition are passed in so the effect can reset or update them.
    LaunchedEffect(uiState.value.playlist, uiState.value.currentIndex, uiState.value.currentUrl, isCasting.value) {
        PlaylistEffect(viewModel, player, uiState, retryCount, currentStreamUrl, lastSavedPosition).invoke(this)
    }
    val selectedTrack = remember { mutableStateOf(0) }
    LaunchedEffect(uiState.value.seriesId, uiState.value.seasonNumber, uiState.value.episodeNumber, player.currentMediaItem) {
        HistoryEffect(player, historyViewModel, uiState, selectedTrack, 1).invoke(this)
    }
    val forceTextTracks = viewModel.forceTextTracks.collectAsState(false)
    val preferredAudio = viewModel.preferredAudioLanguage.collectAsState()
    val subtitlesEnabled = viewModel.subtitlesEnabled.collectAsState()
    val preferredSubtitle = viewModel.preferredSubtitleLanguage.collectAsState()
    LaunchedEffect(uiState.value.seasonNumber, uiState.value.episodeNumber) {
        TrackEffect(17, viewModel, uiState).invoke(this)
    }
    // Applied on every composition with the current preference values, so changing a preference
    // takes effect on the next recomposition.
    PlayerTracks.ApplyTrackPreferences(player, preferredAudio.value, subtitlesEnabled.value, forceTextTracks.value, preferredSubtitle.value, selectedTrack.value)
    val subtitleLabel = remember { mutableStateOf<String?>(null) }
    PlayerTracks.ObserveSubtitles(player, subtitleLabel.value, remember { StateSetter(subtitleLabel, 21) })
    LaunchedEffect(subtitlesEnabled.value, preferredAudio.value) {
        StateSyncEffect(preferredAudio, subtitlesEnabled, subtitleLabel, 6).invoke(this)
    }
    val playbackError = stringResource(R.string.error_playback)
    // The listener is rebuilt when any key changes. The DisposableEffect below is keyed on it, so
    // the old listener's disposal runs and the new one is set up.
    val playerListener = remember(player, failedUrls, trackLabels, viewModel, onBack, onPlaybackError, playbackError, videoQuality) {
        PlayerListener(
            player, failedUrls, trackLabels, viewModel, onBack, controlsVisible, enterPip, isBuffering, isSeeking,
            onPlaybackError, playbackError, lastSavedPosition, errorShown, statusText, videoQuality, showErrorDialog,
            retryCount, currentStreamUrl
        )
    }
    DisposableEffect(player, playerListener)
    val lifecycleOwner = AppLocals.lifecycleOwner.current
    val lifecycleEffect = remember(viewModel, uiState, inPip, player, lifecycleOwner) {
        LifecycleEffect(3, lifecycleOwner, viewModel, player, uiState, inPip)
    }
    DisposableEffect(lifecycleOwner, player, inPip, lifecycleEffect)
    LaunchedEffect(player) {
        PlayerStateEffect(viewModel, player, trackLabels, pendingIndex, uiState, 15).invoke(this)
    }
    // Read straight from the player at composition time, not from collected state.
    val hasPrevious = player.hasPreviousMediaItem()
    val hasNext = player.hasNextMediaItem()
    val baseModifier = UiKit.withBackground(Palette.surface, SizeModifiers.fill(Modifier))
    // The Box's size callback writes videoSize, which feeds maxZoom above, and its bounds callback
    // writes pipBounds, which feeds rememberPip.
    val sizedModifier = LayoutModifiers.onSizeChanged(baseModifier, remember { LayoutCallback(videoSize, 9) })
    val boundsModifier = ModifierUtils.onBounds(sizedModifier, remember { LayoutCallback(pipBounds, 10) })
    Box(modifier = boundsModifier) {
        // Local playback is shown only when no cast is requested, none is active and there is no
        // cast error. Otherwise the cast branch runs. An empty playlist shows loading controls
        // only while loading and outside PiP.
        if (!castRequested.value && !isCasting.value && castError.value == null) {
            if (!uiState.value.playlist.isEmpty()) {
                val surfaceVisible = remember { mutableStateOf(true) }
                VideoViews.VideoSurface(
                    player, null, zoom.floatValue, offsetX.floatValue, offsetY.floatValue,
                    resizeController.aspectRatio(), surfaceVisible.value, SizeModifiers.fill(Modifier)
                )
                if (!inPip) {
                    val title = uiState.value.title
                    val streamUrl = currentStreamUrl.value
                    val episodeTitle = uiState.value.episodeTitle
                    val showNext = autoPlayNext.value && !nextDismissed.value
                    // Controls stay shown while loading even if the user hid them.
                    val showControls = if (!controlsVisible.value && !uiState.value.isLoading) false else true
                    var status = statusText.value
                    // A local status message set by the player listener or retry takes precedence
                    // over the view model's status.
                    if (status == null) {
                        status = uiState.value.statusMessage
                    }
                    val speed = playbackSpeed.floatValue
                    val buffering = isBuffering.value
                    val seeking = isSeeking.value
                    val casting = isCasting.value
                    // onEnterPip is null when PiP is disabled or a cast is active.
                    val onEnterPip = if (pipEnabled.value && !isCasting.value) {
                        remember(activity) { PipRequest(9, activity, enterPip) }
                    } else {
                        null
                    }
                    // True when any of the eight panels is open, so the controls can react to an
                    // open sheet.
                    val sheetOpen = showAudioSheet.value || showSubtitleSheet.value || showOptionsSheet.value ||
                        showAspectSheet.value || showSubtitleSearch.value || showSpeedSheet.value ||
                        showSources.value || showEpisodes.value
                    val currentZoom = zoom.floatValue
                    val step = seekStep.value
                    val onDismissNext = remember(nextDismissed) { StateSetter(nextDismissed, 10) }
                    val onRetry = remember(player) { StatusAction(player, statusText, 3) }
                    val onAudio = remember { StateSetter(showAudioSheet, 11) }
                    val onSubtitles = remember { StateSetter(showSubtitleSheet, 12) }
                    val onOptions = remember { StateSetter(showOptionsSheet, 13) }
                    val onAspect = remember { StateSetter(showAspectSheet, 14) }
                    val onPrevious = remember(player) { PlayerCommand(player, 2) }
                    val onTogglePlay = remember(player) { PlayerCommand(player, 3) }
                    val onNext = remember(player) { PlayerCommand(player, 4) }
                    val onEpisodes = remember { StateSetter(showEpisodes, 15) }
                    val onCast = remember(activity, viewModel) { CastAction(activity, viewModel, 1) }
                    val onSources = remember(context, player, uiState, viewModel) {
                        SourceLoader(context, player, viewModel, uiState, currentStreamUrl, sources, showSources)
                    }
                    val onSpeed = remember { StateSetter(showSpeedSheet, 16) }
                    val onTransform = remember(resizeController, maxZoom) {
                        ZoomGesture(resizeController, maxZoom, videoSize, zoom, gestureActive, dragScale, dragOffset, offsetX, offsetY, 7)
                    }
                    val onResetZoom = remember { ZoomReset(zoom, offsetX, offsetY, 7) }
                    val onSurfaceVisibility = remember { LayoutCallback(surfaceVisible, 8) }
                    PlayerControlsUi.PlayerControls(
                        player, title, streamUrl, episodeTitle, showNext, onDismissNext, false, showControls, status, onBack,
                        onRetry, onAudio, onSubtitles, onOptions, onAspect, buffering, seeking, onPrevious, onTogglePlay, onNext,
                        hasPrevious, hasNext, onEpisodes, null, null, null, null, null, false, false,
                        casting, onCast, sheetOpen, onEnterPip, fullscreenState.isFullscreen, fullscreenState.onToggle, fullscreenState.onRotate, onSources, onSpeed, speed,
                        onTransform, onResetZoom, currentZoom, maxZoom, 0L, false, 0L, null, null, null,
                        step, null, null, null, false, false, onSurfaceVisibility, onEpisodeChanged, null, null
                    )
                }
            } else if (uiState.value.isLoading && !inPip) {
                val step = seekStep.value
                PlayerControlsUi.PlayerControls(
                    player, null, null, null, false, null, false, true, null, onBack,
                    null, null, null, null, null, false, false, null, null, null,
                    false, false, null, null, null, null, null, null, false, false,
                    false, null, false, null, fullscreenState.isFullscreen, fullscreenState.onToggle, fullscreenState.onRotate, null, null, 0.0f,
                    null, null, 0.0f, 0.0f, 0L, false, 0L, null, null, null,
                    step, null, null, null, false, false, null, onEpisodeChanged, null, null
                )
            }
        } else {
            val castControls = remember {
                CastControls(
                    CastCommand(viewModel, 3), CastCommand(viewModel, 0), CastCommand(viewModel, 1), CastCommand(viewModel, 2),
                    CastSeek(viewModel, 28), 0
                )
            }
            val selectedDevice = remember { mutableStateOf<CastDevice?>(null) }
            // A pending index chosen during casting wins over the view model's index until it is
            // cleared.
            val index = pendingIndex.value ?: uiState.value.currentIndex
            val deviceName = castDeviceName.value
            val error = castError.value
            CastUi.ConnectionBanner(deviceName, error, remember(activity, viewModel) { CastAction(activity, viewModel, 2) }, null)
            var title = uiState.value.title
            if (title == null) {
                title = ""
            }
            val streamUrl = currentStreamUrl.value
            // Shows as connecting while a cast is requested without an error. Episode navigation
            // uses the index against the playlist size: with 5 episodes, index 4 has no next.
            val connecting = castRequested.value && castError.value == null
            val hasPreviousEpisode = index > 0
            val hasNextEpisode = index < uiState.value.playlist.size - 1
            val sheetOpen = selectedDevice.value != null || showEpisodes.value
            val step = seekStep.value
            val onDevices = remember { StateSetter(selectedDevice, 26) }
            val onDeviceOptions = remember { StateSetter(selectedDevice, 27) }
            val onDeviceVolume = remember { StateSetter(selectedDevice, 28) }
            val onStop = remember(viewModel) { CastCommand(viewModel, 4) }
            val onPreviousEpisode = remember(playEpisode, index) { EpisodeJump(index, 9, playEpisode) }
            val onNextEpisode = remember(playEpisode, index) { EpisodeJump(index, 10, playEpisode) }
            val onEpisodes = remember { StateSetter(showEpisodes, 8) }
            val onDisconnect = remember(activity, viewModel) { CastAction(activity, viewModel, 0) }
            PlayerControlsUi.PlayerControls(
                player, title, streamUrl, null, false, null, false, connecting, null, onBack,
                null, onDevices, onDeviceOptions, null, onDeviceVolume, true, true, onStop, onPreviousEpisode, onNextEpisode,
                hasPreviousEpisode, hasNextEpisode, onEpisodes, null, null, null, null, null, false, false,
                true, onDisconnect, sheetOpen, null, false, null, null, null, null, 0.0f,
                null, null, 0.0f, 0.0f, 0L, false, 0L, null, null, null,
                step, null, null, null, false, false, null, null, castControls, null
            )
            CastUi.MenuSheet(viewModel.castController(), selectedDevice.value, remember { StateSetter(selectedDevice, 9) })
        }
    }
    val watchProgress = viewModel.watchProgress.collectAsState()
    val downloadsViewModel: DownloadsViewModel = hiltViewModel()
    val downloads = downloadsViewModel.downloads.collectAsState()
    // Keeps only episode downloads, keyed by episodeKey. A null key becomes "" and is then
    // dropped, and when two downloads share a key the later one wins.
    val downloadedEpisodes = remember(downloads.value) {
        downloads.value
            .filter { (it as DownloadItem).type == DownloadType.EPISODE }
            .associateBy { (it as DownloadItem).episodeKey ?: "" }
            .filterKeys { it.length > 0 }
    }
    val episodesOpen = showEpisodes.value
    val episodes = viewModel.episodes
    val currentIndex: Int
    // While casting, the index comes from the pending or view-model index; otherwise it comes from
    // the local player's current item.
    if (isCasting.value) {
        currentIndex = pendingIndex.value ?: uiState.value.currentIndex
    } else {
        currentIndex = player.currentMediaItemIndex
    }
    val progress = watchProgress.value
    val autoPlay = autoPlayNext.value
    val onEpisodeSelected = remember(isCasting, playEpisode, player) { EpisodeSelection(playEpisode, player, showEpisodes, isCasting) }
    EpisodeListUi.EpisodeDrawer(episodesOpen, episodes, currentIndex, onEpisodeSelected, remember { StateSetter(showEpisodes, 17) }, progress, autoPlay, downloadedEpisodes)
    PlayerSheets.AudioTrackSheet(
        showAudioSheet.value, player, remember { StateSetter(showAudioSheet, 18) },
        remember(viewModel, uiState, player) { TrackPicker(viewModel, player, uiState, 0) }
    )
    PlayerSheets.SubtitleTrackSheet(
        showSubtitleSheet.value, player, remember { StateSetter(showSubtitleSheet, 19) },
        remember { StateSetter(showSubtitleSearch, 20) },
        remember(viewModel, uiState, player) { TrackPicker(viewModel, player, uiState, 1) }
    )
    val onSubtitleChosen = remember(player, viewModel, uiState) {
        PlayerHandlers(player, viewModel, showSubtitleSearch, statusText, selectedTrack, subtitleLabel, uiState, 4)
    }
    PlayerSheets.SubtitleSearchSheet(
        showSubtitleSearch.value, uiState.value.seriesId, uiState.value.title, null, uiState.value.seasonNumber,
        uiState.value.episodeNumber, onSubtitleChosen, remember { SheetSwitch(20, showSubtitleSearch, showSubtitleSheet) },
        historyViewModel
    )
    PlayerSheets.AspectRatioSheet(
        showAspectSheet.value, resizeController.modeLabel(),
        remember(resizeController) { ResizeSelect(resizeController, zoom, offsetX, offsetY, 6) },
        remember { StateSetter(showAspectSheet, 22) }, resizeController.isCustom(),
        remember(resizeController) { ResizeToggle(resizeController, zoom, offsetX, offsetY, 6) }
    )
    ResizeUi.ResizeIndicator(resizeController, null)
    PlayerSheets.OptionsSheet(showOptionsSheet.value, remember { StateSetter(showOptionsSheet, 23) }, null)
    PlayerSheets.PlaybackSpeedSheet(
        showSpeedSheet.value, playbackSpeed.floatValue, remember(player) { SpeedSelect(player, playbackSpeed, 2) },
        remember { StateSetter(showSpeedSheet, 24) }
    )
    val onSourceChosen = remember(player, uiState, context, viewModel) {
        PlayerActions(player, context, viewModel, showSources, uiState, currentStreamUrl, 7)
    }
    CommonUi.SourcePickerSheet(showSources.value, sources.value, onSourceChosen, remember { StateSetter(showSources, 25) })
    // The error dialog is composed only while showErrorDialog is set; both its confirm and dismiss
    // actions receive that flag.
    if (showErrorDialog.value) {
        val onDismiss = remember(onBack) { DialogAction(onBack, showErrorDialog, 10) }
        UiKit.ConfirmDialog(
            onDismiss,
            ComposableLambdas.remember(1666092958, DialogConfirm(15, player, showErrorDialog)),
            null,
            ComposableLambdas.remember(966026588, DialogDismiss(onBack, showErrorDialog, 7)),
            null, CommonUi.dialogTitle, null, null, 0L, 0L, 0L, 0L, null
        )
    }
    val retries = retryCount.intValue
    // Rebuilt on each retry or new player, so the overlay follows the position of the current
    // playback attempt.
    val positionFlow = remember(retries, player) { VideoViews.positionFlow(PositionProducer(player, 2)) }
    val isLandscape = configuration.orientation == 2
    val overlaySeriesId = uiState.value.seriesId
    val overlaySeason = uiState.value.seasonNumber ?: 0
    val overlayEpisode = uiState.value.episodeNumber ?: 0
    val onOverlayEvent = remember(player) { PlayerCallback(player, 5) }
    val hasNextItem = player.hasNextMediaItem()
    val onNextItem = remember(player) { PlayerCommand(player, 5) }
    val introStart = uiState.value.introStart
    // Intro bounds of 0 or less become null, so the overlay gets no skip-intro range.
    val introStartOrNull = if (introStart > 0) introStart else null
    val introEnd = uiState.value.introEnd
    val introEndOrNull = if (introEnd > 0) introEnd else null
    val onSkipIntro = remember(player) { PlayerCommand(player, 6) }
    // The last two size values depend on orientation: 110 and 20 in landscape, 130 and 16
    // otherwise.
    PlayerTracks.EpisodeOverlay(
        "EPISODE", overlaySeriesId, overlaySeason, overlayEpisode, positionFlow, onOverlayEvent, false, hasNextItem,
        onNextItem, introStartOrNull, introEndOrNull, onSkipIntro,
        if (isLandscape) 110.0f else 130.0f, if (isLandscape) 20.0f else 16.0f, null, null
    )
}

/**
 * Computes whether the player is fullscreen and the toggle and rotate callbacks. It reads the
 * force-landscape and allow-rotation settings from a repository obtained through a Hilt entry
 * point on the application context.
 */
@Composable
fun rememberFullscreenState(enabled: Boolean = true): FullscreenState {
    val context = LocalContext.current
    val activity = if (context is Activity) context else null
    val configuration = LocalConfiguration.current
    val settings = remember(context) {
        val applicationContext = context.applicationContext
        EntryPointAccessors.fromApplication(applicationContext, SettingsEntryPoint::class.java).settingsRepository()
    }
    val forceLandscape = settings.forceLandscape.collectAsState(false)
    val allowRotation = settings.allowRotation.collectAsState(false)
    val manualFullscreen = remember { mutableStateOf(false) }
    val landscapeExited = remember { mutableStateOf(false) }
    val isFullscreen: Boolean
    // With force-landscape on, the screen is fullscreen until the user exits; otherwise it follows
    // the manual toggle, which starts off.
    if (forceLandscape.value) {
        isFullscreen = if (!landscapeExited.value) true else false
    } else {
        isFullscreen = manualFullscreen.value
    }
    // Handed to the toggles and used as a key of the orientation effect, so changing it reruns
    // that effect even when isFullscreen stays the same.
    val orientationVersion = remember { mutableIntStateOf(0) }
    val applied = remember { mutableStateOf(false) }
    LaunchedEffect(enabled) {
        FullscreenReset(enabled, applied, landscapeExited, 4).invoke(this)
    }
    // OrientationRestore is the disposal effect for the activity, so it runs when the activity
    // changes or this state leaves composition.
    DisposableEffect(activity, remember(activity) { OrientationRestore(activity, 11) })
    LaunchedEffect(enabled, isFullscreen, orientationVersion.intValue, forceLandscape.value) {
        OrientationEffect(activity, enabled, isFullscreen, applied, forceLandscape, orientationVersion).invoke(this)
    }
    val onToggle: (() -> Unit)?
    if (forceLandscape.value && !allowRotation.value) {
        onToggle = null
    } else if (forceLandscape.value) {
        onToggle = remember(configuration) { FullscreenToggle(landscapeExited, configuration, orientationVersion, 0) }
    } else {
        onToggle = remember(configuration) { FullscreenToggle(manualFullscreen, configuration, orientationVersion, 1) }
    }
    val onRotate = remember(isFullscreen, configuration, forceLandscape) {
        RotationToggle(isFullscreen, orientationVersion, configuration, forceLandscape, landscapeExited, manualFullscreen, 4)
    }
    return FullscreenState(isFullscreen, onToggle, onRotate)
}

fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
    if (height >= 0) {
        // From SDK 28 the platform setter is used. Below that, top padding is computed from the
        // font's top, or its ascent when font padding is off, which is negative.
        if (Build.VERSION.SDK_INT >= 28) {
            TextApi28.setFirstBaselineToTopHeight(view, height)
            return
        }
        val fontMetricsInt = view.paint.fontMetricsInt
        val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
        // Padding changes only if the requested height exceeds the font's own top. Example: an
        // ascent of -20 with height 30 gives top padding 10, while height 15 leaves padding
        // unchanged.
        if (height > Math.abs(top)) {
            view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
        }
        return
    }
    // Reached only for a negative height, which goes to TextErrors.negativeValue instead of
    // changing the view.
    TextErrors.negativeValue()
}

fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
    if (height >= 0) {
        val fontMetricsInt = view.paint.fontMetricsInt
        // The font's bottom, or its descent when font padding is off, is positive, so the padding
        // is height minus it. Example: a descent of 5 and height 12 give bottom padding 7. Heights
        // up to 5 leave padding unchanged.
        val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
        if (height > Math.abs(bottom)) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
        }
        return
    }
    TextErrors.negativeValue()
}

fun setLineHeight(view: TextView, height: Int) {
    if (height >= 0) {
        // getFontMetricsInt(null) returns the font's recommended line height. The difference
        // becomes extra line spacing with a multiplier of 1. Example: a 18 px font and height 24
        // add 6 px per line.
        val fontHeight = view.paint.getFontMetricsInt(null)
        if (height != fontHeight) {
            view.setLineSpacing((height - fontHeight).toFloat(), 1.0f)
        }
        return
    }
    TextErrors.negativeValue()
}

fun singletonSet(element: Any?): Set<Any?> {
    // Collections.singleton returns an immutable one-element set that allows null.
    return Collections.singleton(element)
}

fun pairOf(first: Any?, second: Any?): ValuePair {
    return ValuePair(first, second)
}

fun unwrapSelectionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // Returns the inner callback when given a wrapper on SDK 26 or higher, undoing
    // wrapSelectionCallback; other callbacks pass through.
    return if (callback is SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) callback.wrapped else callback
}

fun wrapSelectionCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
    val sdk = Build.VERSION.SDK_INT
    // Wraps only on SDK 26 and 27, only non-null callbacks, and never a callback that is already
    // wrapped.
    if (sdk >= 26 && sdk <= 27 && callback !is SelectionCallbackWrapper && callback != null) {
        return SelectionCallbackWrapper(callback, view)
    }
    return callback
}

fun divideCeiling(dividend: Int, divisor: Int): Int {
    // The mode is fixed to CEILING, so only that arm below runs, and the result is the quotient
    // rounded up.
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Integer division truncates toward zero, and sign is +1 when both operands share a sign and
    // -1 otherwise. CEILING adds 1 only to a positive inexact quotient. Example: 7 / 2 gives 3,
    // which becomes 4. -7 / 2 gives -3 and stays -3. A divisor of 0 throws.
    var quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0) {
        val sign = ((dividend xor divisor) shr 31) or 1
        val increment: Boolean
        when (mode) {
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> increment = false
            RoundingMode.FLOOR -> increment = sign < 0
            RoundingMode.UP -> increment = true
            RoundingMode.CEILING -> increment = sign > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(remainder)
                val cmpRemHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)
                increment = if (cmpRemHalfDivisor == 0) false else cmpRemHalfDivisor > 0
            }
            else -> {
                CodeAssertions.fail()
                return 0
            }
        }
        if (increment) {
            quotient += sign
        }
    }
    return quotient
}

fun bigIntegerFromUnsigned(bytes: ByteArray): BigInteger {
    // Signum 1 makes the bytes a big-endian magnitude, so a leading byte with its high bit set
    // never makes the result negative. An empty array gives zero.
    return BigInteger(1, bytes)
}

/**
 * Reads a serializable map and copies it into an unmodifiable Int-to-Int map. An absent key gives
 * an empty map. Entries with a null key or value are skipped, and a non-Int key or value throws
 * ClassCastException.
 */
fun readIntMap(key: String, bundle: Bundle): Map<*, *> {
    val serializable = bundle.getSerializable(key) as Map<*, *>?
    if (serializable == null) {
        return emptyMap<Any?, Any?>()
    }
    val map = HashMap<Int, Int>()
    for (entry in serializable.entries) {
        if (entry != null && entry.key != null && entry.value != null) {
            map[entry.key as Int] = entry.value as Int
        }
    }
    return Collections.unmodifiableMap(map)
}

fun toUnsignedBytes(value: BigInteger): ByteArray? {
    if (value.signum() != -1) {
        // toByteArray is two's complement, so it may add a leading zero byte. Example: 255 gives
        // [0x00, 0xFF]. Negative values throw.
        return value.toByteArray()
    }
    throw IllegalArgumentException("n must not be negative")
    return null
}

/**
 * Encodes a non-negative value in exactly length bytes. Example with length 2: 65535 gives [0x00,
 * 0xFF, 0xFF], and the leading zero is dropped. 1 gives [0x01], which is padded to [0x00, 0x01].
 * 65536 gives [0x01, 0x00, 0x00], which is too large.
 */
fun toFixedLengthBytes(value: BigInteger, length: Int): ByteArray? {
    if (value.signum() != -1) {
        val bytes = value.toByteArray()
        if (bytes.size == length) {
            return bytes
        }
        val withSignByte = length + 1
        if (bytes.size <= withSignByte) {
            // One byte over length is allowed only when that byte is the zero sign byte added by
            // toByteArray; it is then removed.
            if (bytes.size == withSignByte) {
                if (bytes[0].toInt() == 0) {
                    return bytes.copyOfRange(1, bytes.size)
                }
                Errors.fail("integer too large")
                return null
            }
            // Shorter values are left-padded with zero bytes.
            val padded = ByteArray(length)
            System.arraycopy(bytes, 0, padded, length - bytes.size, bytes.size)
            return padded
        }
        Errors.fail("integer too large")
        return null
    }
    throw IllegalArgumentException("integer must be nonnegative")
    return null
}

/**
 * Turns each event into its own Bundle holding its type and timestamp, keeping list order.
 */
fun toEventBundles(list: ArrayList<TrackedEvent>): ArrayList<Any?> {
    val arrayList = ArrayList<Any?>()
    val size = list.size
    for (i in 0 until size) {
        val event = list[i]
        val bundle = Bundle()
        bundle.putInt("event_type", event.type)
        bundle.putLong("event_timestamp", event.timestamp)
        arrayList.add(bundle)
    }
    return arrayList
}

/**
 * Restarts the animation on state with the decay spec and gathers the scrolled amount in a
 * ListState. Unlike animateValueSuspend, it applies no clamp and returns state itself together
 * with the part of rawDelta left unused.
 */
suspend fun animateSpringSuspend(animatable: ScopeRef, rawDelta: Float, state: rn, spec: DecaySpec, onValueChange: Function1<Float, Unit>): AnimatedResult {
    val ref = ListState()
    val animationEnabled = (state.b() as Number).toFloat() != 0.0f
    AppUtils.restartAnimation(state, spec, animationEnabled, SnapStepHandler(rawDelta, ref, animatable, onValueChange, 0))
    return AnimatedResult(rawDelta - ref.value, state)
}
