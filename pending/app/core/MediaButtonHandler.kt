/*
 * Turns headset and play/pause media-button intents into playback callbacks that subclasses
 * override. One press becomes play or pause, and two presses within the double-tap timeout become
 * skip-to-next. handleMediaButton sets pending on the first press and posts message 1 to the
 * session handler, and a second press cancels that message. handlePendingTap settles a waiting
 * press by the session's playback state. The session and handler are read together under lock.
 * runSuspendAction also raises pending around a suspended action.
 */
package app.core

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.RawFunction2 as TwoArgFunction
import androidx.compose.ui.unit.Density as ScrollDensity

abstract class MediaButtonHandler {

    val lock: Any
    val callback: Any
    var session: Any?
    var handler: Any? = null
    var pending = false

    constructor() {
        lock = Any()
        callback = CallbackAdapter(this)
        // The session is held weakly, so once it is collected handleMediaButton returns false.
        session = WeakReference(null as MediaSessionInfo?)
    }

    /**
     * This form puts its arguments in the lock, callback and session fields and sets handler to a
     * MultiTypeHolder of kind 9.
     */
    constructor(timer: ScrollFlingController, action: TwoArgFunction, density: ScrollDensity) {
        this.lock = timer
        this.callback = action
        this.session = density
        this.handler = MultiTypeHolder(9)
    }

    open fun onPlay() {}
    open fun onPause() {}
    open fun onSkipToNext() {}
    open fun onCustomAction(action: String) {}
    open fun onSeekTo(positionMs: Long) {}
    open fun onStop() {}

    open fun handleMediaButton(intent: Intent): Boolean {
        // On API 27 and above this returns false at once, without reading the intent.
        if (Build.VERSION.SDK_INT >= 27) return false
        val (mediaSession, h) =
            synchronized(lock) {
                Pair((session as WeakReference<*>).get() as MediaSessionInfo?, handler as SessionHandler?)
            }
        if (mediaSession == null || h == null) return false
        val keyEvent =
            intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        // Only key-down events count, so each physical press is handled once and not again on
        // key-up.
        if (keyEvent.action != KeyEvent.ACTION_DOWN) return false
        val token = mediaSession.identity()
        when (keyEvent.keyCode) {
            KeyEvent.KEYCODE_HEADSETHOOK,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
            -> {
                // A held key, meaning a repeatCount above 0, skips the double-tap logic and only
                // settles a waiting press.
                if (keyEvent.repeatCount == 0) {
                    // A second tap within the double-tap timeout skips to the next item
                    if (pending) {
                        h.removeMessages(1)
                        pending = false
                        // Skip fires only if the playback state lists ACTION_SKIP_TO_NEXT, but the
                        // press is consumed either way.
                        if ((mediaSession.playbackState?.actions ?: 0L) and
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L
                        ) {
                            onSkipToNext()
                        }
                        return true
                    } else {
                        pending = true
                        // Message 1 carries the session token and is delivered after the
                        // double-tap timeout unless a second press removes it first.
                        h.sendMessageDelayed(
                            h.obtainMessage(1, token),
                            ViewConfiguration.getDoubleTapTimeout().toLong(),
                        )
                        return true
                    }
                }
                handlePendingTap(mediaSession, h)
                return true
            }
            else -> handlePendingTap(mediaSession, h)
        }
        return false
    }

    open suspend fun runSuspendAction(action: TwoArgFunction) {
        pending = true
        val block = PlaybackAction(17, this, action, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = CoroutineRunner(continuation, continuation.context)
            DrawUtils.startUndispatched(scope, true, scope, block)
        }
        pending = false
    }

    /**
     * Does nothing unless a first press is still waiting. It clears pending and removes the queued
     * message 1 before choosing an action.
     */
    open fun handlePendingTap(mediaSession: MediaSessionInfo, h: Handler) {
        if (!pending) return
        pending = false
        h.removeMessages(1)
        val stateCompat = mediaSession.playbackState
        val actions = stateCompat?.actions ?: 0L
        val playing = stateCompat != null && stateCompat.state == PlaybackStateCompat.STATE_PLAYING
        val canPlay = actions and (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L
        val canPause = actions and (PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L
        // When playing and pause is allowed, it pauses; when not playing and play is allowed, it
        // plays; otherwise nothing happens. ACTION_PLAY_PAUSE counts for both. A null state gives
        // no actions, so nothing happens.
        when {
            playing && canPause -> onPause()
            !playing && canPlay -> onPlay()
        }
    }

    companion object {
        @JvmStatic
        fun dispatchCallbacks(list: ChunkList) {
            for (chunk in list.items) {
                (chunk as MediaChunk).dispatch()
            }
        }
    }
}
