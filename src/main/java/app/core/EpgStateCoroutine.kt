/*
 * Runs one of five settings jobs for a SettingsViewModel2, picked by caseIndex. invoke clones the
 * instance through create, keeping owner and mode, then drives invokeSuspend from a successful
 * Unit result. Case 0 checks whether channel and EPG data exist and updates missingDataState.
 * Cases 1, 2 and 4 pass mode to profileExtensionManager, and case 3 refreshes EPG content for the
 * active account. Each branch records its resume point before a suspending call and returns
 * COROUTINE_SUSPENDED when that call pauses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.core.SuspendBlock as SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.launch

/**
 * mode is mutable because case 0 reuses it as its resume point, taking over the role that label
 * has in the other cases.
 */
class EpgStateCoroutine private constructor(
    private val caseIndex: Int,
    private val owner: SettingsViewModel2,
    private var mode: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Any?>, Any?> {
    constructor(owner: SettingsViewModel2, mode: Int, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, owner, mode, completion)

    /**
     * Case 0 takes no mode argument; it starts at 0, which case 0 treats as its first entry.
     */
    constructor(owner: SettingsViewModel2, completion: Continuation<Any?>?) : this(0, owner, 0, completion)

    /**
     * For case 0 this holds the saved negated channel result as 1 or 0; for every other case it is
     * the resume point.
     */
    private var label: Int = 0

    @Override
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val current = owner
        return when (caseIndex) {
            0 -> EpgStateCoroutine(current, completion as Continuation<Any?>)
            1 -> EpgStateCoroutine(current, mode, completion as Continuation<Any?>, 1)
            2 -> EpgStateCoroutine(current, mode, completion as Continuation<Any?>, 2)
            3 -> EpgStateCoroutine(current, mode, completion as Continuation<Any?>, 3)
            else -> EpgStateCoroutine(current, mode, completion as Continuation<Any?>, 4)
        }
    }

    @Override
    override fun invoke(value: CoroutineScope2, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as EpgStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Override
    override fun invokeSuspend(value: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        val current = owner
        return when (caseIndex) {
            0 -> {
                // In this case "mode" holds the resume point and "label" the first query's negated result.
                var flagResult: Boolean
                // Mode 0 queries channelsDao, mode 1 resumes with that query's result, and mode 2
                // resumes with the EPG repository's result.
                when (mode) {
                    0 -> {
                        value.getOrThrow()
                        val channelsDao = current.channelsDao
                        mode = 1
                        val launch = channelsDao.hasData(this)
                        if (launch === suspended) {
                            return suspended
                        }
                        flagResult = launch as Boolean
                    }

                    1 -> {
                        flagResult = value.getOrThrow() as Boolean
                    }

                    2 -> {
                        // Restores the negated channel result that was saved in label before
                        // suspending.
                        flagResult = label == 1
                        val dataState = current.missingDataState
                        val flag = flagResult || !(value.getOrThrow() as Boolean)
                        dataState.updateState(null, flag)
                        return Unit
                    }

                    else -> {
                        Logger5.logError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val booleanValue = !flagResult
                val epgChannelRepository = current.epgChannelRepository
                // Saved before suspending because the local value does not survive the pause; mode
                // 2 reads it back.
                label = if (booleanValue) 1 else 0
                mode = 2
                val launch2 = epgChannelRepository.hasData(this)
                if (launch2 === suspended) {
                    return suspended
                }
                flagResult = booleanValue
                val dataState = current.missingDataState
                // flag is true when either source lacks data: channels present with EPG empty
                // gives false || true = true, and both present gives false.
                val flag = flagResult || !(launch2 as Boolean)
                dataState.updateState(null, flag)
                Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        val profileExtensionManager = current.profileExtensionManager
                        label = 1
                        // Passes mode through unchanged; the job ends with Unit after setMode
                        // returns or resumes at label 1.
                        val launch = profileExtensionManager.setMode(mode, this)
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

            2 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        val profileExtensionManager = current.profileExtensionManager
                        // Keeps mode within 0 to 2 before building the NameParser, so 5 becomes 2
                        // and -1 becomes 0.
                        val clampedMode = mode.coerceIn(0, 2)
                        label = 1
                        val launch = profileExtensionManager.update(NameParser(clampedMode, 11), this)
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

            3 -> {
                when (label) {
                    0 -> {
                        value.getOrThrow()
                        // Without an active account the job ends at once and no refresh is made.
                        val activeAccount = current.accountState.value as Account?
                        if (activeAccount == null) {
                            return Unit
                        }
                        val accountBound = activeAccount.id()
                        val epgContentRepository = current.epgContentRepository
                        label = 1
                        // Refreshes using mode together with the account's id; resumption at label
                        // 1 simply finishes.
                        val launch = epgContentRepository.refresh(mode, accountBound, this)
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
                        val profileExtensionManager = current.profileExtensionManager
                        label = 1
                        // Unlike case 2, mode is passed to NameParser without clamping.
                        val launch = profileExtensionManager.update(NameParser(mode, 13), this)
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
        }
    }
}
