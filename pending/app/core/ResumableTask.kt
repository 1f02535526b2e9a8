/*
 * Packs many unrelated suspendable bodies into one continuation class: detail loading, gesture and
 * drag handling, value animation, cache cleanup, scroll capture, work-constraint waiting, item
 * loading, flow sharing, search ranking, paging, seeking and subtitle setup. A constructor fills
 * the slots p0 to p3 with captured values. invoke passes its receiver and continuation to create,
 * which copies the captures into a fresh instance and stores the receiver in a tag-specific slot,
 * then runs invokeSuspend with Unit. invokeSuspend branches on tag and then on label: before each
 * suspending call a body saves what it needs into the slots and sets label, and on resume it
 * reloads them.
 */
package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import app.core.RawFunction1 as UnaryFunction
import app.core.RawFunction3 as TernaryFunction
import app.core.RawContinuation as Continuation
import app.core.SuspendBlock as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.core.RawFlow as Flow
import app.core.RawFlowCollector as FlowCollector
import app.core.RawObjectRef as ObjectRef
import kotlin.Unit
import app.core.RawMutableState as MutableState
import androidx.compose.foundation.gestures.Orientation
import androidx.work.impl.model.WorkSpec
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.RawFunction2 as BinaryFunction
import app.core.RawStateList as StateList
import app.core.RawStateMap as StateMap
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.flow.SharingStarted as StartPolicy
import app.core.RawMutableSharedFlow as SharedValueFlow
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import androidx.compose.ui.unit.IntRect as PixelRect
import androidx.work.ListenableWorker as DelegateWorker
import androidx.compose.ui.unit.Velocity as VelocityValue
import androidx.lifecycle.ViewModel as BaseViewModel
import app.core.RawFlow as UpstreamFlow
import kotlinx.coroutines.flow.SharingCommand as StartCommand
import app.core.RawMutableSharedFlow as SharedFlowBase
import app.core.RawState as State
import app.core.SearchText as TextNormalizer

/**
 * Several coroutine bodies in one class: [tag] selects the body, [label] holds its resume point
 * and [p0] to [p3] hold the captured values and the locals kept across suspensions.
 */
class ResumableTask : SuspendLambda, BinaryFunction {
    /**
     * Fixed at construction. create, invoke and invokeSuspend all branch on it, with explicit
     * branches for 0 to 28; every other value goes to the last branch, whose body casts p1 to
     * PlaybackViewModel.
     */
    @JvmField
    val tag: Int

    /**
     * Resume point within the current body. Zero means the body has not run yet. Each body sets it
     * just before a suspending call, so the next invokeSuspend enters the matching branch, and a
     * value a body does not expect reaches its error branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the receiver for some tags, set by create. In other tags it holds a value moved here
     * before suspension, such as the target state in tags 0, 19 and 25.
     */
    @JvmField
    var p0: Any? = null

    /**
     * Mutable like p0 and p2, so bodies overwrite or clear it between suspensions; tags 12 and 13
     * receive their receiver here.
     */
    @JvmField
    var p1: Any? = null

    /**
     * Tags 3, 16 and 27 receive their CoroutineScope receiver here. Those bodies write it back
     * before every suspension, and tag 3 clears it before its final call.
     */
    @JvmField
    var p2: Any? = null

    /**
     * The only slot declared val. create and invokeSuspend read it as the captured value and can
     * never replace it, so it is the one capture that stays fixed for the life of an instance.
     */
    @JvmField
    val p3: Any?

