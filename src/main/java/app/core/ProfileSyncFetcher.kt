/*
 * Pulls profile statistics from a remote source and writes them into a local store, returning
 * SearchSuccess or SearchFailure. invokeSuspend is a state machine keyed on label: 1 follows the
 * availability check, 2 the measureCache wait, 3 the remote fetch, 4 the local count read and 5
 * the final update. Values needed after the count read are parked in the saved fields before label
 * 4 and restored on resumption. Exceptions inside the main body become SearchFailure(-1, ...)
 * through failureFrom.
 */
package app.core

import java.util.Objects
import okhttp3.Response
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit
import kotlin.coroutines.Continuation
import app.core.SuspendBlock as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ProfileSyncFetcher(
    val source: SearchRepository,
    val isForced: Boolean,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * savedSource and savedProfile are needed only across the label-4 suspension and are cleared
     * before the final update.
     */
    var savedSource: SearchRepository? = null
    var savedProfile: ProfileStats? = null
    var savedMax: Int = 0
    var savedMin: Int = 0
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProfileSyncFetcher(source, isForced, completion as Continuation<Unit>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Unit>) as ProfileSyncFetcher)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val forced = false
        var src = source
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val start = label
        // A failed result on the very first call is checked outside the try, so it propagates
        // instead of becoming a SearchFailure.
        if (start == 0) {
            app.core.ResultChecks.throwOnFailure(value)
        } else if (start !in 1..5) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // This is reached after the local update finished, so only that update's outcome
            // remains to check.
            if (start == 5) {
                app.core.ResultChecks.throwOnFailure(value)
                return SearchSuccess(Unit)
            }
            val profile: ProfileStats
            val min: Int
            val max: Int
            var count = 0
            if (start == 4) {
                min = savedMin
                max = savedMax
                profile = savedProfile!!
                src = savedSource!!
                app.core.ResultChecks.throwOnFailure(value)
            } else {
                if (start <= 1) {
                    if (start == 0) {
                        label = 1
                        value = src.isAvailable(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        app.core.ResultChecks.throwOnFailure(value)
                    }
                    // A false availability result stops here with a 401 failure before any remote
                    // fetch.
                    if (!(value as Boolean)) {
                        return SearchFailure(401, "Not authenticated")
                    }
                    val response = src.measureCache
                    label = 2
                    // The value returned by measureCache.isAvailable is not kept; only suspension
                    // matters, and the flow goes on to the remote fetch.
                    if (response.isAvailable(this) === suspended) {
                        return suspended
                    }
                } else if (start == 2) {
                    app.core.ResultChecks.throwOnFailure(value)
                }
                if (start <= 2) {
                    label = 3
                    value = src.remote.fetch(this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                }
                val reply = value as ApiResponse
                val raw: Response = reply.raw
                if (!raw.isSuccessful) {
                    return SearchFailure(raw.code, Objects.requireNonNull(raw.message))
                }
                val payload = reply.body as ProfilePayload?
                profile = payload?.profile() ?: return SearchSuccess(Unit)
                // A missing minimum or maximum defaults to 0.
                min = profile.minValue() ?: 0
                count = profile.maxValue() ?: 0
                if (!isForced) {
                    savedSource = src
                    savedProfile = profile
                    savedMax = count
                    savedMin = min
                    label = 4
                    value = src.localStore.count(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                max = count
            }
            // Unless forced, the locally stored count decides the value sent on
            if (!isForced) {
                // When forced, count stays the remote maxValue, because value still holds the
                // ApiResponse there and is not read.
                count = (value as Number).toInt()
                // Since min >= count is also required, this raises count to min only when the
                // local count is below it: local 3 with min 7 sends 7, while local 10 with min 7
                // keeps 10.
                if ((count < min || count < 5) && min >= count) {
                    count = min
                }
            }
            val localStore = src.localStore
            val name = profile.name()
            val enabledValue = profile.enabled()
            // A null enabled() becomes false.
            val enabled = enabledValue ?: forced
            val extra = profile.extraValue()
            savedSource = null
            savedProfile = null
            savedMax = max
            savedMin = min
            label = 5
            // If the update finishes without suspending, the result is success at once; otherwise
            // the label-5 resumption returns it.
            if (localStore.update(min, count, name, enabled, extra, this) !== suspended) {
                return SearchSuccess(Unit)
            }
            return suspended
        } catch (e: Exception) {
            return failureFrom(e)
        }
    }

    /**
     * Handles any exception caught in invokeSuspend, including failed resumption results; a null
     * message becomes "Network error".
     */
    private fun failureFrom(error: Throwable): SearchFailure {
        val message = error.message
        return SearchFailure(-1, message ?: "Network error")
    }
}
