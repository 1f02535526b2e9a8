/*
 * Runs one timeline animation job as a resumable suspend block, where `label` records how far it
 * got and `variant` picks the path. Variant 0 hands the work to a `MediaCoroutine2` run through
 * `FontRequestDispatcher.runScoped`. Any other variant resets the `TimelineModel`, sets the new
 * target on it and on the `AnimatableValue`, and runs the animation only when the value differs
 * from both the current and the target state. A suspending call that returns `COROUTINE_SUSPENDED`
 * makes the job return that marker, and a later resume enters branch 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.core.SuspendBlock as SuspendLambda
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ModelAnimationJob(
    val model: TimelineModel,
    val value: Any,
    val animatable: AnimatableValue,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * 0 before the first run and 1 once a suspending call has been issued; any other value reaches
     * the error branch.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ModelAnimationJob(model, value, animatable, completion as Continuation<Any?>, variant)
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        // `invoke` never runs this instance itself: it builds a copy bound to `p1`, so each call
        // starts fresh at label 0.
        val job = this.create(p1) as ModelAnimationJob
        return job.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the job was started or resumed with a failure.
                result.getOrThrow()
                if (variant == 0) {
                    val block = MediaCoroutine2(
                        3,
                        this.model,
                        this.value,
                        this.animatable,
                        null
                    )
                    // Set before the call so that a later resume enters branch 1 instead of
                    // starting over.
                    label = 1
                    if (FontRequestDispatcher.runScoped(block, this) === suspended) {
                        return suspended
                    }
                } else {
                    this.model.resetState()
                    val targetState = this.model.targetState
                    this.model.startTime = Long.MIN_VALUE
                    this.model.setProgress(0.0f)
                    val model: TimelineModel = this.model
                    // -4: value is already the current state, -5: value is already the target, -3: animate
                    val status: Float
                    // Example: if `value` equals the current state's value, status is -4 and no
                    // animation runs. Only -3 reaches `runAnimation`.
                    if (this.value == this.model.currentState.value) {
                        status = -4.0f
                    } else if (this.value == targetState.value) {
                        status = -5.0f
                    } else {
                        status = -3.0f
                    }

                    this.animatable.setTarget(this.value)
                    this.animatable.setTime(0L)
                    // Written only after the status checks, because the check at 57 must see the
                    // old target.
                    targetState.value = this.value
                    model.setProgress(0.0f)
                    this.model.applyTarget(this.value)
                    this.animatable.setStatus(status)
                    if (status == -3.0f) {
                        this.label = 1
                        if (this.model.runAnimation(this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                val message = "call to 'resume' before 'invoke' with coroutine"
                Logger5.logError(message)
                return null
            }
        }

        // Variant 0 never calls `finish`; other variants call it after the animation ran, was
        // skipped, or resumed.
        if (variant != 0) {
            this.animatable.finish()
        }
        return Unit
    }
}