    constructor(tag: Int, p1: Any?, p2: Any?, p3: Any?, completion: Continuation?) : super(2, completion) {
        // Leaves p0 empty; create fills it with the receiver afterwards for the tags that need
        // one. Tag 15 also builds a tag-14 instance this way with a null completion, so on each
        // invocation the receiver reaches a fresh copy through create.
        this.tag = tag
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Fills only p2 and p3. p0 and p1 start null, and the bodies using this form, such as tags 12,
     * 13 and 17, get them from create or fill them themselves.
     */
    constructor(tag: Int, p2: Any?, p3: Any?, completion: Continuation?) : super(2, completion) {
        this.tag = tag
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Same as the two-slot form but also takes the state stored in p1, which tags 19 and 25 read
     * as their target before moving it into p0.
     */
    constructor(tag: Int, p2: Any?, p3: Any?, completion: Continuation?, p1: MutableState) : super(2, completion) {
        this.tag = tag
        this.p2 = p2
        this.p3 = p3
        this.p1 = p1
    }

    /**
     * Puts the view model in p3 and the three states in p0 to p2. Tags 22 and 26 read p0 as an
     * enabling flag, p1 as the position and p2 as the already-applied marker.
     */
    constructor(
        tag: Int,
        completion: Continuation?,
        p0: MutableState,
        p1: MutableState,
        p2: MutableState,
        p3: BaseViewModel
    ) : super(2, completion) {
        this.tag = tag
        this.p3 = p3
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
    }

    /**
     * Stores all four slots exactly as passed, with the tag last; used where every capture is
     * taken over unchanged.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, completion: Continuation?, tag: Int) : super(2, completion) {
        this.tag = tag
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Same slot layout as the previous form, but the fourth argument is typed MutableState and
     * goes to p0.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, p0: MutableState, completion: Continuation?, tag: Int) : super(2, completion) {
        this.tag = tag
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p0 = p0
    }

    /**
     * Takes two MutableState values for p0 and p1 alongside two untyped captures for p2 and p3,
     * the layout tags 2 and 21 read.
     */
    constructor(
        p2: Any?,
        p3: Any?,
        p0: MutableState,
        p1: MutableState,
        completion: Continuation?,
        tag: Int
    ) : super(2, completion) {
        this.tag = tag
        this.p2 = p2
        this.p3 = p3
        this.p0 = p0
        this.p1 = p1
    }

    /**
     * Fixes tag 0. p1 is the selection state, p2 the state that receives the loaded details and p3
     * the repository; p0 stays empty until the body parks the target there.
     */
    constructor(
        completion: Continuation?,
        p1: MutableState,
        p2: MutableState,
        p3: DetailsRepository
    ) : super(2, completion) {
        this.tag = 0
        this.p1 = p1
        this.p3 = p3
        this.p2 = p2
    }

    /**
     * Puts the view model in p1, a State in p2, the MutableState in p0 and another State in p3.
     * The subtitle bodies (tags 23, 24, 28 and the last branch) read this layout.
     */
    constructor(
        p1: BaseViewModel,
        p2: State,
        p0: MutableState,
        p3: State,
        completion: Continuation?,
        tag: Int
    ) : super(2, completion) {
        this.tag = tag
        this.p1 = p1
        this.p2 = p2
        this.p0 = p0
        this.p3 = p3
    }

    /**
     * Fixes tag 3 with only the cleaner captured; the scope arrives later through create into p2.
     */
    constructor(p3: CacheCleaner, completion: Continuation?) : super(2, completion) {
        this.tag = 3
        this.p3 = p3
    }

    /**
     * Fixes tag 16; create later stores the receiver scope in p2, and the body adds a FloatRef in
     * p1.
     */
    constructor(p0: MutableState, p3: AnimationTarget, completion: Continuation?) : super(2, completion) {
        this.tag = 16
        this.p0 = p0
        this.p3 = p3
    }

    /**
     * Fixes tag 27 with the view model in p3, the enabling flag in p0 and the duration state in
     * p1; p2 receives the scope from create.
     */
    constructor(
        p3: PlayerViewModel,
        p0: MutableState,
        p1: MutableState,
        completion: Continuation?
    ) : super(2, completion) {
        this.tag = 27
        this.p3 = p3
        this.p0 = p0
        this.p1 = p1
        val i = 1 shl 2
    }

    /**
     * Fixes tag 20 with the search function in p3, the query state in p1 and the results state in
     * p2. p0 is used only to hold the results state across the second suspension.
     */
    constructor(
        p3: TernaryFunction,
        p1: MutableState,
        p2: MutableState,
        completion: Continuation?
    ) : super(2, completion) {
        this.tag = 20
        this.p3 = p3
        this.p1 = p1
        this.p2 = p2
        val i = 6 shr 2
    }

    /**
     * Body of tag 27. On the first run it returns at once unless the flag in p0 is true, and the
     * flag is not read again on resume. Otherwise it keeps storing currentDuration() into p1 and
     * delaying. A duration that turns positive is therefore still followed by one more 500 ms
     * delay before the loop exits. For example, readings 0, 0, 4000 give three reads and three
     * delays before the loop condition fails.
     */
    private fun pollLoop(result: Any?): Any? {
        val duration = this.p1 as MutableState
        val scope = this.p2 as CoroutineScope
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (!((this.p0 as MutableState).value as Boolean)) {
                return Unit
            }
        }
        // Polls every 500 ms until the player reports a positive duration.
        while (scope.isActive && (duration.value as Number).toLong() <= 0L) {
            duration.value = (this.p3 as PlayerViewModel).currentDuration()
            // Rewrites p2 with the same scope so the resumed run casts it again before re-entering
            // the loop.
            this.p2 = scope
            this.label = 1
            // The delay is started with this instance as continuation. When it suspends, the later
            // resume re-enters with label 1, checks the result and goes straight back to the loop
            // condition.
            val delayed = (suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (delayed === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Body of tag 28. It passes the view model in p1, the string in p2, the boolean in p0 and the
     * string in p3 to SubtitlePreferences.applyPreferredSubtitle, and returns Unit once that call
     * completes, directly or by resume. The states are read once, when the call starts.
     */
    private fun queryItems(result: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val viewModel = this.p1 as PlayerViewModel
            val audioLanguage = (this.p2 as State).value as String
            val captionLanguage = (this.p0 as MutableState).value as Boolean
            val subscriptions = (this.p3 as State).value as String
            this.label = 1
            val applied = SubtitlePreferences.applyPreferredSubtitle(viewModel, audioLanguage, captionLanguage, subscriptions, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (applied === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance for the same tag, bound to completion, and copies the captured
     * slots. For tags that take a receiver, value goes into a fixed slot: p0 for tags 1, 10, 11,
     * 14 and 18, p1 for 12 and 13, and p2 for 3, 16 and 27. Other tags ignore value. Every cast
     * assumes the slots hold the types the matching constructor stored; a mismatch throws
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val captured = this.p3
        when (this.tag) {
            0 -> {
                val selection = this.p1 as MutableState
                val repository = captured as DetailsRepository
                return ResumableTask(completion, selection, this.p2 as MutableState, repository)
            }
            1 -> {
                val task = ResumableTask(1, this.p1 as UnaryFunction, this.p2 as GestureState, captured as GestureConfig, completion)
                task.p0 = value
                return task
            }
            2 -> return ResumableTask(this.p2, captured as AnimatedValue, this.p0 as MutableState, this.p1 as MutableState, completion, 2)
            3 -> {
                val task = ResumableTask(captured as CacheCleaner, completion)
                task.p2 = value
                return task
            }
            4 -> return ResumableTask(
                this.p0 as ScrollCaptureHandler,
                this.p1 as ScrollCaptureSession,
                this.p2 as Rect,
                captured as Consumer<*>,
                completion,
                4
            )
            5 -> return ResumableTask(
                this.p0 as ConstraintsTracker,
                this.p1 as WorkSpec,
                this.p2 as AtomicInteger,
                captured as CancellableFuture,
                completion,
                5
            )
            6 -> return ResumableTask(
                this.p0 as ConstraintTrackingWorker,
                this.p1 as DelegateWorker,
                this.p2 as ConstraintsTracker,
                captured as WorkSpec,
                completion,
                6
            )
            7 -> return ResumableTask(this.p1 as ItemLoader, this.p2 as StateList, captured as StateList, this.p0 as MutableState, completion, 7)
            8 -> return ResumableTask(this.p1 as Set<*>, this.p2 as ItemLoader, captured as StateMap, this.p0 as MutableState, completion, 8)
            9 -> return ResumableTask(this.p0 as Set<*>, this.p1 as StateList, this.p2 as ItemLoader, captured as StateMap, completion, 9)
            10 -> {
                val task = ResumableTask(10, this.p1 as SuspendAction, this.p2 as DraggableNode, captured as Orientation, completion)
                task.p0 = value
                return task
            }
            11 -> {
                val task = ResumableTask(11, this.p1 as DraggableNode, this.p2 as VelocityValue, captured as Orientation, completion)
                task.p0 = value
                return task
            }
            12 -> {
                val task = ResumableTask(12, this.p2 as UpstreamFlow, captured as StepFunction, completion)
                task.p1 = value
                return task
            }
            13 -> {
                val task = ResumableTask(13, this.p2 as ObjectRef, captured as FlowCollector, completion)
                // For tag 13 the receiver is a ChannelResult, and only its holder is kept, in p1.
                task.p1 = (value as ChannelResult).holder
                return task
            }
            14 -> {
                val task = ResumableTask(14, this.p1 as Flow, this.p2 as SharedValueFlow, this.p3, completion)
                task.p0 = value
                return task
            }
            15 -> return ResumableTask(this.p0 as StartPolicy, this.p1 as Flow, this.p2 as SharedValueFlow, this.p3, completion, 15)
            16 -> {
                val task = ResumableTask(this.p0 as MutableState, captured as AnimationTarget, completion)
                task.p2 = value
                return task
            }
            17 -> return ResumableTask(17, this.p2 as String, captured as SearchIndex, completion)
            18 -> {
                val task = ResumableTask(18, this.p1 as List<*>, this.p2 as TaskRunner, captured as TaskConfig, completion)
                task.p0 = value
                return task
            }
            19 -> return ResumableTask(19, this.p2 as StateList, captured as BinaryFunction, completion, this.p1 as MutableState)
            20 -> return ResumableTask(captured as TernaryFunction, this.p1 as MutableState, this.p2 as MutableState, completion)
            21 -> return ResumableTask(this.p2 as TernaryFunction, captured as StateList, this.p0 as MutableState, this.p1 as MutableState, completion, 21)
            22 -> {
                val model = captured as DetailViewModel
                return ResumableTask(22, completion, this.p0 as MutableState, this.p1 as MutableState, this.p2 as MutableState, model)
            }
            23 -> return ResumableTask(this.p1 as DetailViewModel, this.p2 as State, this.p0 as MutableState, captured as State, completion, 23)
            24 -> return ResumableTask(this.p1 as PreviewViewModel, this.p2 as State, this.p0 as MutableState, captured as State, completion, 24)
            25 -> return ResumableTask(25, this.p2 as CountSource, captured as KeyedItem, completion, this.p1 as MutableState)
            26 -> {
                val model = captured as PlayerViewModel
                return ResumableTask(26, completion, this.p0 as MutableState, this.p1 as MutableState, this.p2 as MutableState, model)
            }
            27 -> {
                val task = ResumableTask(captured as PlayerViewModel, this.p0 as MutableState, this.p1 as MutableState, completion)
                task.p2 = value
                return task
            }
            28 -> return ResumableTask(this.p1 as PlayerViewModel, this.p2 as State, this.p0 as MutableState, captured as State, completion, 28)
            else -> return ResumableTask(this.p1 as PlaybackViewModel, this.p2 as State, this.p0 as MutableState, captured as State, completion, 29)
        }
    }

    /**
     * Entry point used when this instance is called as a two-argument function. The receiver and
     * continuation go through create, or for tag 13 an equivalent direct constructor call, and the
     * new instance runs its body with Unit. The receiver cast picks the expected type per tag;
     * tags without a listed case cast it to CoroutineScope even where their create ignores it.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = Unit
        when (this.tag) {
            1 -> {
                (create(receiver as InputScope, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
                // For tag 1 the body's own outcome is discarded, and the caller is always told the
                // call suspended, whatever the body returned.
                return suspended
            }
            10 -> return (create(receiver as DragScope, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
            12 -> return (create(receiver as FlowCollector, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
            13 -> {
                val holder = (receiver as ChannelResult).holder
                val completion = continuation as Continuation
                // Builds the instance the same way create does for tag 13, taking only the holder
                // out of the ChannelResult.
                val task = ResumableTask(13, this.p2 as ObjectRef, this.p3 as FlowCollector, completion)
                task.p1 = holder
                return task.invokeSuspend(unit)
            }
            14 -> return (create(receiver as StartCommand, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
            16 -> {
                (create(receiver as CoroutineScope, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
                // As with tag 1, COROUTINE_SUSPENDED is returned whatever the frame loop returned.
                return suspended
            }
            else -> return (create(receiver as CoroutineScope, continuation as Continuation) as ResumableTask).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the body selected by tag. Every branch passes result to
     * ResultChecks.throwOnFailure before using it, on both the first run and a resume. Whenever a
     * callee returns COROUTINE_SUSPENDED, the branch returns it too, leaving label set so the next
     * call re-enters at the right step. Otherwise the return value is the body's result, often
     * Unit.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val captured = this.p3
        val suspended: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.tag) {
            // Loads details for the selected item and writes them, or null, into the target state.
            // The target is p2 on the first run and p0 after resume, because the body parks it in
            // p0 before suspending.
            0 -> {
                val state = this.label
                val target: MutableState
                val details: LoadedDetails?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = this.p0 as MutableState
                    ResultChecks.throwOnFailure(result)
                    details = result as LoadedDetails?
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = this.p2 as MutableState
                    // A null selection skips the fetch entirely and writes null, so the target
                    // never keeps details belonging to an earlier selection.
                    val selected = (this.p1 as MutableState).value as SelectedItem?
                    if (selected == null) {
                        details = null
                    } else {
                        val id = selected.id()
                        val repository = captured as DetailsRepository
                        this.p0 = target
                        this.label = 1
                        // Fetches through withContext on IoScheduler.INSTANCE. The result comes
                        // back either directly or as the resumed result, and is cast to
                        // LoadedDetails? in both cases.
                        val loaded = (suspend { kotlinx.coroutines.withContext(IoScheduler.INSTANCE, DetailsFetchLambda(repository, id, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        details = loaded as LoadedDetails?
                    }
                }
                target.value = details
                return unit
            }
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.p0 as InputScope
                    // The block gets the receiver scope plus the function, gesture state and
                    // config captured in p1 to p3.
                    val block = LaunchLambda(scope, this.p1 as UnaryFunction, this.p2 as GestureState, captured as GestureConfig, null, 0)
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // If coroutineScope returns, directly or on resume, Unreachable.fail() is called.
                // This body has no normal completion path, and invoke reports COROUTINE_SUSPENDED
                // for it regardless.
                Unreachable.fail()
                return null
            }
            2 -> {
                val animated = captured as AnimatedValue
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the requested value in p2 already equals the target state of the
                    // animated value, the body returns without animating and without calling the
                    // listener.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.p2, animated.targetState.value)) {
                        return unit
                    }
                    val target = this.p2
                    // The spec is read from the State in p0 once, when the animation is started.
                    val spec = (this.p0 as State).value as AnimationSpec?
                    this.label = 1
                    if (AnimatedValue.animateTo(animated, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after animateTo finishes, so the function current at
                // that moment receives the final value; a null listener is skipped.
                val listener = (this.p1 as State).value as UnaryFunction?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return unit
            }
            // Cache cleanup in steps: wait on the first gate (label 1), wait on the second gate
            // (label 2), load the ids (label 3), remove each id (label 4), then delete matching
            // cache files and call finish (label 5). For ids [7, 9], the remover is called with
            // (0, 7) and then (0, 9) before any file is deleted.
            3 -> {
                val cleaner = captured as CacheCleaner
                val scope = this.p2 as CoroutineScope?
                val state = this.label
                val ids: Iterator<*>
                val owner: CacheCleaner
                when (state) {
                    // Labels 0 to 4 all fall through to the step logic below. Only label 5
                    // finishes here, because finish is the last call.
                    0, 1, 2, 3, 4 -> {}
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 4 means a remove call has just completed: the iterator and owner are
                // reloaded from p1 and p0, and the loop continues with the next id.
                if (state == 4) {
                    ids = this.p1 as Iterator<*>
                    owner = this.p0 as CacheCleaner
                    ResultChecks.throwOnFailure(result)
                } else {
                    val idList: Any?
                    if (state == 3) {
                        ResultChecks.throwOnFailure(result)
                        // Label 3 resumes with the loaded ids as result.
                        idList = result
                    } else {
                        if (state == 2) {
                            // A failure while waiting for the second gate is ignored.
                            try {
                                ResultChecks.throwOnFailure(result)
                            } catch (e: Exception) {
                            }
                        } else {
                            // Only a fresh run waits on the first gate; a resume with label 1 just
                            // checks the result and continues to the second gate. A failure from
                            // the first gate is not caught here and ends the body.
                            if (state == 0) {
                                ResultChecks.throwOnFailure(result)
                                val gate = cleaner.firstGate
                                this.p2 = scope
                                this.label = 1
                                if (FlowOps.awaitCondition(this, gate.flow, false, true, SelectorLambda(27)) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                            }
                            // Both getting and awaiting the second gate sit inside the try, so an
                            // exception thrown while starting the wait is also ignored and the
                            // body goes on to load ids.
                            try {
                                val gate = cleaner.repository.secondGate()
                                this.p2 = scope
                                this.label = 2
                                if (FlowOps.awaitCondition(this, gate.flow, false, true, SelectorLambda(28)) === suspended) {
                                    return suspended
                                }
                            } catch (e: Exception) {
                            }
                        }
                        val source = cleaner.idSource
                        this.p2 = scope
                        this.label = 3
                        idList = source.loadIds(this)
                        if (idList === suspended) {
                            return suspended
                        }
                    }
                    // The loaded value must be an Iterable of numbers; each element is converted
                    // with toLong before being passed to the remover.
                    ids = (idList as Iterable<*>).iterator()
                    owner = cleaner
                }
                while (true) {
                    if (!ids.hasNext()) {
                        try {
                            // listFiles returns null when the cache directory cannot be listed,
                            // which skips deletion. A failure deleting one file does not stop the
                            // others.
                            val files = cleaner.context.cacheDir.listFiles(CacheFileFilter())
                            if (files != null) {
                                for (file in files) {
                                    try {
                                        file.delete()
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // The slots are cleared before finish, so the suspended continuation no
                        // longer references the scope, owner or iterator.
                        this.p2 = null
                        this.p0 = null
                        this.p1 = null
                        this.label = 5
                        if (cleaner.finish(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val id = (ids.next() as Number).toLong()
                    val remover = owner.remover
                    // The scope, owner and iterator are saved before each remove, so that label 4
                    // can carry on from the same position in the id sequence.
                    this.p2 = scope
                    this.p0 = owner
                    this.p1 = ids
                    this.label = 4
                    if (remover.remove(0L, id, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Converts the requested Rect into a PixelRect and asks the handler for the area under
            // label 1. The returned PixelRect goes back to the Consumer in p3 as an
            // android.graphics.Rect, only after requestImage completes, whether directly or by
            // resume.
            4 -> {
                val state = this.label
                val area: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    area = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = this.p0 as ScrollCaptureHandler
                    val session = this.p1 as ScrollCaptureSession
                    val bounds = this.p2 as Rect
                    val requested = PixelRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    this.label = 1
                    area = handler.requestImage(session, requested, this)
                    if (area === suspended) {
                        return suspended
                    }
                }
                (captured as Consumer<Any?>).accept(RectConversions.toAndroidRect(area as PixelRect))
                return unit
            }
            // Waits for ConstraintAwait.awaitStopReason, stores it as an Int in the AtomicInteger
            // from p2, and only then cancels the future in p3 with true. Because the number is set
            // first, code reacting to the cancellation can already read it.
            5 -> {
                val state = this.label
                val reason: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    reason = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = this.p0 as ConstraintsTracker
                    val spec = this.p1 as WorkSpec
                    this.label = 1
                    reason = ConstraintAwait.awaitStopReason(tracker, spec, this)
                    if (reason === suspended) {
                        return suspended
                    }
                }
                (this.p2 as AtomicInteger).set((reason as Number).toInt())
                (captured as CancellableFuture).cancel(true)
                return unit
            }
            // Delegates to f on the worker with the delegate worker, tracker and WorkSpec, and
            // returns its result unchanged. On resume with label 1, the resumed result is returned
            // after the failure check.
            6 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val worker = this.p0 as ConstraintTrackingWorker
                val delegate = this.p1 as DelegateWorker
                val tracker = this.p2 as ConstraintsTracker
                val spec = captured as WorkSpec
                this.label = 1
                return worker.f(delegate, tracker, spec, this)
            }
            // Runs the block built from p0 to p3 under DispatcherProvider.DEFAULT through
            // withContext, ignores the block's result and returns Unit.
            7 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = DispatcherProvider.DEFAULT
                    val block = LaunchLambda(this.p1 as ItemLoader, this.p2 as StateList, captured as StateList, this.p0 as MutableState, null, 4)
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.withContext(dispatcher, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                val ids = this.p1 as Set<*>
                val cache = captured as StateMap
                val state = this.label
                // The fill block loads only ids absent from the cache; returning from it early
                // skips straight to building the result from the cache.
                run fill@{
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Ids are cast to Number and converted to Int for the cache lookup. For
                        // ids {3, 5} with 3 already cached, only [5] is requested.
                        val missing = ArrayList<Any?>()
                        for (id in ids) {
                            if (!cache.containsKey((id as Number).toInt())) {
                                missing.add(id)
                            }
                        }
                        if (missing.isEmpty()) {
                            return@fill
                        }
                        val loader = this.p2 as ItemLoader
                        val request = missing.toList()
                        this.label = 1
                        loaded = loader.load(request, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val items = loaded as List<*>
                    // Capacity is chosen so the map holds all items without growing at the default
                    // 0.75 load factor. Fewer than 3 items gives n + 1; otherwise n / 0.75 + 1,
                    // capped at Int.MAX_VALUE. So 12 items give 17, and any result below 16 is
                    // raised to 16 on the next line.
                    val capacity = (((items as? Collection<*>)?.size ?: 10)).let { n -> if (n < 3) n + 1 else if (n < 1073741824) (n / 0.75f + 1.0f).toInt() else Int.MAX_VALUE }
                    val byId = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (item in items) {
                        // If the loader returns two items with the same id, the later one wins.
                        byId.put((item as LoadedItem).id, item)
                    }
                    // Loaded items are merged into the shared cache, so later runs for the same
                    // ids skip the loader.
                    cache.putAll(byId)
                }
                val target = this.p0 as MutableState
                val found = ArrayList<Any?>()
                // The result follows the order of ids and skips ids still absent from the cache,
                // such as ones the loader did not return. It is then sorted by two keys before
                // being published.
                for (id in ids) {
                    val item = cache.get((id as Number).toInt()) as LoadedItem?
                    if (item != null) {
                        found.add(item)
                    }
                }
                target.value = found.sortedWith(compareBy(KeyLambda(29) as (Any?) -> Comparable<*>?, SelectorLambda(0) as (Any?) -> Comparable<*>?))
                return unit
            }
            9 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same shape as tag 7: the block takes the list in p1, the id set in p0, the
                    // loader in p2 and the map in p3, and runs under DispatcherProvider.DEFAULT.
                    val ids = this.p0 as Set<*>
                    val dispatcher = DispatcherProvider.DEFAULT
                    val block = LaunchLambda(this.p1 as StateList, ids, this.p2 as ItemLoader, captured as StateMap, null, 5)
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.withContext(dispatcher, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            10 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.p0 as DragScope
                    val action = this.p1 as SuspendAction
                    val node = this.p2 as DraggableNode
                    val orientation = captured as Orientation
                    // The action from p1 is run with a handler that wraps the drag scope, node and
                    // orientation; the body finishes when the action does.
                    val handler = DragLambda(scope, node, orientation, 12)
                    this.label = 1
                    if (action.invoke(handler, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.p0 as CoroutineScope
                    val node = this.p1 as DraggableNode
                    val onStopped = node.onStopped
                    val velocity = (this.p2 as VelocityValue).packed
                    // The velocity is scaled by -1 when the node's reverseDirection is set. Only
                    // one axis is then kept: y for Orientation.Vertical, x for anything else.
                    // onStopped receives that single float along with the receiver scope.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = captured as Orientation
                    val amount = if (orientation === Orientation.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                    this.label = 1
                    if (onStopped.invoke(scope, amount, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            12 -> {
                val state = this.label
                val previous: ObjectRef
                val collector: FlowCollector
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previous = this.p0 as ObjectRef
                    collector = this.p1 as FlowCollector
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // On a fresh run p1 holds the collector given as receiver. It is written back
                    // together with a new ObjectRef in p0, so the label-1 resume can restore both.
                    collector = this.p1 as FlowCollector
                    previous = ObjectRef()
                    previous.element = null
                    this.p1 = collector
                    this.p0 = previous
                    this.label = 1
                    // Downstream always receives null first, before any upstream value is
                    // collected.
                    if (collector.emit(null, this) === suspended) {
                        return suspended
                    }
                }
                val upstream = this.p2 as UpstreamFlow
                // The collecting step shares the same ObjectRef across all upstream values,
                // starting from null, together with the step function from p3 and the downstream
                // collector.
                val step = CollectLambda(previous, captured as StepFunction, collector, 4)
                // The slots are cleared before the long-running collect; the label-2 resume needs
                // nothing from them and simply returns Unit.
                this.p1 = null
                this.p0 = null
                this.label = 2
                if (upstream.collect(step, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            13 -> {
                val received = this.p1
                val state = this.label
                val last: ObjectRef
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    last = this.p0 as ObjectRef
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    last = this.p2 as ObjectRef
                    // A non-failed result only overwrites last.element and returns, so between
                    // failures just the most recent value is kept and nothing is emitted.
                    val failed = received is ChannelResultFailed
                    if (!failed) {
                        last.element = received
                    }
                    val downstream = captured as FlowCollector
                    if (!failed) {
                        return unit
                    }
                    // A failure carrying a close cause is rethrown. Otherwise the pending value,
                    // if any, is emitted downstream, with FlowSymbols.NULL turned back into a real
                    // null.
                    val closed = if (received is ChannelResultClosed) received else null
                    val cause = if (closed != null) closed.cause else null
                    if (cause != null) {
                        throw cause
                    }
                    val pending = last.element
                    if (pending != null) {
                        val emitted = if (pending === FlowSymbols.NULL) null else pending
                        this.p1 = null
                        this.p0 = last
                        this.label = 1
                        if (downstream.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after the flush, directly or on resume, and also when nothing was
                // pending: last.element is set to FlowSymbols.DONE.
                last.element = FlowSymbols.DONE
                return unit
            }
            14 -> {
                val shared = this.p2 as SharedValueFlow
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    // StartCommand is kotlinx.coroutines SharingCommand, whose ordinals are START,
                    // STOP and STOP_AND_RESET_REPLAY_CACHE in that order. START collects the
                    // upstream into the shared flow. STOP does nothing here; under the
                    // collectLatest in tag 15, a newer command cancels the earlier START
                    // collection.
                    val ordinal = (this.p0 as StartCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = this.p1 as Flow
                        this.p0 = null
                        this.label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        // For the reset command, p3 decides the outcome: Markers.NO_VALUE resets
                        // the replay cache, and any other value is emitted with tryEmit instead.
                        if (captured === Markers.NO_VALUE) {
                            shared.resetReplayCache()
                            return unit
                        }
                        shared.tryEmit(captured)
                        return unit
                    }
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            15 -> {
                val upstream = this.p1 as Flow
                val shared = this.p2 as SharedValueFlow
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Labels 1, 3 and 4 mark calls that end the body, so their resume just returns
                    // Unit; only label 2 continues to the collect below.
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val started = this.p0 as StartPolicy
                    // Eagerly starts collecting the upstream into the shared flow right away and
                    // finishes when that collect does.
                    if (started === kotlinx.coroutines.flow.SharingStarted.Eagerly) {
                        this.label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== kotlinx.coroutines.flow.SharingStarted.Lazily) {
                        // Any policy other than Eagerly and Lazily becomes a command flow built
                        // from the subscription count. distinctUntilChanged drops repeats, so
                        // START after START does not restart the upstream. Each remaining command
                        // runs a tag-14 instance sharing the upstream, shared flow and p3 value,
                        // under collectLatest, so a newer command cancels the older one.
                        val commands = started.command((shared as SharedFlowBase).subscriptionCount()).distinctUntilChanged()
                        val task = ResumableTask(14, upstream, shared, this.p3, null)
                        this.label = 4
                        if ((suspend { commands.collectLatest(task as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazy start waits for the first subscriber.
                    val subscribers = (shared as SharedFlowBase).subscriptionCount()
                    val predicate = CountMatchLambda(2, null)
                    this.label = 2
                    if ((suspend { subscribers.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Reached by Lazily once the subscription-count wait finishes, directly or via
                // label 2; the label-3 resume then finishes with Unit.
                this.label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            16 -> {
                val state = this.label
                val progress: FloatRef
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = this.p1 as FloatRef
                        scope = this.p2 as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                    } else {
                        progress = this.p1 as FloatRef
                        scope = this.p2 as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        // A resume after a frame (label 1) repeats the zero check that the loop
                        // makes after a frame completing directly, so both paths wait on the
                        // snapshot flow when progress is zero.
                        if (progress.element == 0.0f) {
                            val changes = SnapshotFlows.snapshotFlow(StateReadLambda(scope, 26))
                            val predicate = MatchLambda(2, null)
                            this.p2 = scope
                            this.p1 = progress
                            this.label = 2
                            if ((suspend { changes.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.p2 as CoroutineScope
                    // Progress starts at 1.0 in a FloatRef that is handed to every frame block, so
                    // the body sees any value a frame block writes into it.
                    progress = FloatRef()
                    progress.element = 1.0f
                }
                // Runs one step per frame; pauses while the progress is zero.
                while (true) {
                    val target = this.p0 as MutableState
                    val animation = captured as AnimationTarget
                    val frame = FrameLambda(target, animation, progress, scope, 6)
                    this.p2 = scope
                    this.p1 = progress
                    this.label = 1
                    // A context containing an element for ContextKeys.POLICY_KEY makes the body
                    // call Unsupported.fail() and leave the loop, returning null.
                    if (context.get(ContextKeys.POLICY_KEY) != null) {
                        Unsupported.fail()
                        break
                    }
                    // withFrameNanos is taken from the frame clock of this continuation's context.
                    // Label 1 is already set, so a resume repeats the zero check above.
                    if (FrameClocks.frameClock(context).withFrameNanos(frame, this) === suspended) {
                        return suspended
                    }
                    if (progress.element == 0.0f) {
                        val changes = SnapshotFlows.snapshotFlow(StateReadLambda(scope, 26))
                        val predicate = MatchLambda(2, null)
                        this.p2 = scope
                        this.p1 = progress
                        this.label = 2
                        // Label 2 resumes at the loop head, so the next frame is requested once
                        // the wait's first matching value arrives.
                        if ((suspend { changes.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            17 -> {
                val index = captured as SearchIndex
                val state = this.label
                val query: String
                var words: ArrayList<Any?>
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    query = this.p1 as String
                    words = this.p0 as ArrayList<Any?>
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The query is normalized and split on single spaces, and blank parts are
                    // dropped, so runs of spaces produce no empty words.
                    val parts = TextNormalizer.normalize(this.p2 as String).split(*charArrayOf(' '))
                    words = ArrayList()
                    for (part in parts) {
                        if (!(part as String).isBlank()) {
                            words.add(part)
                        }
                    }
                    // Stop words are dropped unless nothing else is left.
                    val meaningful = ArrayList<Any?>()
                    for (word in words) {
                        if (!SearchIndex.STOP_WORDS.contains(word as String)) {
                            meaningful.add(word)
                        }
                    }
                    if (!meaningful.isEmpty()) {
                        words = meaningful
                    }
                    // An empty word list gives an empty result without touching the index.
                    if (words.isEmpty()) {
                        return emptyList<Nothing>()
                    }
                    // The words rejoined with single spaces form the query that rank 4 compares
                    // against. Both the words and the query are saved in p0 and p1 across the
                    // index load.
                    query = words.joinToString(" ")
                    this.p0 = words
                    this.p1 = query
                    this.label = 1
                    loaded = index.loadEntries(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null entry list gives an empty result.
                val entries = loaded as List<*>?
                if (entries != null) {
                    // Entries are ranked into six buckets, best matches first.
                    val buckets = Array(6) { ArrayList<Any?>() }
                    entry@ for (item in entries) {
                        val entry = item as IndexEntry
                        // An entry is kept only if its searchText contains every word, including
                        // words that match the category.
                        for (word in words) {
                            if (!entry.searchText.contains(word as String)) {
                                continue@entry
                            }
                        }
                        val category = entry.category
                        val title = entry.title
                        val normalizedCategory = if (category != null) TextNormalizer.normalize(category) else null
                        // Words equal to the normalized category are removed before the title is
                        // ranked, unless that would leave none. For words [red, house] and a
                        // category normalizing to house, the remaining list is [red]: title red
                        // ranks 0, red barn ranks 1 and old red ranks 2.
                        var remaining = ArrayList<Any?>()
                        for (word in words) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(word as String, normalizedCategory)) {
                                remaining.add(word)
                            }
                        }
                        if (remaining.isEmpty()) {
                            remaining = words
                        }
                        val joined = remaining.joinToString(" ")
                        val rank: Int
                        // Title comparisons are case-sensitive, since startsWith is called with
                        // ignoreCase false, and use the title as stored, not normalized.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(title, joined)) {
                            rank = 0
                        } else if (title.startsWith(joined, false)) {
                            rank = 1
                        } else {
                            var allContained = true
                            for (word in remaining) {
                                if (!title.contains(word as String)) {
                                    allContained = false
                                    break
                                }
                            }
                            // Rank 3 needs the title to start with the first remaining word. Rank
                            // 4 needs searchText to start with the whole query, and everything
                            // else gets 5.
                            rank = if (allContained) {
                                2
                            } else if (title.startsWith(remaining.first() as String, false)) {
                                3
                            } else if (entry.searchText.startsWith(query, false)) {
                                4
                            } else {
                                5
                            }
                        }
                        // Only the two lowest buckets are capped, at 400 entries each. Later
                        // entries are dropped before sorting, so the kept ones are the first 400
                        // in index order.
                        if (rank >= 4 && buckets[rank].size >= 400) {
                            continue
                        }
                        buckets[rank].add(entry)
                    }
                    // Buckets are sorted by two keys each and drained in rank order until 60
                    // results are collected; a rank-0 bucket of 70 entries fills the whole result
                    // by itself.
                    val results = ArrayList<Any?>(60)
                    for (bucket in buckets) {
                        bucket.sortWith(compareBy(RankLambda(21) as (Any?) -> Comparable<*>?, RankLambda(22) as (Any?) -> Comparable<*>?))
                        for (item in bucket) {
                            val entry = item as IndexEntry
                            results.add(SearchResult(entry.key, entry.category, entry.detail))
                            if (results.size == 60) {
                                return results
                            }
                        }
                    }
                    return results
                }
                return emptyList<Nothing>()
            }
            18 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val scope = this.p0 as CoroutineScope
                val items = this.p1 as List<*>
                val runner = this.p2 as TaskRunner
                val config = captured as TaskConfig
                // One async job per item is started in the receiver scope, so the items run
                // concurrently with the shared runner and config.
                val jobs = ArrayList<Any?>(((items as? Collection<*>)?.size ?: 10))
                for (item in items) {
                    jobs.add(scope.async(block = ItemTaskLambda(runner, item as TaskItem, config, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?))
                }
                // p0 is cleared before awaiting. awaitAll returns the job results in item order
                // and fails as soon as any job fails; an empty item list gives an empty list.
                this.p0 = null
                this.label = 1
                return (suspend { (jobs as Collection<kotlinx.coroutines.Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this)
            }
            19 -> {
                val entries = this.p2 as StateList
                val state = this.label
                val target: MutableState
                val selected: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = this.p0 as MutableState
                    ResultChecks.throwOnFailure(result)
                    selected = result as Set<*>?
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = this.p1 as MutableState
                    // An empty list sets the target to an empty set without calling the lookup.
                    if (entries.isEmpty()) {
                        selected = emptySet<Any?>()
                    } else {
                        val lookup = captured as BinaryFunction
                        // The lookup receives the list obtained from
                        // SnapshotLists.readable(entries). Its result, possibly null, is written
                        // to the target, which is parked in p0 across the call.
                        val snapshot = SnapshotLists.readable(entries).list
                        this.p0 = target
                        this.label = 1
                        val loaded = lookup.invoke(snapshot, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        selected = loaded as Set<*>?
                    }
                }
                target.value = selected
                return unit
            }
            20 -> {
                var results = this.p2 as MutableState
                val query = this.p1 as State
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            results = this.p0 as MutableState
                            ResultChecks.throwOnFailure(result)
                            results.value = result as List<*>?
                            return unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Queries shorter than two characters clear the results to null and skip both
                    // the delay and the search. For example, "a" gives null, while "ab" waits 200
                    // ms and then searches.
                    if ((query.value as String).length < 2) {
                        results.value = null
                        return unit
                    }
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.delay(200L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val search = captured as TernaryFunction
                // The text is read again after the delay and the length check is not repeated, so
                // the search uses whatever the state holds at that point.
                val text = query.value as String
                // The results state is parked in p0 because label 2 resumes from there.
                this.p0 = results
                this.label = 2
                val found = search.invoke(text, 100, this)
                if (found === suspended) {
                    return suspended
                }
                results.value = found as List<*>?
                return unit
            }
            21 -> {
                val items = captured as StateList
                val loading = this.p0 as MutableState
                val state = this.label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The loading flag is raised before the request and cleared only after the
                    // page has been appended and the flag in p1 updated.
                    loading.value = true
                    val loadPage = this.p2 as TernaryFunction
                    val size = items.size
                    this.label = 1
                    // The current list size is the offset and 60 the page size: with 120 items
                    // loaded, the call asks for (120, 60).
                    loaded = loadPage.invoke(size, 60, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val page = loaded as List<*>
                // A full page of 60 leaves the flag in p1 true. A shorter page, for example 45
                // items taking the list from 120 to 165, sets it false.
                items.addAll(page)
                (this.p1 as MutableState).value = page.size >= 60
                loading.value = false
                return unit
            }
            22 -> {
                val applied = this.p2 as MutableState
                val position = this.p1 as State
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Continues only when the flag in p0 is true, the position is above zero and
                    // nothing has been applied yet; otherwise it returns at once, so a position of
                    // 0 never seeks.
                    if (!((this.p0 as MutableState).value as Boolean) || (position.value as Number).toLong() <= 0L
                        || applied.value as Boolean) {
                        return unit
                    }
                    this.label = 1
                    // After the 500 ms delay the conditions are not checked again, and the
                    // position is read afresh for the seek.
                    if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                (captured as DetailViewModel).seekTo((position.value as Number).toLong())
                // Marking applied stops later runs from seeking again, since the check above
                // returns once it is true.
                applied.value = true
                return unit
            }
            23 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reads the captured states once and passes the view model, the string in p2,
                    // the boolean in p0 and the string in p3 to
                    // SubtitleDefaults.applyPreferredSubtitle; the body finishes when that call
                    // does.
                    val viewModel = this.p1 as DetailViewModel
                    val audioLanguage = (this.p2 as State).value as String
                    val captionLanguage = (this.p0 as MutableState).value as Boolean
                    val subscriptions = (captured as State).value as String
                    this.label = 1
                    if (SubtitleDefaults.applyPreferredSubtitle(viewModel, audioLanguage, captionLanguage, subscriptions, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            24 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same as tag 23, but with a PreviewViewModel from p1.
                    val viewModel = this.p1 as PreviewViewModel
                    val audioLanguage = (this.p2 as State).value as String
                    val captionLanguage = (this.p0 as MutableState).value as Boolean
                    val subscriptions = (captured as State).value as String
                    this.label = 1
                    if (SubtitleDefaults.applyPreferredSubtitle(viewModel, audioLanguage, captionLanguage, subscriptions, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            25 -> {
                val state = this.label
                val target: MutableState
                val count: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = this.p0 as MutableState
                    ResultChecks.throwOnFailure(result)
                    count = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The target starts in p1 and is moved to p0 before the count request, because
                    // that is the slot the resume reads. The count for the item's key is converted
                    // to Int before it is stored.
                    target = this.p1 as MutableState
                    val source = this.p2 as CountSource
                    val key = (captured as KeyedItem).key()
                    this.p0 = target
                    this.label = 1
                    count = source.countFor(key, this)
                    if (count === suspended) {
                        return suspended
                    }
                }
                target.value = (count as Number).toInt()
                return unit
            }
            26 -> {
                val applied = this.p2 as MutableState
                val position = this.p1 as State
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Same guard and 500 ms delay as tag 22, but the seek goes to the
                    // PlayerViewModel in p3.
                    if (!((this.p0 as MutableState).value as Boolean) || (position.value as Number).toLong() <= 0L
                        || applied.value as Boolean) {
                        return unit
                    }
                    this.label = 1
                    if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                (captured as PlayerViewModel).seekTo((position.value as Number).toLong())
                applied.value = true
                return unit
            }
            // Tags 27 and 28 live in separate methods, and their result is passed through
            // unchanged.
            27 -> return pollLoop(result)
            28 -> return queryItems(result)
            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Last branch, taken for tag 29 and any tag not matched above: the same
                    // subtitle call as tag 28, but with a PlaybackViewModel from p1.
                    val viewModel = this.p1 as PlaybackViewModel
                    val audioLanguage = (this.p2 as State).value as String
                    val captionLanguage = (this.p0 as MutableState).value as Boolean
                    val subscriptions = (captured as State).value as String
                    this.label = 1
                    if (SubtitlePreferences.applyPreferredSubtitle(viewModel, audioLanguage, captionLanguage, subscriptions, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
