/*
 * Adapts one FlowCollector to many different consumers: targetId selects one of 21 branches in
 * emit, which casts both the delegate and each emitted value to the types that branch expects and
 * then applies the value, for example sending it to a channel, setting a state field or adjusting
 * a counter. A wrong pairing of delegate, id and value fails with a ClassCastException at the
 * first emit, not at construction. Two branches route through private helpers, and the extension
 * members at the end supply the field names some branches use.
 */
package app.core

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit
import app.core.RawProducerScope as Flow2
import app.core.MpvPlayerViewModel as LivePlaybackScreen
import app.core.ReaderStyle as SubtitleButtonCallback
import app.core.AnyPagingSource as RoomPagingSource
import app.core.SelectionRepository as Repository
import app.core.AnyValue as SelectionItem
import app.core.PlayerViewModel as PlaybackScreen
import app.core.InputHolder as AccountValidator
import app.core.AnyValue as OutgoingMessage
import kotlinx.coroutines.channels.ClosedSendChannelException as TargetClosedException
import app.core.AnyValue as UiEvent
import app.core.RawMutableSharedFlow as EventStream
import app.core.UiEventHandler as EventHandler
import app.core.Bounds as ObjectUtilsValue
import androidx.compose.runtime.IntState
import app.core.RawSendChannel as ValueSink
import androidx.compose.foundation.interaction.Interaction as Observer2
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStarted
import androidx.compose.foundation.interaction.PressInteraction.Release as PressReleased
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancelled
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverStarted
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverEnded

