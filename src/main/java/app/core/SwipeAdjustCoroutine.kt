/*
 * Handles one pointer gesture as a suspend state machine. It waits for the first down event,
 * classifies where it landed, then reads events until the pointer is no longer down. A touch
 * inside the vertical middle band and within an edge strip becomes an adjustment once it moves
 * mostly vertically past a threshold. From then on, each move changes brightness or volume by its
 * vertical drag relative to half the screen height. The position fields persist between events
 * because every suspension returns out of invokeSuspend and resumes at resumePoint 2.
 */
package app.core

import android.app.Activity
import android.media.AudioManager
import android.view.Window
import android.view.WindowManager
import app.core.RawFunction2 as vf3
import app.core.RawContinuation as ck1
import kotlinx.coroutines.CoroutineScope as ol1
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableFloatState as mc7
import app.core.RawMutableState as qp6
import app.core.SuspendBlock as tg8

/**
 * Pointer-input coroutine for vertical swipes along the screen edges: a swipe on the
 * left edge changes the window brightness, one on the right edge the music stream volume.
 * When the gesture ends after an adjustment, a job holding the feedback label state is launched.
 */
@Suppress("ClassName")
class SwipeAdjustCoroutine(
    @JvmField val activity: Activity?,
    @JvmField val maxVolume: Int,
    @JvmField val audioManager: AudioManager,
    @JvmField val scope: ol1,
    @JvmField val isDragging: qp6,
    @JvmField val playerState: qp6,
    @JvmField val brightness: mc7,
    @JvmField val feedbackText: qp6,
    @JvmField val volumeLevel: mc7,
    @JvmField val activeJob: qp6,
    completion: ck1?,
    @JvmField val mode: Int,
) : tg8(2, completion), vf3 {
    /**
     * Holds the d70 scope given to create; invokeSuspend reads it back first on every entry.
     */
    @JvmField var gestureScope: Any? = null
    /**
     * Down position, kept in fields with the values below so they survive the suspensions between
     * events.
     */
    @JvmField var touchX: Float = 0f
    @JvmField var touchY: Float = 0f
    /**
     * edgeSize is a fifth of the width, for example 216 on a 1080-wide screen; dragSlop and
     * dragLimit are the top and bottom margins of the band, at 15% and 25% of the height.
     */
    @JvmField var edgeSize: Float = 0f
    @JvmField var dragSlop: Float = 0f
    @JvmField var dragLimit: Float = 0f
    /**
     * Flags stored as 0 or 1; only adjusting changes during the gesture.
     */
    @JvmField var inCenter: Int = 0
    @JvmField var inLeftEdge: Int = 0
    @JvmField var inRightEdge: Int = 0
    @JvmField var inActiveZone: Int = 0
    @JvmField var adjusting: Int = 0
    /**
     * 0 waits for the first down, 1 resumes with it and 2 resumes with each later pointer event;
     * any other value ends with an error.
     */
    @JvmField var resumePoint: Int = 0

    /**
     * Copies every dependency and the mode, and stores the receiver value as the gesture scope for
     * the new run.
     */
    override fun create(value: Any?, completion: ck1?): ck1 {
        val copy = SwipeAdjustCoroutine(
            activity = activity,
            maxVolume = maxVolume,
            audioManager = audioManager,
            scope = scope,
            isDragging = isDragging,
            playerState = playerState,
            brightness = brightness,
            feedbackText = feedbackText,
            volumeLevel = volumeLevel,
            activeJob = activeJob,
            completion = completion,
            mode = mode,
        )
        copy.gestureScope = value
        return copy
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as d70, completion as ck1?) as SwipeAdjustCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineScope = gestureScope as d70
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var pointerEvent: Any?

        if (resumePoint == 2) {
            app.core.ResultChecks.throwOnFailure(result)
            pointerEvent = result
        } else {
            val firstDown: Any?
            if (resumePoint == 0) {
                app.core.ResultChecks.throwOnFailure(result)
                gestureScope = coroutineScope
                resumePoint = 1
                firstDown = nga.b(coroutineScope, this, 2)
                if (firstDown === suspended) return suspended
            } else if (resumePoint == 1) {
                app.core.ResultChecks.throwOnFailure(result)
                firstDown = result
            } else {
                vx.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val dragGesture = firstDown as mr7
            // The position is packed into a Long, with the float bits of x in the high 32 bits and
            // those of y in the low 32.
            touchX = Float.fromBits((dragGesture.c shr 32).toInt())
            touchY = Float.fromBits((dragGesture.c and 0xFFFFFFFFL).toInt())
            // The high 32 bits of the size are read as an integer width and the low 32 as the
            // height.
            edgeSize = ((coroutineScope as cea).e.E shr 32).toInt() * 0.2f
            val size = (coroutineScope as cea).e.E
            val screenW = (size shr 32).toInt().toFloat()
            val screenH = (size and 0xFFFFFFFFL).toInt().toFloat()
            dragSlop = screenH * 0.15f
            dragLimit = 0.25f * screenH
            // On a screen 2000 tall the band runs from y 300 to 1500, so a touch at y 1600 never
            // adjusts anything.
            inCenter = if (touchY > dragSlop && touchY < (screenH - dragLimit)) 1 else 0
            inLeftEdge = if (touchX < edgeSize) 1 else 0
            inRightEdge = if (touchX > screenW - edgeSize) 1 else 0
            inActiveZone = if (inCenter != 0 && (inLeftEdge != 0 || inRightEdge != 0)) 1 else 0
            adjusting = 0

            gestureScope = coroutineScope
            resumePoint = 2
            pointerEvent = d70.g(coroutineScope, this)
            if (pointerEvent === suspended) return suspended
        }

        // Follow the pointer until it is lifted
        while (true) {
            // The loop ends when z41.t0 yields null for the event's changes, or when the returned
            // change's d flag is false.
            val pinch = z41.t0((pointerEvent as fr7).a) as mr7? ?: break
            val position = pinch.c
            if (!pinch.d) {
                break
            }
            // Only touches that began in the active zone are considered; before adjusting starts,
            // changes whose c() is true are skipped.
            if ((adjusting != 0 || !pinch.c()) && inActiveZone != 0) {
                val dx = Float.fromBits((position shr 32).toInt()) - touchX
                val dy = Float.fromBits((position and 0xFFFFFFFFL).toInt()) - touchY
                // Adjustment starts once vertical travel exceeds the threshold from f().f() and is
                // more than 1.5 times the horizontal travel. With a threshold below 40, a move of
                // 40 down and 20 across qualifies, but 40 down and 30 across does not.
                if (adjusting == 0 &&
                    kotlin.math.abs(dy) > (coroutineScope as cea).f().f() &&
                    kotlin.math.abs(dy) > kotlin.math.abs(dx) * 1.5f
                ) {
                    // Clears isDragging and cancels any job held in playerState; this happens once
                    // per gesture because adjusting stays set.
                    isDragging.setValue(false)
                    val currentJob = playerState.getValue() as Job?
                    if (currentJob != null) {
                        currentJob.cancel(null)
                    }
                    adjusting = 1
                }
                if (adjusting != 0) {
                    // The vertical part of h85.w is negated and divided by half the screen height:
                    // dragging up 500 on a screen 2000 tall adds 0.5.
                    val delta = -Float.fromBits((h85.w(pinch, false) and 0xFFFFFFFFL).toInt()) /
                        (((coroutineScope as cea).e.E and 0xFFFFFFFFL).toInt() * 0.5f)
                    pinch.a()

                    if (inLeftEdge != 0) {
                        // Adjust brightness
                        val newVal = brightness.g() + delta
                        brightness.i(ct4.n(newVal, 0.01f, 1.0f))
                        activity?.let { act ->
                            val window: Window? = act.window
                            if (window != null) {
                                val layoutParams: WindowManager.LayoutParams = window.attributes
                                // The layout params are reassigned to the window so the new
                                // screenBrightness takes effect.
                                layoutParams.screenBrightness = brightness.g()
                                window.attributes = layoutParams
                            }
                        }
                        feedbackText.setValue("brightness")
                    } else {
                        // Adjust volume
                        val newVal = volumeLevel.g() + delta
                        volumeLevel.i(ct4.n(newVal, 0.0f, 1.0f))
                        val maxVol = maxVolume
                        val newVol =
                            (volumeLevel.g() * maxVol.toFloat()).toInt()
                        val clamped = ct4.o(newVol, 0, maxVol)
                        audioManager.setStreamVolume(3, clamped, 0)
                        feedbackText.setValue("volume")
                    }

                    // Cancelled on every adjusting move, so a job launched at the end of an
                    // earlier gesture is stopped while this one is still adjusting.
                    val currentJob = activeJob.getValue() as Job?
                    if (currentJob != null) {
                        currentJob.cancel(null)
                    }
                }
            }
            // Requests the next event; a resume with resumePoint 2 re-enters this loop directly
            // and skips the down handling.
            gestureScope = coroutineScope
            resumePoint = 2
            pointerEvent = d70.g(coroutineScope, this)
            if (pointerEvent === suspended) return suspended
        }

        if (adjusting != 0) {
            // Only a gesture that adjusted something launches FeedbackTextCoroutine, passing 2 or
            // 8 depending on this instance's mode; its job is stored in activeJob so a later
            // adjustment can cancel it.
            val hideJob = app.core.CoroutineLauncher.launch(
                scope,
                null,
                null,
                FeedbackTextCoroutine(feedbackText, null, if (mode == 0) 2 else 8),
                3,
            )
            activeJob.setValue(hideJob)
        }

        return kotlin.Unit
    }
}
