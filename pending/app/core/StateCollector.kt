/*
 * Runs one of five jobs for a ProviderSource, chosen by kind. The jobs are: collect settings
 * changes passed through CoroutineLauncher.combine, collect the feature-flag observation, collect
 * settings events while ignoring exceptions, send one EmptyRequest to refreshChannel, or await
 * ListUtils.requireSettings. Each job is a two-step machine. At label 0 it sets label to 1 and
 * then starts the call with this object as continuation, so a suspended call resumes into the
 * label 1 branch, which only checks the result. Collected values go to a StateCollectorBody built
 * with the same source and the kind's number.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.core.SuspendBlock as SuspendLambda

class StateCollector(
    val kind: Int,
    completion: Continuation<*>?,
    val source: ProviderSource
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the job's call, 1 while it is suspended; other values raise an error on resume.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Kinds above 3 become 4, e.g. kind 7 yields a kind 4 collector, which runs the same else
        // branch.
        return when (kind) {
            0 -> StateCollector(0, completion, source)
            1 -> StateCollector(1, completion, source)
            2 -> StateCollector(2, completion, source)
            3 -> StateCollector(3, completion, source)
            else -> StateCollector(4, completion, source)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as StateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    val changes = CoroutineLauncher.combine(source.settings.changes, 1)
                    label = 1
                    // collect returns only when the flow ends; the per-value work happens in the
                    // body.
                    if (changes.collect(StateCollectorBody(source, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    val flags = (source.featureFlags as FeatureFlags).observe(283)
                    label = 1
                    if (flags.collect(StateCollectorBody(source, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure from the events collection is swallowed, so this job
                    // still ends with Unit.
                    try {
                        app.core.ResultChecks.throwOnFailure(result)
                    } catch (e: Exception) {
                        // Failures while collecting are ignored.
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    // The try also covers starting the collection, so exceptions thrown before the
                    // first suspension are ignored too.
                    try {
                        val events = source.settings.events
                        label = 1
                        if (events.collect(StateCollectorBody(source, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        // Failures while collecting are ignored.
                    }
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    val channel = source.refreshChannel
                    label = 1
                    // Sends a single request; if the send suspends, the resumed call just ends the
                    // job.
                    if (channel.send(EmptyRequest, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.core.ResultChecks.throwOnFailure(result)
                } else {
                    app.core.ResultChecks.throwOnFailure(result)
                    val settings = source.settings
                    label = 1
                    // requireSettings gets the source, its settings and this object to resume.
                    if (ListUtils.requireSettings(source, settings, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