class DelegatingCollector(
    private val delegate: Any,
    private val targetId: Int
) : FlowCollector<Any?> {
    /**
     * Sink form: targetId 2 makes every emitted value, including null, go straight to the
     * channel's send.
     */
    constructor(sink: ValueSink) : this(sink, 2)

    override suspend fun emit(value: Any?) {
        when (targetId) {
            2 -> {
                (delegate as ValueSink).send(value)
            }
            // Paging branch ignores the value; an already invalid source ends collection by
            // throwing a cancellation, and otherwise the source is invalidated only while the
            // service's active flag is true.
            4 -> {
                val service = delegate as AuthService
                val source = service.source as RoomPagingSource
                if (source.invalidation.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                if ((service.active as AtomicBoolean).get()) {
                    source.invalidate()
                }
            }
            // The value is ignored; a refresh is requested only when the state is not already
            // loading, so repeated emissions during a load request no further refresh.
            5 -> {
                val refresher = delegate as StateRefresher
                val current = refresher.state.current()
                if (current !is LoadingState) {
                    refresher.refresh(true)
                }
            }
            // A null value is replaced by NullMarker.NULL before sending, so the channel receives
            // the marker rather than null.
            6 -> {
                (delegate as Flow2).channel.send(value ?: NullMarker.NULL)
            }
            7 -> {
                (delegate as Repository).selection.value = (value as SelectionItem)
            }
            // Any Number is accepted and narrowed to Float, e.g. an emitted Double 0.75 is stored
            // as 0.75f.
            8 -> {
                val fraction = (value as Number).toFloat()
                (delegate as ProgressHolder).progress.set(fraction)
            }
            9 -> {
                (delegate as MovieContext).progress.post(value as WatchProgress)
            }
            10 -> {
                (delegate as PlayerViewModel3).playbackMode = (value as String)
            }
            // Without a player the style is dropped; branch 12 does the same for the MPV view
            // model.
            11 -> {
                val style = value as SubtitleButtonCallback
                val controller = (delegate as PlaybackScreen).controller
                if (controller != null) {
                    controller.selectTrack(SubtitleStyles.buildStyleSettings(style))
                }
            }
            12 -> {
                val style = value as SubtitleButtonCallback
                val controller = (delegate as LivePlaybackScreen).controller
                if (controller != null) {
                    val buildStyleSettings = SubtitleStyles.buildStyleSettings(style)
                    controller.selectTrack(buildStyleSettings)
                }
            }
            13 -> {
                (delegate as AccountValidator).input = value as String
            }
            14 -> {
                dispatchEvent(value as OutgoingMessage)
            }
            15 -> {
                (delegate as SignalReceiver).onSignal(value as Unit)
            }
            16 -> {
                (delegate as PlayerViewModel4).audioMode = value as String
            }
            // Keeps a count of active presses and hovers: Press or hover Enter adds one, Release,
            // Cancel or hover Exit subtracts one, any other interaction leaves it. Starting at 0,
            // a press then a hover enter gives 2, and a release then gives 1.
            17 -> {
                val interaction = value as Observer2
                val counter = delegate as IntState

                if (interaction !is PressStarted && interaction !is HoverStarted) {
                    if (interaction is PressReleased || interaction is HoverEnded || interaction is PressCancelled) {
                        counter.setCount(counter.getCount() - 1)
                    }
                } else {
                    counter.setCount(counter.getCount() + 1)
                }
            }
            // The session is stored before a pending reset runs, and the flag is cleared before
            // reset is called, so that reset happens once; loading for the session's account with
            // GENERAL then always follows.
            18 -> {
                val session = value as SessionData
                val service = delegate as DeviceAuthService
                service.session = session
                if (service.resetPending) {
                    service.resetPending = false
                    service.reset()
                }
                service.load(session.account.id, RequestKind.GENERAL)
            }
            // Empty lists never reach the callback.
            3 -> {
                val list = value as List<*>
                if (list.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as (List<*>) -> Any?).invoke(list)
                }
            }
            // Handwriting start is limited to API level 34 and above; on older devices the
            // emission does nothing.
            0 -> {
                val writer = delegate as SessionFileWriter
                if (Build.VERSION.SDK_INT >= 34) {
                    PlayerUtils4.startStylusHandwriting(writer.inputMethodManager(), writer.view as View)
                }
            }
            1 -> {
                forwardEvent(value as UiEvent)
            }
            19 -> {
                val newValue = value as ObjectUtilsValue
                val state = delegate as CircularProgressState
                // Update runs only when the bounds actually change, so re-emitting equal bounds
                // triggers no update.
                if (state.current != newValue) {
                    state.current = newValue
                    state.update()
                }
            }
            else -> {
                // Any targetId outside 0..19 lands here and treats the value as a Boolean for the
                // toggle.
                val enabled = value as Boolean
                (delegate as ToggleHolder).enabled = enabled
            }
        }
    }

    /**
     * The event is first emitted to the shared stream and only then passed to the handler, so the
     * handler waits while that emit suspends.
     */
    private suspend fun forwardEvent(event: UiEvent) {
        val relay = delegate as EventRelay
        (relay.stream as EventStream).emit(event)
        (relay.handler as EventHandler).handle(event)
    }

    /**
     * A ClosedSendChannelException from a closed target is swallowed, so emission carries on for
     * later values instead of failing the collection.
     */
    private suspend fun dispatchEvent(message: OutgoingMessage) {
        try {
            (delegate as MessageForwarder).target.send(message)
        } catch (e: TargetClosedException) {
            // a closed target drops the message
        }
    }
}

/** The interaction count as case 17 reads and writes it (the state is a MutableIntState). */
private fun IntState.getCount(): Int = intValue

/**
 * Writing requires the state to be a MutableIntState; a read-only IntState fails the cast here.
 */
private fun IntState.setCount(count: Int) {
    (this as androidx.compose.runtime.MutableIntState).intValue = count
}

/** Case 12: the MPV view model's player. */
private val LivePlaybackScreen.controller: MpvPlayer? get() = mpvController

/** Case 4: the paging source's invalid flag. */
private val RoomPagingSource.invalidation: RoomPagingSource get() = this

/** Case 11: the MPV player of the single-stream player view model. */
private val PlaybackScreen.controller: MpvPlayer? get() = player

/** Case 19: the layout bounds the state follows. */
private var CircularProgressState.current: ObjectUtilsValue
    get() = layoutBounds
    set(value) {
        layoutBounds = value
    }
