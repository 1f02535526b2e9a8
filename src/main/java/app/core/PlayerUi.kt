/*
 * Holds an abstract player contract and, in its companion, static helpers for Compose screens,
 * pointer gestures, an int max-heap, JSON parsing, file access, text case, sign-in factor mapping,
 * AES-CMAC setup and cached vector icons. The composables share one pattern: each opens a restart
 * group, folds the caller's changed mask and its own comparisons into a dirty mask, runs or skips
 * its body, and registers a restart block that can re-run it with the same arguments. Remembered
 * state is read by position, so every branch that remembers values is wrapped in a keyed replace
 * group, and the empty branch opens one too. The gesture helpers all consume moved pointer changes
 * after a successful drag and report the outcome to a listener or selection handler, even on
 * cancellation. Icons are built on first request and cached in companion fields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.InputEvent

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.concurrent.CancellationException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.xmlpull.v1.XmlPullParser

import tv.iptvtitan.app.R
import kotlin.Unit
import app.core.RawFunction2 as Action2
import app.core.RawFunction3 as Action3
import app.core.RawFunction0 as Action0
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.core.RawFunction4 as ComposableContent
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.Modifier as UiModifier
import app.core.StringResources as UiResources
import app.core.StateCollectors as FlowStates
import app.core.RawFunction1 as Action1
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as TouchScope
import androidx.compose.ui.input.pointer.PointerEvent as TouchEvent
import androidx.compose.ui.input.pointer.PointerInputChange as TouchChange
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import app.core.DialogCloser as EngineDialogCloser
import app.core.ModifierUtils as ModifierOps
import app.core.SizeModifiers as Sizing
import app.core.DialogCloser
import app.core.SettingsViewModel2 as SettingsViewModel
import app.core.TextSelectionState as SelectionState
import app.core.TouchOffsets as Offsets
import com.google.gson.JsonElement as JsonValue
import com.google.gson.JsonNull as JsonNullValue
import com.google.gson.stream.MalformedJsonException as MalformedJsonFailure
import androidx.compose.material3.Typography as TextStyles
import app.core.ImageVectorBuilder as VectorIconBuilder
import app.core.RelativeVerticalToNode as VerticalByNode
import app.core.RelativeHorizontalToNode as HorizontalByNode
import app.core.LayoutConstants as NodeOps
import app.core.PlayerDividers as Dividers
import app.core.StreamDetailScreen as PlayerSettingsContent

/**
 * Subclasses implement the five abstract operations; all helpers sit in the companion and take
 * every input as a parameter, so none of them reads or changes an instance.
 */
abstract class PlayerUi : Primitive {

    /**
     * Each abstract call returns Any?, so callers must cast the result; the signature allows a
     * null input event for a given track Uri.
     */
    abstract suspend fun onInputEvent(
        trackId: Uri,
        inputEvent: InputEvent?
    ): Any?

    abstract suspend fun resolveUri(uri: Uri): Any?

    abstract fun isSupported(target: Target): Boolean

    /**
     * getState is the synchronous read, while fetchState may suspend before it returns.
     */
    abstract fun getState(): Any?

    abstract suspend fun fetchState(): Any?

