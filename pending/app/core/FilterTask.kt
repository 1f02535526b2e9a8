/*
 * Runs one of six suspendable jobs chosen by caseIndex, and resumes each one through a label field
 * that records where execution paused. invoke clones the instance through create, keeping the same
 * receiver and payload, then starts invokeSuspend with a successful Unit result. Each branch casts
 * receiver and payload to the types its case expects and stores the next label before it calls a
 * suspending helper. If the helper paused, the branch returns COROUTINE_SUSPENDED, so a later
 * resume re-enters invokeSuspend at the matching label. The enabled flag is a per-case switch that
 * decides which path a branch takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.core.SuspendBlock as SuspendLambda
import kotlin.jvm.functions.Function2
import tv.iptvtitan.app.R
import kotlin.Unit
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableLongState as MutableLongStateImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Receiver and payload are captured once; the casts in create and invokeSuspend assume they match
 * the types expected for caseIndex, so a mismatch throws ClassCastException.
 */
class FilterTask private constructor(
    private val caseIndex: Int,
    private var enabled: Boolean,
    private val receiver: Any?,
    private val payload: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Same as the primary constructor with the receiver first; create uses it for cases 1 and 5.
     */
    constructor(
        receiver: Any?,
        enabled: Boolean,
        payload: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, enabled, receiver, payload, completion)

    /**
     * Fixes caseIndex at 3 with enabled false; create then overwrites enabled with the Boolean
     * passed to invoke.
     */
    constructor(receiver: CacheKeys, payload: SettingsViewModel2, completion: Continuation<Any?>?) : this(3, false, receiver, payload, completion)

    /**
     * Fixes caseIndex at 4 and keeps the given enabled flag.
     */
    constructor(receiver: SettingsViewModel2, payload: String, enabled: Boolean, completion: Continuation<Any?>?) : this(4, enabled, receiver, payload, completion)

    /**
     * Enabled-first form that create uses for cases 0 and 2.
     */
    constructor(
        enabled: Boolean,
        receiver: Any?,
        payload: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, enabled, receiver, payload, completion)

    /**
     * Resume point within the current case: 0 on first entry, then whatever value was set just
     * before the last suspending call; any other value reaches the logged-error branch.
     */
    private var label: Int = 0

    @Override
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each run, copying receiver, payload and enabled; only case 3
        // reads its flag from value, which must then be a Boolean.
        return when (caseIndex) {
            0 -> FilterTask(enabled, receiver as SearchViewModel, payload as String, completion as Continuation<Any?>, 0)
            1 -> FilterTask(receiver as List<*>, enabled, payload as CountSource, completion as Continuation<Any?>, 1)
            2 -> FilterTask(enabled, receiver as MutableLongStateImpl, payload as MutableValue, completion as Continuation<Any?>, 2)
            3 -> {
                val task = FilterTask(receiver as CacheKeys, payload as SettingsViewModel2, completion as Continuation<Any?>)
                task.enabled = value as Boolean
                task
            }

            4 -> FilterTask(receiver as SettingsViewModel2, payload as String, enabled, completion as Continuation<Any?>)
            else -> FilterTask(receiver as ResultHolder, enabled, payload as AnimatedTarget, completion as Continuation<Any?>, 5)
        }
    }

    @Override
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        // Every run starts on a new instance, so label and any enabled changes left by an earlier
        // run do not carry over.
        return (create(value, completion) as FilterTask).invokeSuspend(Result.success(Unit))
    }

    @Override
    override fun invokeSuspend(value: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        // When disabled, the search returns an empty list without touching the
                        // repository.
                        return if (!enabled) {
                            return emptyList<Any?>()
                        } else {
                            val obj = receiver as SearchViewModel
                            val repository = obj.repository
                            val obj2 = payload as String
                            label = 1
                            val block2 = SearchBlock(6, obj2, repository, null)
                            // Runs the search block on the repository's dispatcher; an immediate
                            // result is returned as the list, otherwise resumption arrives at
                            // label 1 carrying the list.
                            val launcher = CoroutineLauncher.withContext(repository.dispatcher, block2, this)
                            if (launcher === suspended) suspended else launcher as List<*>
                        }
                    }

                    1 -> value.getOrThrow() as List<*>

                    else -> {
                        // Reached only if label holds a value this case never sets; logs and
                        // returns null instead of throwing.
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                val source = payload as CountSource
                val list = receiver as List<*>
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        // A list of zero or one item has nothing to rotate to, and a true enabled
                        // flag also ends the job before any waiting.
                        if (list.size <= 1) return Unit
                        if (enabled) return Unit
                        label = 1
                        // Waits five seconds before the first step; if the delay completes at
                        // once, execution falls through into the loop below.
                        if ((suspend { kotlinx.coroutines.delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> value.getOrThrow()
                    // Label 2 means an animation has just finished, so the job waits another five
                    // seconds before it steps again.
                    2 -> {
                        value.getOrThrow()
                        label = 1
                        if ((suspend { kotlinx.coroutines.delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Moves to the next item every five seconds while no interaction is active.
                while (true) {
                    // While an interaction is active, the step is skipped but the five-second wait
                    // still runs, so rotation resumes once the interaction ends.
                    if (!source.interaction.isActive()) {
                        // Wraps past the end of the list: with three items and index 2 selected,
                        // (2 + 1) % 3 gives 0.
                        val selectedIndex = ((source.state.selection as ReadyItem).index() + 1) % list.size
                        label = 2
                        // label is set to 2 first, so resuming after the animation goes through
                        // the delay branch above rather than straight into another step.
                        if (CountSource.animateTo(source, selectedIndex, null, this, 6) === suspended) {
                            return suspended
                        }
                    }

                    label = 1
                    if ((suspend { kotlinx.coroutines.delay(5000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
            }

            2 -> {
                val state = receiver as MutableLongStateImpl
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        // Ticks only when the payload's Boolean value and enabled are both true;
                        // otherwise finishes at once with Unit.
                        if (!((payload as MutableValue).value as Boolean) || !enabled) {
                            return Unit
                        }
                    }

                    1 -> value.getOrThrow()
                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Refreshes the stored time once per second.
                while (true) {
                    // Writes the current wall-clock milliseconds, so readers of the state see a
                    // new value each tick.
                    state.setLongValue(System.currentTimeMillis())
                    label = 1
                    if ((suspend { kotlinx.coroutines.delay(1000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        // On suspension the loop is left and COROUTINE_SUSPENDED is returned;
                        // resuming at label 1 re-enters the loop, so ticking continues until the
                        // delay throws, for example on cancellation.
                        break
                    }
                }
                suspended
            }

            3 -> {
                val credentials = receiver as CacheKeys
                val viewModel = payload as SettingsViewModel2
                val state = viewModel.statusMessage
                val shouldTrigger = enabled
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        // Triggers only when lastValue is set and the flag passed to invoke is
                        // false. It then launches the settings block in the view model scope,
                        // shows a status message for three seconds, clears the message and resets
                        // lastValue.
                        if (credentials.lastValue && !shouldTrigger) {
                            CoroutineLauncher.launch(
                                viewModel.viewModelScope,
                                null,
                                null,
                                SettingsBlock(2, null, viewModel),
                                3
                            )
                            state.setValue(viewModel.context.getString(R.string.epg_update_background))
                            enabled = shouldTrigger
                            label = 1
                            return if ((suspend { kotlinx.coroutines.delay(3000L) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                suspended
                            } else {
                                state.setValue(null)
                                credentials.lastValue = false
                                Unit
                            }
                        }
                    }

                    // Resumed after the three-second delay: clears the status message and
                    // lastValue.
                    1 -> {
                        value.getOrThrow()
                        state.setValue(null)
                        credentials.lastValue = false
                        return Unit
                    }

                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // When nothing was triggered, lastValue records the invoke flag. A run with true
                // therefore sets it, and a following run with false takes the branch above.
                credentials.lastValue = shouldTrigger
                Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        val profileExtensionManager = (receiver as SettingsViewModel2).profileExtensionManager
                        val requestedTab = payload as String
                        val boolArgument = enabled
                        label = 1
                        // Calls update only when the feature gate reports 180 as enabled;
                        // otherwise the result is Unit and the job ends without suspending.
                        val launch = if (!(profileExtensionManager.featureGate as FeatureGate).isEnabled(180)) {
                            Unit
                        } else {
                            val block = ProfileBlock(boolArgument, requestedTab, 5)
                            profileExtensionManager.update(block, this)
                        }
                        if (launch === suspended) {
                            return suspended
                        }
                    }

                    1 -> value.getOrThrow()
                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        val overlayState = receiver as ResultHolder
                        // enabled selects full scale 1.0 or reduced scale 0.8 as the animation
                        // target.
                        val targetScale = if (enabled) 1.0f else 0.8f
                        val animatedTarget = payload as AnimatedTarget
                        label = 1
                        // Ends with Unit once the animation completes, either directly or after
                        // resuming at label 1.
                        if (ResultHolder.animateTo(overlayState, targetScale, animatedTarget, null, this, 12) === suspended) {
                            return suspended
                        }
                    }

                    1 -> value.getOrThrow()
                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                Unit
            }
        }
    }
}