    companion object {
        // A constant flag value of zero; none of the helpers below read it.
        const val DEFAULT_FLAGS = 0

        // Cache for getPaletteIcon; null until the first call builds the icon and stores it here.
        @JvmField
        var paletteIcon: VectorIcon? = null

        // Cache for getRemoveIcon, filled on its first call and returned as is on later calls.
        @JvmField
        var removeIcon: VectorIcon? = null

        // Cache for getSettingsIcon, filled on its first call and returned as is on later calls.
        @JvmField
        var settingsIcon: VectorIcon? = null

        @JvmField
        var updateThread: Thread? = null

        /** Returns the largest (or smallest) value found for [keys], or [fallback] when none is set. */
        @JvmStatic
        fun pickExtreme(source: ValueSource, pickLargest: Boolean, keys: Array<ValueKey>, fallback: Float): Float {
            // NaN means no value has been chosen yet. It is also the default passed to valueFor,
            // so a key without a value reads as NaN and is skipped at the next check.
            var result = Float.NaN
            for (key in keys) {
                val value = source.valueFor(key, Float.NaN)
                if (value.isNaN()) {
                    continue
                }
                // The first real value is always taken. After that, a value replaces the result
                // only when its side of the comparison matches pickLargest. For values 3, NaN, 7
                // the result is 7 with pickLargest true and 3 with it false. An equal value never
                // replaces the result when picking the largest, and when picking the smallest it
                // replaces it with the same number.
                if (!result.isNaN()) {
                    val larger = value > result
                    if (pickLargest != larger) {
                        continue
                    }
                }
                result = value
            }
            // Still NaN when keys is empty or no key had a value, so the caller's fallback is
            // returned.
            if (result.isNaN()) {
                return fallback
            }
            return result
        }

        // Starts a selection from a press in one of two ways, chosen by bit 0 of the event's
        // button mask. In both branches the gesture starts only if the state's layout is available
        // and the field is editable. The second branch also needs non-empty text and picks a
        // selection mode from the click count. If the gesture does not start, the method returns
        // without consuming anything, so other handlers still see the press. Otherwise
        // finishGesture always runs in a finally block, even when the drag is cancelled.
        @JvmStatic
        suspend fun selectOnPress(
            scope: TouchScope,
            handler: SelectionGestureHandler,
            clickCounter: ClickCounter,
            event: TouchEvent
        ) {
            // Only the first pointer change is used. The event must carry at least one change, or
            // this index fails.
            val firstChange = event.changes[0] as TouchChange
            if ((event.buttons and 1) != 0) {
                val position = firstChange.position
                val state = handler.owner as SelectionState
                val holder = state.layoutHolder
                val started: Boolean
                if (holder != null && holder.layoutResult() != null && state.isEditable()) {
                    // Both branches reset previousIndex to -1 and hide any toolbar before the
                    // selection is updated.
                    state.previousIndex = -1
                    val toolbar = state.toolbar
                    if (toolbar != null) {
                        ToolbarHandle.hide(toolbar)
                    }
                    // In this branch the selection is updated in character mode with false as the
                    // third argument, and the returned anchor is not kept.
                    handler.updateSelection(state.currentValue(), position, false, SelectionModes.character)
                    started = true
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    // The down change is consumed before dragging, so handlers later in the pass
                    // see this press as taken.
                    firstChange.consume()
                    // When drag reports true, every change in the scope's current event that has
                    // moved is consumed. The final movement then counts as handled here and not by
                    // other handlers.
                    val dragged = GestureUtils.drag(scope, firstChange.id, SelectionDragCallback(handler, 25))
                    if (dragged) {
                        val pending = (scope as TouchScopeImpl).node.currentEvent.changes
                        val size = pending.size
                        for (i in 0 until size) {
                            val change = pending[i] as TouchChange
                            if (TouchChanges.hasMoved(change)) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    handler.finishGesture()
                }
            } else {
                // Maps the click count to a mode: 1 gives character and 2 gives word. Any other
                // count, including 0 and 3 or more, gives paragraph.
                val clickCount = clickCounter.clickCount
                val mode = if (clickCount != 1) {
                    if (clickCount != 2) SelectionModes.paragraph else SelectionModes.word
                } else {
                    SelectionModes.character
                }
                val position = firstChange.position
                val state = handler.owner as SelectionState
                var started = false
                if (state.isEditable() && state.currentValue().text.plain.length != 0) {
                    val holder = state.layoutHolder
                    if (holder != null && holder.layoutResult() != null) {
                        val toolbar = state.toolbar
                        if (toolbar != null) {
                            ToolbarHandle.hide(toolbar)
                        }
                        // The press position is stored on the state and read back from there as
                        // the anchor point for updateSelection, here with true as the third
                        // argument.
                        state.dragStartPosition = position
                        state.previousIndex = -1
                        state.setSelecting(true)
                        val anchor = handler.updateSelection(state.currentValue(), state.dragStartPosition, true, mode)
                        // For double or triple clicks the handler is marked multi-click and keeps
                        // the returned anchor, so later drag updates can extend from it.
                        if (clickCount >= 2) {
                            handler.isMultiClick = true
                            handler.anchor = SelectionAnchor(anchor)
                        }
                        started = true
                    }
                }
                if (!started) {
                    return
                }
                try {
                    // The holder is shared with ModeDragCallback, which may change it during the
                    // drag. It starts true for word and paragraph modes, and the value read after
                    // the drag decides whether moved changes are consumed.
                    val consumeOnDrag = BooleanHolder()
                    consumeOnDrag.value = mode != SelectionModes.character
                    val dragged = GestureUtils.drag(
                        scope, firstChange.id, ModeDragCallback(handler, mode, consumeOnDrag, 7)
                    )
                    if (dragged && consumeOnDrag.value) {
                        val pending = (scope as TouchScopeImpl).node.currentEvent.changes
                        val size = pending.size
                        for (i in 0 until size) {
                            val change = pending[i] as TouchChange
                            if (TouchChanges.hasMoved(change)) {
                                change.consume()
                            }
                        }
                    }
                } finally {
                    handler.finishGesture()
                }
            }
        }

        // Reads one JSON element from the reader. An input with no tokens at all gives the JSON
        // null value, and every other read problem becomes a JsonFailure.
        @JvmStatic
        fun parseJson(reader: JsonTokenReader): JsonValue {
            var isEmpty = true
            try {
                // peekToken throws EOFException on an empty input, before isEmpty can become
                // false; this is how an empty document is told apart from a truncated one.
                reader.peekToken()
                isEmpty = false
                return JsonAdapters.element.read(reader) as JsonValue
            } catch (e: EOFException) {
                // An empty document reads as the null value
                if (!isEmpty) {
                    // An EOF after the first token means the document ended part way through, so
                    // it is reported as a failure and not as null.
                    throw JsonFailure(7, e)
                }
                return JsonNullValue.INSTANCE
            } catch (e: MalformedJsonFailure) {
                throw JsonFailure(7, e)
            } catch (e: IOException) {
                throw JsonFailure(7, e)
            } catch (e: NumberFormatException) {
                throw JsonFailure(7, e)
            }
        }

        /** Removes every occurrence of the largest value from the max-heap and returns it. */
        @JvmStatic
        fun popMax(heap: IntHeapList): Int {
            // The heap must not be empty, since get(0) is read at once. initialSize is not read
            // again.
            val initialSize = heap.size
            val top = heap.get(0)
            // Each pass moves the last element to the root, drops the last slot and sifts the new
            // root down. The loop repeats while the root still equals the old top, so all copies
            // of the maximum are removed.
            while (heap.size != 0 && heap.get(0) == top) {
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val count = heap.size
                // Indices at or above count/2 have no children, so sifting stops there. With count
                // 5, half is 2, and only indices 0 and 1 have children.
                val half = count ushr 1
                var index = 0
                while (index < half) {
                    val current = heap.get(index)
                    // Children of index i are 2i+1 (left) and 2i+2 (right): index 0 has 1 and 2,
                    // index 3 has 7 and 8. Because index is below count/2, the left child always
                    // exists, but the right one is checked against count.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    if (right < count) {
                        val rightValue = heap.get(right)
                        // The right child is used only when it is strictly larger than the left,
                        // so ties go left. Sifting stops as soon as the chosen child is not larger
                        // than the moving value.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            // Trace for [9,9,4]: the first pass gives [4,9] and then sifts to [9,4]; the root is
            // still 9, so a second pass leaves [4]; 4 is not 9, so the loop ends and 9 is
            // returned.
            return top
        }

        @JvmStatic
        suspend fun dragAfterSlop(scope: TouchScope, listener: DragListener, event: TouchEvent) {
            try {
                val down = event.changes.first() as TouchChange
                // A null result from awaitSlop ends the method without any listener call.
                val slopChange = GestureUtils.awaitSlop(scope, down.id) as TouchChange? ?: return
                val position = slopChange.position
                val impl = scope as TouchScopeImpl
                // The slop distance is read from the view configuration for the pointer type of
                // the down change, so touch and mouse can use different thresholds.
                val slop = GestureUtils.touchSlop(impl.viewConfiguration(), down.type)
                if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
                    return
                }
                // onStart gets the slop position and the none mode, so later updates do not snap
                // to words or paragraphs.
                listener.onStart(position, SelectionModeDefaults.none)
                if (GestureUtils.drag(impl, slopChange.id, DragEndCallback(listener, 1))) {
                    val pending = impl.node.currentEvent.changes
                    val size = pending.size
                    for (i in 0 until size) {
                        val change = pending[i] as TouchChange
                        if (TouchChanges.hasMoved(change)) {
                            change.consume()
                        }
                    }
                    // A successful drag is reported as onEnd only after the moved changes are
                    // consumed. If drag returns false, onCancel is called instead.
                    listener.onEnd()
                    return
                }
                listener.onCancel()
            } catch (e: CancellationException) {
                listener.onCancel()
                throw e
            }
        }

        @JvmStatic
        suspend fun dragAfterLongPress(scope: TouchScope, listener: DragListener, event: TouchEvent, clickCount: Int) {
            try {
                val down = event.changes.first() as TouchChange
                val pointerId = down.id
                listener.onStart(down.position, if (clickCount > 2) SelectionModes.paragraph else SelectionModes.word)
                val dragOffset = LongHolder()
                // Two NaN floats packed into one long: no drag offset yet
                dragOffset.value = 9205357640488583168L
                val impl = scope as TouchScopeImpl
                val timeout = impl.viewConfiguration().longPressTimeout()
                // PressWaiter runs for at most the long-press timeout, and a null result from
                // withTimeout is treated as Timeout. Cancel calls onCancel and Up calls onEnd, and
                // both return at once. Drag first passes the offset that PressWaiter wrote into
                // dragOffset to onDrag. Timeout goes straight on to the drag without an onDrag
                // call.
                var result = impl.withTimeout(timeout, PressWaiter(pointerId, dragOffset, null)) as PressResult?
                if (result == null) {
                    result = PressResult.Timeout
                }
                if (result == PressResult.Cancel) {
                    listener.onCancel()
                    return
                }
                if (result == PressResult.Up) {
                    listener.onEnd()
                    return
                }
                if (result == PressResult.Drag) {
                    listener.onDrag(dragOffset.value)
                }
                // Like dragAfterSlop, a successful drag consumes moved changes and calls onEnd,
                // and a failed one calls onCancel. Any cancellation is reported and then rethrown.
                if (GestureUtils.drag(impl, pointerId, DragEndCallback(listener, 2))) {
                    val pending = impl.node.currentEvent.changes
                    val size = pending.size
                    for (i in 0 until size) {
                        val change = pending[i] as TouchChange
                        if (TouchChanges.hasMoved(change)) {
                            change.consume()
                        }
                    }
                    listener.onEnd()
                    return
                }
                listener.onCancel()
            } catch (e: CancellationException) {
                listener.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun requireFilesDir(context: Context): File {
            val filesDir = context.filesDir
            if (filesDir == null) {
                SystemClock.sleep(100L)
                val retried = context.filesDir
                if (retried != null) {
                    return retried
                }
                throw IllegalStateException("getFilesDir returned null twice.")
            }
            return filesDir
        }

        /** Upper-cases ASCII letters only, returning the same instance when nothing changes. */
        @JvmStatic
        fun toAsciiUpperCase(text: String): String {
            // Scans until the first a–z letter. A string with none is returned as the same
            // instance, with no copy made.
            val length = text.length
            for (i in 0 until length) {
                val ch = text[i]
                if (ch >= 'a' && ch <= 'z') {
                    // The char array is copied only once a lowercase letter is found, and only
                    // positions from there on need checking.
                    val chars = text.toCharArray()
                    for (j in i until length) {
                        val c = chars[j]
                        if (c >= 'a' && c <= 'z') {
                            // For ASCII letters, flipping bit 0x20 turns lowercase into uppercase:
                            // 'a' (0x61) becomes 'A' (0x41). Letters outside a–z, such as 'é', are
                            // left as they are, so "abÉc" becomes "ABÉC".
                            chars[j] = (c.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return text
        }

        @JvmStatic
        fun toFactorInfos(entries: List<*>?): ArrayList<FactorInfo> {
            if (entries != null && !entries.isEmpty()) {
                val result = ArrayList<FactorInfo>()
                for (item in entries) {
                    val entry = item as EnrolledFactor?
                    var info: FactorInfo? = null
                    if (entry != null) {
                        if (!TextUtils.isEmpty(entry.phoneNumber)) {
                            val uid = entry.uid
                            val displayName = entry.displayName
                            val enrolledAt = entry.enrolledAt
                            val phoneNumber = entry.phoneNumber
                            Checks.notEmpty(phoneNumber)
                            info = PhoneFactorInfo(uid, displayName, phoneNumber, enrolledAt)
                        } else {
                            val totpInfo = entry.totpInfo
                            if (totpInfo != null) {
                                val uid = entry.uid
                                val displayName = entry.displayName
                                val enrolledAt = entry.enrolledAt
                                info = TotpFactorInfo(uid, displayName, enrolledAt, totpInfo)
                            }
                        }
                    }
                    if (info != null) {
                        result.add(info)
                    }
                }
                return result
            }
            return ArrayList()
        }

        /** Prefers the Conscrypt AES-CMAC implementation, falling back to the software one. */
        @JvmStatic
        fun createCmac(key: MacKey): Primitive {
            // The software fallback is built from the key bytes before anything else, so it is
            // available both as the return value on failure and as part of the returned pair.
            val keyData = key.keyData
            val fallback = SoftwareCmac((keyData.value as SecretBytes).toByteArray())
            try {
                val provider: Provider = ConscryptSupport.provider()
                    ?: throw GeneralSecurityException("Conscrypt not available")
                // This call only probes whether the provider supports AESCMAC. If it does not,
                // NoSuchAlgorithmException, a GeneralSecurityException, sends control to the
                // fallback branch; its result is discarded.
                Mac.getInstance("AESCMAC", provider)
                val bytes = (keyData.value as SecretBytes).toByteArray()
                val spec = CmacSpec()
                if (!FipsSupport.isCompatible(1)) {
                    Failures.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
                }
                // The spec gets a fresh copy of the key bytes as an AES key plus the provider. The
                // returned pair holds both the fallback and this spec.
                spec.key = SecretKeySpec(bytes, "AES")
                spec.provider = provider
                return TaggedPair(26, fallback, spec)
            } catch (e: GeneralSecurityException) {
                return fallback
            }
        }

        @JvmStatic
        fun OptionSheet(
            options: ArrayList<*>,
            onToggle: Action1,
            onPick: Action2,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(986325564)
            var dirty: Int
            if ((changed and 6) == 0) {
                // For options, bit 3 of changed chooses an identity comparison (changedInstance)
                // in place of the equality comparison (changed).
                dirty = (if (if ((changed and 8) == 0) impl.changed(options) else impl.changedInstance(options)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onToggle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
            }
            // 1170 is 2+16+128+1024, meaning every slot reads same. The body runs if any slot
            // differs, subject to bit 0; otherwise skipToGroupEnd keeps the previous output.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The sheet state is remembered through rememberSheetState, and the content lambda
                // captures options, onToggle and onPick.
                Sheets.modalSheet(
                    onDismiss, null, Sheets.rememberSheetState(impl, 6, 2), 0.0f, false, null,
                    Palette.sheetBackground(impl), 0L, 0L, null, null, null,
                    ComposableLambdas.create(585738138, SheetContent(options, onToggle, onPick, 2), impl), impl,
                    (dirty shr 9) and 0xe, 3072, 8122
                )
            } else {
                impl.skipToGroupEnd()
            }
            // The restart block keeps the original arguments and the caller's changed mask, so the
            // composer can re-run just this function when state it read changes.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = OptionSheetRestart(options, onToggle, onPick, onDismiss, changed)
            }
        }

        @JvmStatic
        fun ChannelListPicker(
            channel: LiveChannel,
            viewModel: LiveViewModel,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(787180147)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(channel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onDismiss)) 256 else 128) else dirty
            if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val customLists = FlowStates.collect(viewModel.customLists, impl)
                // The selection tracker is created once and kept across recompositions. The
                // loader, the toggle and the assign action all share this one instance.
                var trackerSlot = impl.rememberedValue()
                val empty = ComposerState.empty
                if (trackerSlot === empty) {
                    trackerSlot = SelectionTracker()
                    impl.updateRememberedValue(trackerSlot)
                }
                val tracker = trackerSlot as SelectionTracker
                // A new single-item list is made on each run, but impl.changed compares by
                // equality, so it counts as changed only when the channel's category key changes.
                val keys = listOf(channel.categoryKey())
                val lists = customLists.value as List<*>
                val number = channel.number()
                val listsChanged = impl.changed(customLists)
                val viewModelDirty = dirty2 and 0x70
                // The loader is rebuilt when the lists state object, the view model or the channel
                // changes, or when the key list does. Otherwise the remembered loader is reused.
                // Bit 6 (0x40) switches the view-model check to identity comparison.
                val invalid = listsChanged or (viewModelDirty == 32 || (dirty2 and 0x40) != 0 && impl.changedInstance(viewModel))
                val channelDirty = dirty2 and 0xe
                val invalid2 = invalid or (channelDirty == 4) or impl.changed(keys)
                val loaderSlot = impl.rememberedValue()
                val loader: Any?
                if (!invalid2 && loaderSlot !== empty) {
                    loader = loaderSlot
                } else {
                    loader = ChannelListLoader(customLists, tracker, viewModel, channel, keys, null, 0)
                    impl.updateRememberedValue(loader)
                }
                // Launches the loader as an effect keyed on the current lists and the channel
                // number.
                Effects.launch(lists, number, loader as Action2, impl)
                val current = customLists.value as List<*>
                // The capacity is the list size when the value is a Collection, otherwise 10. Each
                // custom list becomes a KeyLabel of its id and name, in list order.
                val options = ArrayList<KeyLabel>(((current as? Collection<*>)?.size ?: 10))
                for (item in current) {
                    val list = item as NamedList
                    val id = list.id()
                    val name = list.name()
                    options.add(KeyLabel(id, name))
                }
                // The toggle depends only on the remembered tracker, so it is created once and
                // never rebuilt.
                var toggleSlot = impl.rememberedValue()
                if (toggleSlot === empty) {
                    toggleSlot = SelectionToggle(tracker, 4)
                    impl.updateRememberedValue(toggleSlot)
                }
                val onToggle = toggleSlot as Action1
                // The assign action captures the view model, the channel and the tracker, so it is
                // rebuilt when the view model or the channel is reported changed.
                val assignChanged = (if (viewModelDirty != 32 && ((dirty2 and 0x40) == 0 || !impl.changedInstance(viewModel))) 0 else 1) or
                    (if (channelDirty == 4) 1 else 0)
                var assignSlot = impl.rememberedValue()
                if (assignChanged != 0 || assignSlot === empty) {
                    assignSlot = ListAssignAction(viewModel, channel, tracker, 22)
                    impl.updateRememberedValue(assignSlot)
                }
                // onDismiss's slot in bits 7–9 is shifted left by 3 into OptionSheet's fourth slot
                // (0x1c00). 0x30 fills onToggle's slot, so OptionSheet does not compare the
                // remembered toggle. options and onPick slots stay zero and are compared there.
                OptionSheet(options, onToggle, assignSlot as Action2, onDismiss, impl, ((dirty2 shl 3) and 0x1c00) or 0x30)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartBlock(channel, viewModel, onDismiss, changed, 15)
            }
        }

        @JvmStatic
        fun ChannelActionsSheet(
            channel: LiveChannel,
            viewModel: LiveViewModel,
            showExtra: Boolean,
            onPlay: Action0,
            onFavoriteChange: Action1,
            onHiddenChange: Action1,
            onDismiss: Action0,
            selectedListId: Long?,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(-101694917)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(channel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedFlag(showExtra)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPlay)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onFavoriteChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onHiddenChange)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 1048576 else 524288)
            }
            val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (impl.changed(selectedListId)) 8388608 else 4194304) else dirty
            var inFavorites = false
            if (impl.shouldExecute(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
                // A remembered flag that starts false. While it is true, this function shows only
                // the list picker and not the actions sheet.
                var pickerSlot = impl.rememberedValue()
                val empty = ComposerState.empty
                if (pickerSlot === empty) {
                    pickerSlot = States.mutable(false)
                    impl.updateRememberedValue(pickerSlot)
                }
                val showListPicker = pickerSlot as MutableValue
                if (showListPicker.value as Boolean) {
                    // The picker branch and the sheet branch open replace groups with different
                    // keys, so the remembered slots of one are never read by the other.
                    impl.beginReplaceGroup(-1640789823)
                    var closeSlot = impl.rememberedValue()
                    if (closeSlot === empty) {
                        closeSlot = FlagSetter(showListPicker, 17)
                        impl.updateRememberedValue(closeSlot)
                    }
                    // 0x40 makes ChannelListPicker compare the view model by identity, and 0x180
                    // fills its onDismiss slot so the remembered closer is not compared. The
                    // channel and view-model slots are copied unchanged.
                    ChannelListPicker(channel, viewModel, closeSlot as Action0, impl, (dirty2 and 0xe) or 0x1c0 or (dirty2 and 0x70))
                    impl.endGroup(false)
                    // This branch ends the restart group itself, registers the same restart block
                    // and returns, so nothing of the sheet is composed while the picker is open.
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = ChannelActionsRestart(
                            channel, viewModel, showExtra, onPlay, onFavoriteChange, onHiddenChange, onDismiss,
                            selectedListId, changed, 0
                        )
                        return
                    }
                    return
                }
                impl.beginReplaceGroup(-1640630297)
                // An empty group with its own key keeps the slot layout of the sheet branch stable
                // against the picker branch.
                impl.endGroup(false)
                val favorites = FlowStates.collect(viewModel.favorites, impl)
                val hidden = FlowStates.collect(viewModel.hidden, impl)
                val favoritesByList = FlowStates.collect(viewModel.favoritesByList, impl)
                val hiddenKeys = FlowStates.collect(viewModel.hiddenKeys, impl)
                // When favoritesByList has any entries, only the set stored under the channel's id
                // is checked, and a missing set counts as not favorite. The flat favorites set is
                // used only when that map is empty.
                if (!(favoritesByList.value as Map<*, *>).isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val set = (favoritesByList.value as Map<Any?, Any?>)[channel.id()] as Set<*>?
                    if (set != null && MembershipChecks.containsChannel(channel, set)) {
                        inFavorites = true
                    }
                } else {
                    inFavorites = MembershipChecks.containsChannel(channel, favorites.value as Set<*>)
                }
                // A non-null hiddenKeys set is matched on the channel's id and number. Only a null
                // set falls back to the hidden set of channels.
                val keySet = hiddenKeys.value as Set<*>?
                val isHidden = if (keySet != null) KeyMatches.contains(channel.id(), channel.number(), keySet)
                else MembershipChecks.containsChannel(channel, hidden.value as Set<*>)
                // The content lambda receives the resolved favorite and hidden flags together with
                // the picker flag, so the sheet's content can switch this function into picker
                // mode.
                Sheets.modalSheet(
                    onDismiss, null, Sheets.rememberSheetState(impl, 6, 2), 0.0f, false, null,
                    Palette.sheetBackground(impl), 0L, 0L, null, null, null,
                    ComposableLambdas.create(
                        972967453,
                        ActionsSheetContent(
                            channel, inFavorites, onFavoriteChange, viewModel, onDismiss, showExtra, onHiddenChange,
                            onPlay, selectedListId, isHidden, showListPicker, 1
                        ),
                        impl
                    ),
                    impl, (dirty2 shr 18) and 0xe, 3072, 8122
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup() ?: return
            scope.block = ChannelActionsRestart(
                channel, viewModel, showExtra, onPlay, onFavoriteChange, onHiddenChange, onDismiss,
                selectedListId, changed, 1
            )
        }

        @JvmStatic
        fun VodListPicker(
            item: VodItem,
            viewModel: VodViewModel,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(-1869437019)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onDismiss)) 256 else 128) else dirty
            if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
                val customLists = FlowStates.collect(viewModel.customLists, impl)
                var trackerSlot = impl.rememberedValue()
                val empty = ComposerState.empty
                if (trackerSlot === empty) {
                    trackerSlot = SelectionTracker()
                    impl.updateRememberedValue(trackerSlot)
                }
                val tracker = trackerSlot as SelectionTracker
                val keys = listOf(item.categoryKey())
                val lists = customLists.value as List<*>
                val number = item.number()
                val listsChanged = impl.changed(customLists)
                val viewModelDirty = dirty2 and 0x70
                val invalid = listsChanged or (viewModelDirty == 32 || (dirty2 and 0x40) != 0 && impl.changedInstance(viewModel))
                val itemDirty = dirty2 and 0xe
                val invalid2 = invalid or (itemDirty == 4) or impl.changed(keys)
                val loaderSlot = impl.rememberedValue()
                val loader: Any?
                if (!invalid2 && loaderSlot !== empty) {
                    loader = loaderSlot
                } else {
                    loader = VodListLoader(customLists, tracker, viewModel, item, keys, null, 0)
                    impl.updateRememberedValue(loader)
                }
                Effects.launch(lists, number, loader as Action2, impl)
                val current = customLists.value as List<*>
                val options = ArrayList<KeyLabel>(((current as? Collection<*>)?.size ?: 10))
                for (entry in current) {
                    val list = entry as NamedList
                    val id = list.id()
                    val name = list.name()
                    options.add(KeyLabel(id, name))
                }
                var toggleSlot = impl.rememberedValue()
                if (toggleSlot === empty) {
                    toggleSlot = SelectionToggle(tracker, 5)
                    impl.updateRememberedValue(toggleSlot)
                }
                val onToggle = toggleSlot as Action1
                val assignChanged = (if (viewModelDirty != 32 && ((dirty2 and 0x40) == 0 || !impl.changedInstance(viewModel))) 0 else 1) or
                    (if (itemDirty == 4) 1 else 0)
                var assignSlot = impl.rememberedValue()
                if (assignChanged != 0 || assignSlot === empty) {
                    assignSlot = ListAssignAction(viewModel, item, tracker, 21)
                    impl.updateRememberedValue(assignSlot)
                }
                OptionSheet(options, onToggle, assignSlot as Action2, onDismiss, impl, ((dirty2 shl 3) and 0x1c00) or 0x30)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartBlock(item, viewModel, onDismiss, changed, 14)
            }
        }

        @JvmStatic
        fun VodActionsSheet(
            item: VodItem,
            viewModel: VodViewModel,
            showExtra: Boolean,
            onPlay: Action0,
            onFavoriteChange: Action1,
            onHiddenChange: Action1,
            onDismiss: Action0,
            selectedListId: Long?,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(1083185793)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedFlag(showExtra)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPlay)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onFavoriteChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onHiddenChange)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 1048576 else 524288)
            }
            val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (impl.changed(selectedListId)) 8388608 else 4194304) else dirty
            var inFavorites = false
            if (impl.shouldExecute(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
                var pickerSlot = impl.rememberedValue()
                val empty = ComposerState.empty
                if (pickerSlot === empty) {
                    pickerSlot = States.mutable(false)
                    impl.updateRememberedValue(pickerSlot)
                }
                val showListPicker = pickerSlot as MutableValue
                // As in the channel sheet, picker mode ends the restart group early and returns
                // without composing the actions sheet.
                if (showListPicker.value as Boolean) {
                    impl.beginReplaceGroup(1099206297)
                    var closeSlot = impl.rememberedValue()
                    if (closeSlot === empty) {
                        closeSlot = FlagSetter(showListPicker, 16)
                        impl.updateRememberedValue(closeSlot)
                    }
                    VodListPicker(item, viewModel, closeSlot as Action0, impl, (dirty2 and 0xe) or 0x1c0 or (dirty2 and 0x70))
                    impl.endGroup(false)
                    val scope = impl.endRestartGroup()
                    if (scope != null) {
                        scope.block = VodActionsRestart(
                            item, viewModel, showExtra, onPlay, onFavoriteChange, onHiddenChange, onDismiss,
                            selectedListId, changed, 0
                        )
                        return
                    }
                    return
                }
                impl.beginReplaceGroup(1099367745)
                impl.endGroup(false)
                val favorites = FlowStates.collect(viewModel.favorites, impl)
                val hidden = FlowStates.collect(viewModel.hidden, impl)
                val favoritesByList = FlowStates.collect(viewModel.favoritesByList, impl)
                val hiddenKeys = FlowStates.collect(viewModel.hiddenKeys, impl)
                // The same favorite and hidden rules as the channel sheet, keyed by the item's id
                // and number.
                if (!(favoritesByList.value as Map<*, *>).isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val set = (favoritesByList.value as Map<Any?, Any?>)[item.id()] as Set<*>?
                    if (set != null && MembershipChecks.containsVod(item, set)) {
                        inFavorites = true
                    }
                } else {
                    inFavorites = MembershipChecks.containsVod(item, favorites.value as Set<*>)
                }
                val keySet = hiddenKeys.value as Set<*>?
                val isHidden = if (keySet != null) KeyMatches.contains(item.id(), item.number(), keySet)
                else MembershipChecks.containsVod(item, hidden.value as Set<*>)
                Sheets.modalSheet(
                    onDismiss, null, Sheets.rememberSheetState(impl, 6, 2), 0.0f, false, null,
                    Palette.sheetBackground(impl), 0L, 0L, null, null, null,
                    ComposableLambdas.create(
                        -1253394973,
                        ActionsSheetContent(
                            item, inFavorites, onFavoriteChange, viewModel, onDismiss, showExtra, onHiddenChange,
                            onPlay, selectedListId, isHidden, showListPicker, 0
                        ),
                        impl
                    ),
                    impl, (dirty2 shr 18) and 0xe, 3072, 8122
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = VodActionsRestart(
                    item, viewModel, showExtra, onPlay, onFavoriteChange, onHiddenChange, onDismiss,
                    selectedListId, changed, 1
                )
            }
        }

        @JvmStatic
        fun MessageDialog(
            titleRes: Int,
            messageRes: Int,
            onConfirm: Action0,
            onDismiss: Action0,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(-1160609870)
            // Unlike the other composables, every parameter is compared here whatever the caller
            // put in changed, and the results are ORed onto the caller's bits.
            val dirty = changed or (if (impl.changedInt(titleRes)) 4 else 2) or (if (impl.changedInt(messageRes)) 32 else 16) or
                (if (impl.changedInstance(onConfirm)) 256 else 128) or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // onDismiss's slot in bits 10–12 is moved into the dialog's first slot, and 0x180
                // fills its third slot.
                Dialogs.show(
                    onDismiss, null,
                    ComposableLambdas.create(-1394742327, MessageDialogContent(titleRes, messageRes, onDismiss, onConfirm, 1, 0.toByte()), impl),
                    impl, ((dirty shr 9) and 0xe) or 0x180, 2
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = MessageDialogContent(titleRes, messageRes, onConfirm, onDismiss, changed)
            }
        }

        @JvmStatic
        fun ActionRow(
            icon: VectorIcon,
            label: String,
            tint: Long,
            onClick: Action0,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var tintColor = tint
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(491000917)
            val dirty = changed or (if (impl.changed(icon)) 4 else 2) or (if (impl.changed(label)) 32 else 16)
            val tintDirty: Int
            // The tint is compared only when the caller supplied it. A defaulted tint is marked
            // same (128), and its slot is cleared later because its value is filled in here.
            if ((defaults and 4) == 0 && impl.changedLong(tintColor)) {
                tintDirty = 256
            } else {
                tintDirty = 128
            }
            var dirty2 = dirty or tintDirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
            if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
                impl.beginDefaults()
                // With bit 0 set and defaults still valid, the defaults block is skipped and the
                // tint argument is used as passed. Otherwise a defaulted tint becomes
                // Palette.contentColor.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    tintColor = Palette.contentColor
                    dirty2 = dirty2 and 0x380.inv()
                }
                impl.endDefaults()
                val base = BaseModifier.INSTANCE
                // The order of the chain matters: width is filled first, then the click area is
                // added, then padding of 24 and 14 is applied inside the click area.
                val modifier = ModifierOps.padding(
                    Helpers.clickable(Sizing.fillWidth(base, 1.0f), false, null, onClick, 15), 24.0f, 14.0f
                )
                val alignment = NodeOps.centerVertically
                val policy = RowPolicies.create(SpacedArrangement(16.0f, true, StartAlignment()), alignment, impl, 54)
                // The compound key hash, the current locals and the materialized modifier are read
                // before the node is opened, because they describe this position and not the
                // children.
                val keyHash = impl.compoundKey.hashCode()
                val locals = impl.currentLocals()
                val materialized = ModifierOps.materialize(impl, modifier)
                impl.beginNode()
                // A layout node is created only while inserting. On recomposition the existing
                // node is reused and its measure policy, locals, key hash and modifier are updated
                // in that order.
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                Updaters.set(policy, impl, NodeOps.setPolicy)
                Updaters.set(locals, impl, NodeOps.setLocals)
                Updaters.set(keyHash, impl, NodeOps.setKeyHash)
                Updaters.reconcile(impl, NodeOps.onKeyHash)
                Updaters.set(materialized, impl, NodeOps.setModifier)
                // The icon's slot is copied into the first slot. The tint's slot in bits 7–9 is
                // shifted into bits 10–12, its fourth parameter.
                IconViews.draw(icon, null, Sizing.size(base, 24.0f), tintColor, impl,
                    (dirty2 and 0xe) or 0x1b0 or ((dirty2 shl 3) and 0x1c00), 0)
                val style = (impl.consume(TypographyLocals.current) as TextStyles).body
                // The label is always drawn in Palette.contentColor, so the tint affects only the
                // icon. The label's slot in bits 4–6 is shifted down into the text's first slot.
                TextViews.text(label, null, Palette.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl,
                    (dirty2 shr 3) and 0xe, 0, 131066)
                // Closes the layout node opened by beginNode.
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block captures tintColor after defaults are resolved, along with the
                // original changed and defaults masks.
                scope.block = ActionRowRestart(icon, label, tintColor, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun SheetHeader(title: String, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(-490236545)
            val dirty = changed or (if (impl.changed(title)) 4 else 2)
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val style = (impl.consume(TypographyLocals.current) as TextStyles).title
                val color = Palette.contentColor
                val weight = FontWeights.semiBold
                val base = BaseModifier.INSTANCE
                TextViews.text(title, ModifierOps.padding(base, 24.0f, 16.0f), color, 0L, null, weight, 0L, null, 0L, 2, false, 2, 0, null, style, impl,
                    (dirty and 0xe) or 0x180030, 24960, 110520)
                Dividers.horizontal(null, 0.0f, ColorUtils.withAlpha(0.2f, Palette.dividerColor), impl, 0, 3)
                Spacers.spacer(impl, Sizing.height(base, 8.0f))
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestart(title, changed, 14)
            }
        }

        @JvmStatic
        fun PlayerSettingsScreen(viewModel: SettingsViewModel, onBack: Action0, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(-1172302293)
            val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val streamFormat = FlowStates.collect(viewModel.streamFormat, impl)
                val streamFormats = FlowStates.collect(viewModel.streamFormats, impl)
                var selectedFormat: String?
                if ((streamFormats.value as List<*>).contains(streamFormat.value as String)) {
                    selectedFormat = streamFormat.value as String
                } else {
                    selectedFormat = (streamFormats.value as List<*>).firstOrNull() as String?
                    if (selectedFormat == null) {
                        selectedFormat = streamFormat.value as String
                    }
                }
                val tvEngine = FlowStates.collect(viewModel.tvEngine, impl)
                val movieEngine = FlowStates.collect(viewModel.movieEngine, impl)
                val seriesEngine = FlowStates.collect(viewModel.seriesEngine, impl)
                val replayEngine = FlowStates.collect(viewModel.replayEngine, impl)
                val fallbackChain = FlowStates.collect(viewModel.fallbackChain, impl)
                val vlcHwAcceleration = FlowStates.collect(viewModel.vlcHwAcceleration, impl)
                val audioDelay = FlowStates.collect(viewModel.audioDelay, impl)
                val mpvHwdec = FlowStates.collect(viewModel.mpvHwdec, impl)
                val mpvVo = FlowStates.collect(viewModel.mpvVo, impl)
                val tvImageFormat = FlowStates.collect(viewModel.tvImageFormat, impl)
                val vodImageFormat = FlowStates.collect(viewModel.vodImageFormat, impl)
                val customValue = FlowStates.collect(viewModel.customValue, impl)
                val subtitlePreferences = FlowStates.collect(viewModel.subtitlePreferences, impl)
                val subtitleStyle = FlowStates.collect(viewModel.subtitleStyle, impl)
                val subtitleOffset = FlowStates.collect(viewModel.subtitleOffset, impl)
                val bufferSize = FlowStates.collect(viewModel.bufferSize, impl)
                val bufferMode = FlowStates.collect(viewModel.bufferMode, impl)
                val playerPreferences = FlowStates.collect(viewModel.playerPreferences, impl)
                val audioDecoder = FlowStates.collect(viewModel.audioDecoder, impl)
                val skipDuration = FlowStates.collect(viewModel.skipDuration, impl)
                val autoNextEpisode = FlowStates.collect(viewModel.autoNextEpisode, impl)
                val progressDisplay = FlowStates.collect(viewModel.progressDisplay, impl)
                val skipIntroEnabled = FlowStates.collect(viewModel.skipIntroEnabled, impl)
                val skipIntroHideAfter = FlowStates.collect(viewModel.skipIntroHideAfter, impl)
                val seekPreview = FlowStates.collect(viewModel.seekPreview, impl)
                val seekStep = FlowStates.collect(viewModel.seekStep, impl)
                val overlayStyle = FlowStates.collect(viewModel.overlayStyle, impl)
                val overlayTimeout = FlowStates.collect(viewModel.overlayTimeout, impl)
                val overlayOpacity = FlowStates.collect(viewModel.overlayOpacity, impl)
                // Each flag starts false and is kept across recompositions. Because remembered
                // values are read by position, these blocks must keep their order and must never
                // run conditionally.
                val empty = ComposerState.empty
                var formatDialogSlot = impl.rememberedValue()
                if (formatDialogSlot === empty) {
                    formatDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(formatDialogSlot)
                }
                val showFormatDialog = formatDialogSlot as MutableValue
                var skipDurationDialogSlot = impl.rememberedValue()
                if (skipDurationDialogSlot === empty) {
                    skipDurationDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(skipDurationDialogSlot)
                }
                val showSkipDurationDialog = skipDurationDialogSlot as MutableValue
                var autoNextDialogSlot = impl.rememberedValue()
                if (autoNextDialogSlot === empty) {
                    autoNextDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(autoNextDialogSlot)
                }
                val showAutoNextDialog = autoNextDialogSlot as MutableValue
                var progressDialogSlot = impl.rememberedValue()
                if (progressDialogSlot === empty) {
                    progressDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(progressDialogSlot)
                }
                val showProgressDialog = progressDialogSlot as MutableValue
                var skipIntroDialogSlot = impl.rememberedValue()
                if (skipIntroDialogSlot === empty) {
                    skipIntroDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(skipIntroDialogSlot)
                }
                val showSkipIntroDialog = skipIntroDialogSlot as MutableValue
                var tvEngineDialogSlot = impl.rememberedValue()
                if (tvEngineDialogSlot === empty) {
                    tvEngineDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(tvEngineDialogSlot)
                }
                val showTvEngineDialog = tvEngineDialogSlot as MutableValue
                var movieEngineDialogSlot = impl.rememberedValue()
                if (movieEngineDialogSlot === empty) {
                    movieEngineDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(movieEngineDialogSlot)
                }
                val showMovieEngineDialog = movieEngineDialogSlot as MutableValue
                var seriesEngineDialogSlot = impl.rememberedValue()
                if (seriesEngineDialogSlot === empty) {
                    seriesEngineDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(seriesEngineDialogSlot)
                }
                val showSeriesEngineDialog = seriesEngineDialogSlot as MutableValue
                var replayEngineDialogSlot = impl.rememberedValue()
                if (replayEngineDialogSlot === empty) {
                    replayEngineDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(replayEngineDialogSlot)
                }
                val showReplayEngineDialog = replayEngineDialogSlot as MutableValue
                var fallbackDialogSlot = impl.rememberedValue()
                if (fallbackDialogSlot === empty) {
                    fallbackDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(fallbackDialogSlot)
                }
                val showFallbackDialog = fallbackDialogSlot as MutableValue
                var vlcHwDialogSlot = impl.rememberedValue()
                if (vlcHwDialogSlot === empty) {
                    vlcHwDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(vlcHwDialogSlot)
                }
                val showVlcHwDialog = vlcHwDialogSlot as MutableValue
                var audioDelayDialogSlot = impl.rememberedValue()
                if (audioDelayDialogSlot === empty) {
                    audioDelayDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(audioDelayDialogSlot)
                }
                val showAudioDelayDialog = audioDelayDialogSlot as MutableValue
                var mpvHwdecDialogSlot = impl.rememberedValue()
                if (mpvHwdecDialogSlot === empty) {
                    mpvHwdecDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(mpvHwdecDialogSlot)
                }
                val showMpvHwdecDialog = mpvHwdecDialogSlot as MutableValue
                var mpvVoDialogSlot = impl.rememberedValue()
                if (mpvVoDialogSlot === empty) {
                    mpvVoDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(mpvVoDialogSlot)
                }
                val showMpvVoDialog = mpvVoDialogSlot as MutableValue
                var tvImageDialogSlot = impl.rememberedValue()
                if (tvImageDialogSlot === empty) {
                    tvImageDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(tvImageDialogSlot)
                }
                val showTvImageDialog = tvImageDialogSlot as MutableValue
                var vodImageDialogSlot = impl.rememberedValue()
                if (vodImageDialogSlot === empty) {
                    vodImageDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(vodImageDialogSlot)
                }
                val showVodImageDialog = vodImageDialogSlot as MutableValue
                var customValueDialogSlot = impl.rememberedValue()
                if (customValueDialogSlot === empty) {
                    customValueDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(customValueDialogSlot)
                }
                val showCustomValueDialog = customValueDialogSlot as MutableValue
                var audioDecoderDialogSlot = impl.rememberedValue()
                if (audioDecoderDialogSlot === empty) {
                    audioDecoderDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(audioDecoderDialogSlot)
                }
                val showAudioDecoderDialog = audioDecoderDialogSlot as MutableValue
                var overlayStyleDialogSlot = impl.rememberedValue()
                if (overlayStyleDialogSlot === empty) {
                    overlayStyleDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(overlayStyleDialogSlot)
                }
                val showOverlayStyleDialog = overlayStyleDialogSlot as MutableValue
                var infoDialogSlot = impl.rememberedValue()
                if (infoDialogSlot === empty) {
                    infoDialogSlot = States.mutable(false)
                    impl.updateRememberedValue(infoDialogSlot)
                }
                val showInfoDialog = infoDialogSlot as MutableValue
                // Rebuilt on every run. The same keys "fit", "zoom" and "fill" are offered by both
                // the TV and the VOD image-format dialogs.
                val aspectOptions = (arrayOf(
                        AspectOption("fit", R.string.aspect_ratio_fit, R.string.aspect_ratio_fit_desc),
                        AspectOption("zoom", R.string.aspect_ratio_zoom, R.string.aspect_ratio_zoom_desc),
                        AspectOption("fill", R.string.aspect_ratio_stretch, R.string.aspect_ratio_stretch_desc)
                    )).asList()

                // Each dialog follows one pattern: read its flag, load the title, remember a
                // closer created once over that flag, and call the dialog with the flag. The
                // dialog is called even when hidden, so its position in the slot table never
                // moves.
                val formatVisible = showFormatDialog.value as Boolean
                val formatTitle = UiResources.string(impl, R.string.stream_format_title)
                var formatCloseSlot = impl.rememberedValue()
                if (formatCloseSlot === empty) {
                    formatCloseSlot = DialogCloser(showFormatDialog, 16)
                    impl.updateRememberedValue(formatCloseSlot)
                }
                SettingsDialogs.dialog(formatVisible, formatTitle, formatCloseSlot as Action0,
                    ComposableLambdas.create(845986975, FormatOptionsContent(streamFormats, selectedFormat, viewModel, showFormatDialog), impl),
                    impl, 3456)

                val audioDecoderVisible = showAudioDecoderDialog.value as Boolean
                val audioDecoderTitle = UiResources.string(impl, R.string.audio_decoder)
                var audioDecoderCloseSlot = impl.rememberedValue()
                if (audioDecoderCloseSlot === empty) {
                    audioDecoderCloseSlot = DialogCloser(showAudioDecoderDialog, 22)
                    impl.updateRememberedValue(audioDecoderCloseSlot)
                }
                SettingsDialogs.dialog(audioDecoderVisible, audioDecoderTitle, audioDecoderCloseSlot as Action0,
                    ComposableLambdas.create(1727245206, SettingOptionsContent(viewModel, audioDecoder, showAudioDecoderDialog, 16), impl),
                    impl, 3456)

                val overlayStyleVisible = showOverlayStyleDialog.value as Boolean
                val overlayStyleTitle = UiResources.string(impl, R.string.player_overlay_style_title)
                var overlayStyleCloseSlot = impl.rememberedValue()
                if (overlayStyleCloseSlot === empty) {
                    overlayStyleCloseSlot = DialogCloser(showOverlayStyleDialog, 29)
                    impl.updateRememberedValue(overlayStyleCloseSlot)
                }
                SettingsDialogs.dialog(overlayStyleVisible, overlayStyleTitle, overlayStyleCloseSlot as Action0,
                    ComposableLambdas.create(1908978455, SettingOptionsContent(viewModel, overlayStyle, showOverlayStyleDialog, 17), impl),
                    impl, 3456)

                val tvEngineVisible = showTvEngineDialog.value as Boolean
                val tvEngineTitle = UiResources.string(impl, R.string.player_engine_tv_title)
                val tvEngineValue = tvEngine.value as String
                // The view model's slot is reused by every selection action below. Bit 3 switches
                // its check to identity comparison.
                val viewModelDirty = dirty and 0xe
                val tvEngineChanged = viewModelDirty == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var tvEngineSelectSlot = impl.rememberedValue()
                // Engine selection actions capture the view model and are rebuilt when it changes.
                // Their closers depend only on the remembered flag and are never rebuilt.
                if (tvEngineChanged || tvEngineSelectSlot === empty) {
                    tvEngineSelectSlot = EngineSelectAction(viewModel, 3)
                    impl.updateRememberedValue(tvEngineSelectSlot)
                }
                val onTvEngineSelect = tvEngineSelectSlot as Action1
                var tvEngineCloseSlot = impl.rememberedValue()
                if (tvEngineCloseSlot === empty) {
                    tvEngineCloseSlot = EngineDialogCloser(showTvEngineDialog, 0)
                    impl.updateRememberedValue(tvEngineCloseSlot)
                }
                EngineChoiceDialog(tvEngineVisible, tvEngineTitle, tvEngineValue, onTvEngineSelect, tvEngineCloseSlot as Action0, impl)

                val movieEngineVisible = showMovieEngineDialog.value as Boolean
                val movieEngineTitle = UiResources.string(impl, R.string.player_engine_movies_title)
                val movieEngineValue = movieEngine.value as String
                val movieEngineChanged = viewModelDirty == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var movieEngineSelectSlot = impl.rememberedValue()
                if (movieEngineChanged || movieEngineSelectSlot === empty) {
                    movieEngineSelectSlot = EngineSelectAction(viewModel, 4)
                    impl.updateRememberedValue(movieEngineSelectSlot)
                }
                val onMovieEngineSelect = movieEngineSelectSlot as Action1
                var movieEngineCloseSlot = impl.rememberedValue()
                if (movieEngineCloseSlot === empty) {
                    movieEngineCloseSlot = EngineDialogCloser(showMovieEngineDialog, 1)
                    impl.updateRememberedValue(movieEngineCloseSlot)
                }
                EngineChoiceDialog(movieEngineVisible, movieEngineTitle, movieEngineValue, onMovieEngineSelect, movieEngineCloseSlot as Action0, impl)

                val seriesEngineVisible = showSeriesEngineDialog.value as Boolean
                val seriesEngineTitle = UiResources.string(impl, R.string.player_engine_series_title)
                val seriesEngineValue = seriesEngine.value as String
                val seriesEngineChanged = viewModelDirty == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var seriesEngineSelectSlot = impl.rememberedValue()
                if (seriesEngineChanged || seriesEngineSelectSlot === empty) {
                    seriesEngineSelectSlot = EngineSelectAction(viewModel, 2)
                    impl.updateRememberedValue(seriesEngineSelectSlot)
                }
                val onSeriesEngineSelect = seriesEngineSelectSlot as Action1
                var seriesEngineCloseSlot = impl.rememberedValue()
                if (seriesEngineCloseSlot === empty) {
                    seriesEngineCloseSlot = DialogCloser(showSeriesEngineDialog, 27)
                    impl.updateRememberedValue(seriesEngineCloseSlot)
                }
                EngineChoiceDialog(seriesEngineVisible, seriesEngineTitle, seriesEngineValue, onSeriesEngineSelect, seriesEngineCloseSlot as Action0, impl)

                val replayEngineVisible = showReplayEngineDialog.value as Boolean
                val replayEngineTitle = UiResources.string(impl, R.string.player_engine_replay_title)
                val replayEngineValue = replayEngine.value as String
                val replayEngineChanged = viewModelDirty == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var replayEngineSelectSlot = impl.rememberedValue()
                if (replayEngineChanged || replayEngineSelectSlot === empty) {
                    replayEngineSelectSlot = EngineSelectAction(viewModel, 5)
                    impl.updateRememberedValue(replayEngineSelectSlot)
                }
                val onReplayEngineSelect = replayEngineSelectSlot as Action1
                var replayEngineCloseSlot = impl.rememberedValue()
                if (replayEngineCloseSlot === empty) {
                    replayEngineCloseSlot = EngineDialogCloser(showReplayEngineDialog, 2)
                    impl.updateRememberedValue(replayEngineCloseSlot)
                }
                val onReplayEngineClose = replayEngineCloseSlot as Action0
                // The "off" option takes its label from resources. The two fallback chains,
                // "exo,vlc" and "exo,mpv", use fixed arrow text.
                val fallbackLabels = arrayOfNulls<KeyLabel>(3)
                EngineChoiceDialog(replayEngineVisible, replayEngineTitle, replayEngineValue, onReplayEngineSelect, onReplayEngineClose, impl)
                val disabledLabel = UiResources.string(impl, R.string.disabled)
                fallbackLabels[0] = KeyLabel("off", disabledLabel)
                fallbackLabels[1] = KeyLabel("exo,vlc", "ExoPlayer \u2192 VLC")
                fallbackLabels[2] = KeyLabel("exo,mpv", "ExoPlayer \u2192 MPV")
                val fallbackOptions = (fallbackLabels).asList()

                val fallbackVisible = showFallbackDialog.value as Boolean
                val fallbackTitle = UiResources.string(impl, R.string.engine_fallback_chain_title)
                var fallbackCloseSlot = impl.rememberedValue()
                if (fallbackCloseSlot === empty) {
                    fallbackCloseSlot = EngineDialogCloser(showFallbackDialog, 3)
                    impl.updateRememberedValue(fallbackCloseSlot)
                }
                val onFallbackClose = fallbackCloseSlot as Action0
                val alwaysChanged = 1
                // The fallback dialog uses a choice list over fallbackOptions and writes through
                // the view model to the fallbackChain setting.
                SettingsDialogs.dialog(fallbackVisible, fallbackTitle, onFallbackClose,
                    ComposableLambdas.create(2090711704, ChoiceListContent(fallbackOptions, viewModel, fallbackChain, showFallbackDialog, 4, false), impl),
                    impl, 3456)

                val vlcHwVisible = showVlcHwDialog.value as Boolean
                val vlcHwTitle = UiResources.string(impl, R.string.vlc_hw_acceleration_title)
                var vlcHwCloseSlot = impl.rememberedValue()
                if (vlcHwCloseSlot === empty) {
                    vlcHwCloseSlot = EngineDialogCloser(showVlcHwDialog, 11)
                    impl.updateRememberedValue(vlcHwCloseSlot)
                }
                SettingsDialogs.dialog(vlcHwVisible, vlcHwTitle, vlcHwCloseSlot as Action0,
                    ComposableLambdas.create(-2022522343, SettingOptionsContent(viewModel, vlcHwAcceleration, showVlcHwDialog, 18), impl),
                    impl, 3456)

                val audioDelayVisible = showAudioDelayDialog.value as Boolean
                val audioDelayTitle = UiResources.string(impl, R.string.audio_delay_title)
                var audioDelayCloseSlot = impl.rememberedValue()
                if (audioDelayCloseSlot === empty) {
                    audioDelayCloseSlot = EngineDialogCloser(showAudioDelayDialog, 24)
                    impl.updateRememberedValue(audioDelayCloseSlot)
                }
                SettingsDialogs.dialog(audioDelayVisible, audioDelayTitle, audioDelayCloseSlot as Action0,
                    ComposableLambdas.create(-1840789094, SettingOptionsContent(viewModel, audioDelay, showAudioDelayDialog, 9), impl),
                    impl, 3456)

                val mpvHwdecVisible = showMpvHwdecDialog.value as Boolean
                val mpvHwdecTitle = UiResources.string(impl, R.string.mpv_hwdec_title)
                var mpvHwdecCloseSlot = impl.rememberedValue()
                if (mpvHwdecCloseSlot === empty) {
                    mpvHwdecCloseSlot = DialogCloser(showMpvHwdecDialog, 17)
                    impl.updateRememberedValue(mpvHwdecCloseSlot)
                }
                SettingsDialogs.dialog(mpvHwdecVisible, mpvHwdecTitle, mpvHwdecCloseSlot as Action0,
                    ComposableLambdas.create(-1659055845, SettingOptionsContent(viewModel, mpvHwdec, showMpvHwdecDialog, 10), impl),
                    impl, 3456)

                val mpvVoVisible = showMpvVoDialog.value as Boolean
                val mpvVoTitle = UiResources.string(impl, R.string.mpv_vo_title)
                var mpvVoCloseSlot = impl.rememberedValue()
                if (mpvVoCloseSlot === empty) {
                    mpvVoCloseSlot = DialogCloser(showMpvVoDialog, 18)
                    impl.updateRememberedValue(mpvVoCloseSlot)
                }
                SettingsDialogs.dialog(mpvVoVisible, mpvVoTitle, mpvVoCloseSlot as Action0,
                    ComposableLambdas.create(-1477322596, SettingOptionsContent(viewModel, mpvVo, showMpvVoDialog, 11), impl),
                    impl, 3456)

                val tvImageVisible = showTvImageDialog.value as Boolean
                val tvImageTitle = UiResources.string(impl, R.string.default_image_format_tv)
                var tvImageCloseSlot = impl.rememberedValue()
                if (tvImageCloseSlot === empty) {
                    tvImageCloseSlot = DialogCloser(showTvImageDialog, 19)
                    impl.updateRememberedValue(tvImageCloseSlot)
                }
                // Both image-format dialogs share aspectOptions and differ only in the setting
                // they write and their flag.
                SettingsDialogs.dialog(tvImageVisible, tvImageTitle, tvImageCloseSlot as Action0,
                    ComposableLambdas.create(-1295589347, ChoiceListContent(aspectOptions, viewModel, tvImageFormat, showTvImageDialog, 2, false), impl),
                    impl, 3456)

                val vodImageVisible = showVodImageDialog.value as Boolean
                val vodImageTitle = UiResources.string(impl, R.string.default_image_format_vod)
                var vodImageCloseSlot = impl.rememberedValue()
                if (vodImageCloseSlot === empty) {
                    vodImageCloseSlot = DialogCloser(showVodImageDialog, 20)
                    impl.updateRememberedValue(vodImageCloseSlot)
                }
                SettingsDialogs.dialog(vodImageVisible, vodImageTitle, vodImageCloseSlot as Action0,
                    ComposableLambdas.create(-1113856098, ChoiceListContent(aspectOptions, viewModel, vodImageFormat, showVodImageDialog, 3, false), impl),
                    impl, 3456)

                val skipDurationVisible = showSkipDurationDialog.value as Boolean
                val skipDurationTitle = UiResources.string(impl, R.string.skip_duration_title)
                var skipDurationCloseSlot = impl.rememberedValue()
                if (skipDurationCloseSlot === empty) {
                    skipDurationCloseSlot = DialogCloser(showSkipDurationDialog, 21)
                    impl.updateRememberedValue(skipDurationCloseSlot)
                }
                SettingsDialogs.dialog(skipDurationVisible, skipDurationTitle, skipDurationCloseSlot as Action0,
                    ComposableLambdas.create(1193378578, SettingOptionsContent(viewModel, skipDuration, showSkipDurationDialog, 12), impl),
                    impl, 3456)

                val autoNextVisible = showAutoNextDialog.value as Boolean
                val autoNextTitle = UiResources.string(impl, R.string.auto_next_episode_title)
                var autoNextCloseSlot = impl.rememberedValue()
                if (autoNextCloseSlot === empty) {
                    autoNextCloseSlot = DialogCloser(showAutoNextDialog, 23)
                    impl.updateRememberedValue(autoNextCloseSlot)
                }
                SettingsDialogs.dialog(autoNextVisible, autoNextTitle, autoNextCloseSlot as Action0,
                    ComposableLambdas.create(1375111827, SettingOptionsContent(viewModel, autoNextEpisode, showAutoNextDialog, 13), impl),
                    impl, 3456)

                val progressVisible = showProgressDialog.value as Boolean
                val progressTitle = UiResources.string(impl, R.string.progress_display_title)
                var progressCloseSlot = impl.rememberedValue()
                if (progressCloseSlot === empty) {
                    progressCloseSlot = DialogCloser(showProgressDialog, 24)
                    impl.updateRememberedValue(progressCloseSlot)
                }
                SettingsDialogs.dialog(progressVisible, progressTitle, progressCloseSlot as Action0,
                    ComposableLambdas.create(1556845076, SettingOptionsContent(viewModel, progressDisplay, showProgressDialog, 14), impl),
                    impl, 3456)

                val skipIntroVisible = showSkipIntroDialog.value as Boolean
                val skipIntroTitle = UiResources.string(impl, R.string.skip_intro_hide_after_title)
                var skipIntroCloseSlot = impl.rememberedValue()
                if (skipIntroCloseSlot === empty) {
                    skipIntroCloseSlot = DialogCloser(showSkipIntroDialog, 25)
                    impl.updateRememberedValue(skipIntroCloseSlot)
                }
                SettingsDialogs.dialog(skipIntroVisible, skipIntroTitle, skipIntroCloseSlot as Action0,
                    ComposableLambdas.create(1738578325, SettingOptionsContent(viewModel, skipIntroHideAfter, showSkipIntroDialog, 15), impl),
                    impl, 3456)

                // The info dialog is composed only while its flag is true. Both branches open
                // replace groups with distinct keys, so the remembered closer's slot does not
                // shift when the flag changes.
                if (showInfoDialog.value as Boolean) {
                    impl.beginReplaceGroup(-1662260820)
                    var infoCloseSlot = impl.rememberedValue()
                    if (infoCloseSlot === empty) {
                        infoCloseSlot = DialogCloser(showInfoDialog, 26)
                        impl.updateRememberedValue(infoCloseSlot)
                    }
                    InfoDialogs.show(null, infoCloseSlot as Action0, impl, 48)
                    impl.endGroup(false)
                } else {
                    impl.beginReplaceGroup(-1662127241)
                    impl.endGroup(false)
                }
                if (showCustomValueDialog.value as Boolean) {
                    impl.beginReplaceGroup(-1662056189)
                    val currentCustomValue = customValue.value as String
                    var customValueCloseSlot = impl.rememberedValue()
                    if (customValueCloseSlot === empty) {
                        customValueCloseSlot = DialogCloser(showCustomValueDialog, 28)
                        impl.updateRememberedValue(customValueCloseSlot)
                    }
                    val onCustomValueClose = customValueCloseSlot as Action0
                    // The save action is rebuilt when the view model's slot reads different or the
                    // instance check reports a change. The closer is created once.
                    val customValueChanged = if (viewModelDirty != 4 && !impl.changedInstance(viewModel)) 0 else alwaysChanged
                    var customValueSaveSlot = impl.rememberedValue()
                    if (customValueChanged != 0 || customValueSaveSlot === empty) {
                        customValueSaveSlot = TextSaveAction(viewModel, showCustomValueDialog, 9)
                        impl.updateRememberedValue(customValueSaveSlot)
                    }
                    // changed comes first in this call's argument order. The sheet starts from the
                    // current custom value.
                    TextInputSheet(48, currentCustomValue, impl, onCustomValueClose, customValueSaveSlot as Action1)
                    impl.endGroup(false)
                } else {
                    impl.beginReplaceGroup(-1661760201)
                    impl.endGroup(false)
                }
                // The content receives each setting together with its dialog flag, and the format
                // list and fallback options as well. onBack's slot passes through unchanged in
                // bits 4–6, and 0x180 fills the third slot.
                SettingsDialogs.screen(
                    UiResources.string(impl, R.string.settings_player), onBack,
                    ComposableLambdas.create(
                        -1353811033,
                        PlayerSettingsContent(
                            selectedFormat, viewModel, showFormatDialog, tvEngine, showTvEngineDialog, movieEngine,
                            showMovieEngineDialog, seriesEngine, showSeriesEngineDialog, replayEngine, showReplayEngineDialog,
                            fallbackChain, fallbackOptions, showFallbackDialog, vlcHwAcceleration, showVlcHwDialog, audioDelay,
                            showAudioDelayDialog, mpvHwdec, showMpvHwdecDialog, mpvVo, showMpvVoDialog, customValue,
                            showCustomValueDialog, skipDuration, showSkipDurationDialog, autoNextEpisode, showAutoNextDialog,
                            progressDisplay, showProgressDialog, skipIntroEnabled, skipIntroHideAfter, showSkipIntroDialog,
                            tvImageFormat, showTvImageDialog, vodImageFormat, showVodImageDialog, playerPreferences,
                            subtitlePreferences, seekPreview, seekStep, overlayStyle, showOverlayStyleDialog, overlayTimeout,
                            overlayOpacity, audioDecoder, showAudioDecoderDialog, subtitleStyle, subtitleOffset, showInfoDialog,
                            bufferSize, bufferMode
                        ),
                        impl
                    ),
                    impl, (dirty and 0x70) or 0x180
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsRestart(viewModel, onBack, changed, 4)
            }
        }

        @JvmStatic
        fun EngineChoiceDialog(
            visible: Boolean,
            title: String,
            current: String,
            onSelect: Action1,
            onDismiss: Action0,
            composer: UiComposer
        ) {
            SettingsDialogs.dialog(visible, title, onDismiss,
                ComposableLambdas.create(295660861, TextOptionsLambda(current, onSelect, onDismiss), composer), composer, 3456)
        }

        @JvmStatic
        fun IndexedTabRow(
            selectedIndex: Int,
            modifier: UiModifier,
            containerColor: Long,
            contentColor: Long,
            indicator: Action3,
            divider: Action2,
            tabs: ComposableContent,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var currentContentColor = contentColor
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(1445190381)
            var dirty = (if (impl.changedInt(selectedIndex)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            var currentModifier: UiModifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedLong(containerColor)) 256 else 128)
            }
            val contentColorDirty: Int
            if ((defaults and 8) == 0 && impl.changedLong(currentContentColor)) {
                contentColorDirty = 2048
            } else {
                contentColorDirty = 1024
            }
            var dirty2 = dirty or contentColorDirty
            val indicatorDefault = defaults and 0x10
            var currentIndicator: Action3
            if (indicatorDefault != 0) {
                dirty2 = dirty2 or 0x6000
                currentIndicator = indicator
            } else if ((changed and 0x6000) == 0) {
                currentIndicator = indicator
                dirty2 = dirty2 or (if (impl.changedInstance(indicator)) 16384 else 8192)
            } else {
                currentIndicator = indicator
            }
            val dividerDefault = defaults and 0x20
            var currentDivider: Action2
            if (dividerDefault != 0) {
                dirty2 = dirty2 or 0x30000
                currentDivider = divider
            } else if ((0x30000 and changed) == 0) {
                currentDivider = divider
                dirty2 = dirty2 or (if (impl.changedInstance(divider)) 131072 else 65536)
            } else {
                currentDivider = divider
            }
            if (impl.shouldExecute(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
                impl.beginDefaults()
                // On a forced skip with valid defaults the passed values are kept. Otherwise a
                // defaulted modifier becomes the empty base modifier, and content color comes from
                // the color scheme's content color for surface. The indicator becomes a lambda
                // over selectedIndex and the divider takes the tab default.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = BaseModifier.INSTANCE
                    }
                    if ((defaults and 8) != 0) {
                        currentContentColor = ColorSchemes.contentColorFor(ColorRoles.surface, impl)
                        // The content color slot is cleared because its value was chosen here and
                        // not compared.
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                    if (indicatorDefault != 0) {
                        currentIndicator = ComposableLambdas.create(906699528, TabIndicator(selectedIndex), impl) as Action3
                    }
                    if (dividerDefault != 0) {
                        currentDivider = TabDefaults.divider
                    }
                }
                impl.endDefaults()
                // Shifting right by 3 drops selectedIndex's slot, so modifier lands in slot 0 and
                // the rest move down one. 0x7fffe keeps the six slots TabRowSurface reads, in bits
                // 1–18.
                TabRowSurface(currentModifier, containerColor, currentContentColor, currentIndicator, currentDivider, tabs, impl,
                    (dirty2 shr 3) and 0x7fffe)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block captures the resolved values, so a restart reuses the same
                // modifier, color, indicator and divider.
                scope.block = TabRowRestart(selectedIndex, currentModifier, containerColor, currentContentColor,
                    currentIndicator, currentDivider, tabs, changed, defaults)
            }
        }

        @JvmStatic
        fun TabRowSurface(
            modifier: UiModifier,
            containerColor: Long,
            contentColor: Long,
            indicator: Action3,
            divider: Action2,
            tabs: ComposableContent,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(148841506)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedLong(containerColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedLong(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(indicator)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(divider)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(tabs)) 131072 else 65536)
            }
            if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val semanticModifier = Semantics.apply(modifier, false, SemanticsBlock(20))
                val content = ComposableLambdas.create(-1815327065, TabRowContent(tabs, divider, indicator, 2), impl)
                val shifted = dirty shl 3
                // Shifting left by 3 moves containerColor from bits 4–6 into bits 7–9 and
                // contentColor from bits 7–9 into bits 10–12. These are the surface's third and
                // fourth slots.
                Surfaces.surface(semanticModifier, null, containerColor, contentColor, 0.0f, 0.0f, null, content, impl,
                    (shifted and 0x380) or 0xc00000 or (shifted and 0x1c00), 114)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SurfaceRestart(modifier, containerColor, contentColor, indicator, divider, tabs, changed)
            }
        }

        @JvmStatic
        fun TextInputSheet(changed: Int, initialText: String, composer: UiComposer, onDismiss: Action0, onSave: Action1) {
            val impl = composer as UiComposerImpl
            impl.beginRestartGroup(1402340516)
            // Only initialText and onSave are compared, giving three slots checked against 146
            // (2+16+128).
            val dirty = (if (impl.changed(initialText)) 4 else 2) or changed or (if (impl.changedInstance(onSave)) 256 else 128)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var textSlot = impl.rememberedValue()
                if (textSlot === ComposerState.empty) {
                    textSlot = States.mutable(initialText)
                    impl.updateRememberedValue(textSlot)
                }
                val text = textSlot as MutableValue
                Sheets.modalSheet(
                    onDismiss, null, Sheets.rememberSheetState(impl, 6, 2), 0.0f, false, null,
                    Palette.sheetBackground(impl), 0L, 0L, null, null, null,
                    ComposableLambdas.create(1546497030, SheetContent(text, onDismiss, onSave, 8), impl), impl,
                    6, 3072, 8122
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = TextOptionsLambda(initialText, onDismiss, onSave, changed)
            }
        }

        /** Inserts [value] into the max-heap unless it is already at the top or at the end. */
        @JvmStatic
        fun pushUnique(heap: IntHeapList, value: Int) {
            // Only the root and the last slot are checked for duplicates, so the same value can
            // still be stored elsewhere. Pushing 5 into [9,5,7] gives [9,5,7,5], but pushing 7 or
            // 9 changes nothing.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            var index = heap.size
            heap.add(value)
            while (index > 0) {
                // The parent of index i (i ≥ 1) is (i−1)/2: for example 2 maps to 0 and 5 maps to
                // 2.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                // Parents are moved down until one is at least the new value, and the value is
                // written once at the final index. Pushing 7 into [5,3] gives [7,3,5].
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        /** Waits on the main pass until every pointer of an event is up. */
        @JvmStatic
        suspend fun awaitAllUp(scope: TouchScope): TouchEvent {
            // Waits on the main pass and returns the first event in which every change is up. An
            // event with no changes counts as all up and is returned.
            val impl = scope as TouchScopeImpl
            var event = impl.awaitEvent(EventPass.Main) as TouchEvent
            while (true) {
                val changes = event.changes
                val size = changes.size
                var allUp = true
                var i = 0
                while (i < size) {
                    if (!TouchChanges.isUp(changes[i] as TouchChange)) {
                        allUp = false
                        break
                    }
                    i++
                }
                if (allUp) {
                    return event
                }
                event = impl.awaitEvent(EventPass.Main) as TouchEvent
            }
        }

        @JvmStatic
        fun unitState(): MutableValue {
            val policy = EqualityPolicies.neverEqual
            return SnapshotValue(Unit, policy)
        }

        @JvmStatic
        fun fixedSize(value: Float): FixedSize {
            return FixedSize(value)
        }

        @JvmStatic
        fun sameValue(first: Long, second: Long): Boolean {
            return first == second
        }

        @JvmStatic
        fun getPaletteIcon(): VectorIcon {
            val cached = paletteIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Palette", 24.0f, 24.0f, 24.0f,
                24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(ColorUtils.black)
            val pathBuilder = PathStarts.startAt(12.0f, 2.0f)
            pathBuilder.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
            pathBuilder.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f)
            pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            pathBuilder.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
            pathBuilder.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
            pathBuilder.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
            pathBuilder.horizontalLineTo(16.0f)
            pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
            pathBuilder.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f)
            pathBuilder.close()
            pathBuilder.moveTo(17.5f, 13.0f)
            pathBuilder.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            pathBuilder.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
            pathBuilder.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            pathBuilder.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f,
                13.0f)
            pathBuilder.close()
            pathBuilder.moveTo(14.5f, 9.0f)
            pathBuilder.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f,
                7.5f)
            pathBuilder.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f,
                6.0f)
            pathBuilder.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f)
            pathBuilder.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f,
                9.0f)
            pathBuilder.close()
            pathBuilder.moveTo(5.0f, 11.5f)
            pathBuilder.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f,
                10.0f)
            pathBuilder.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f)
            pathBuilder.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f,
                13.0f)
            pathBuilder.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f)
            pathBuilder.close()
            pathBuilder.moveTo(11.0f, 7.5f)
            pathBuilder.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f,
                9.0f)
            pathBuilder.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f)
            pathBuilder.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f,
                6.0f)
            pathBuilder.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f)
            pathBuilder.close()
            VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 2)
            val build = builder.build()
            paletteIcon = build
            return build
        }

        @JvmStatic
        fun getRemoveIcon(): VectorIcon {
            val cached = removeIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f,
                24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(ColorUtils.black)
            val nodes = ArrayList<Any?>(32)
            nodes.add(MoveToNode(19.0f, 13.0f))
            nodes.add(HorizontalToNode(5.0f))
            nodes.add(VerticalByNode(-2.0f))
            nodes.add(HorizontalByNode(14.0f))
            nodes.add(VerticalByNode(2.0f))
            nodes.add(IconPathNode.CLOSE)
            VectorIconBuilder.addPath(builder, nodes, 0, fill, 2)
            val build = builder.build()
            removeIcon = build
            return build
        }

        @JvmStatic
        fun getSettingsIcon(): VectorIcon {
            val cached = settingsIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f,
                24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(ColorUtils.black)
            val path = PathStarts.startAt(19.14f, 12.94f)
            path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.lineToRelative(2.03f, -1.58f)
            path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.lineToRelative(-1.92f, -3.32f)
            path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.lineToRelative(-2.39f, 0.96f)
            path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.lineTo(14.4f, 2.81f)
            path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.horizontalLineToRelative(-3.84f)
            path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.lineTo(9.25f, 5.35f)
            path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.lineTo(5.24f, 5.33f)
            path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.lineTo(2.74f, 8.87f)
            path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.lineToRelative(2.03f, 1.58f)
            path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
            path.lineToRelative(-2.03f, 1.58f)
            path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.lineToRelative(1.92f, 3.32f)
            path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.lineToRelative(2.39f, -0.96f)
            path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.lineToRelative(0.36f, 2.54f)
            path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.horizontalLineToRelative(3.84f)
            path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.lineToRelative(0.36f, -2.54f)
            path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.lineToRelative(2.39f, 0.96f)
            path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.lineToRelative(1.92f, -3.32f)
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.lineTo(19.14f, 12.94f)
            path.close()
            path.moveTo(12.0f, 15.6f)
            path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
            path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
            path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 2)
            val build = builder.build()
            settingsIcon = build
            return build
        }

        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }
    }
}
