/*
 * Gathers the integer keys of a list of movies (kind 0) or series (any other kind) into a set.
 * When the Boolean argument is true, it also adds the keys of items looked up by the reference ids
 * those entries carry. It is a three-argument suspend block: invoke creates a new instance holding
 * the list and flag, then runs invokeSuspend. Before the repository lookup, the partial set goes
 * into ids and state becomes 1. The resumed call reads that set back and merges in the fetched
 * keys.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.jvm.functions.Function3
import app.core.SuspendBlock as SuspendLambda

class IdSetMapper(
    val repo: SearchViewModel,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(3, completion), Function3<List<Any?>, Boolean, Continuation<Any?>, Any?> {
    /**
     * Set built before suspending; read back when the lookup resumes this object.
     */
    var ids: Set<Int>? = null
    /**
     * 0 before the lookup, 1 while waiting for it; other values raise an error on resume.
     */
    var state = 0
    var items: List<Any?>? = null
    var checkOnly = false

    /**
     * Both branches differ only in the kind passed on; each call works on a new instance, so this
     * one's fields are not touched.
     */
    override fun invoke(list: List<Any?>, enabled: Boolean, completion: Continuation<Any?>): Any? {
        return when (kind) {
            0 -> {
                val mapper = IdSetMapper(repo, completion, 0)
                mapper.items = list
                mapper.checkOnly = enabled
                mapper.invokeSuspend(Unit)
            }
            else -> {
                val mapper = IdSetMapper(repo, completion, 1)
                mapper.items = list
                mapper.checkOnly = enabled
                mapper.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        when (kind) {
            0 -> {
                val list = items
                val enabled = checkOnly
                val set: Set<Int>
                if (state == 0) {
                    app.core.ResultChecks.throwOnFailure(outcome)
                    val movies = list as Iterable<Movie>
                    // Capacity hint: the list's size if it is a Collection, otherwise 10.
                    val collected = ArrayList<Int>(((movies as? Collection<*>)?.size ?: 10))
                    for (movie in movies) {
                        // An item can contribute several keys; duplicates collapse in toSet.
                        collected.addAll(movie.keys())
                    }
                    set = collected.toSet()
                    // With the flag false the result is just these keys, with no lookup and no
                    // suspension.
                    if (!enabled) {
                        return set
                    }
                    // Ids referenced by the items, fetched to extend the set.
                    val parsed = ArrayList<Int>()
                    for (movie in movies) {
                        val text = movie.referenceId()
                        // A null or non-numeric reference such as "12a" is skipped; "42" becomes
                        // 42.
                        val number = if (text != null) text.toIntOrNull() else null
                        if (number != null) {
                            parsed.add(number)
                        }
                    }
                    // No usable references means no lookup, so the local keys are returned
                    // directly.
                    if (parsed.isEmpty()) {
                        return set
                    }
                    // items is cleared because the resumed path does not need it; the set and the
                    // flag are kept for it.
                    items = null
                    ids = set
                    checkOnly = enabled
                    state = 1
                    // The repository gets this object as continuation and resumes it with the
                    // fetched movies.
                    val remote = repo.movies.findByIds(parsed, this)
                    if (remote === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome = remote
                } else {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed path: restores the set saved before suspending.
                    set = ids as Set<Int>
                    app.core.ResultChecks.throwOnFailure(outcome)
                }
                val fetched = outcome as Iterable<Movie>
                val fetchedKeys = ArrayList<Int>(((fetched as? Collection<*>)?.size ?: 10))
                for (movie in fetched) {
                    fetchedKeys.addAll(movie.keys())
                }
                // Union of both sets, e.g. {1, 2} plus fetched {2, 5} gives {1, 2, 5}.
                return set.plus(fetchedKeys.toSet())
            }
            else -> {
                // The series branch repeats the movie branch step for step, using repo.series and
                // Series keys.
                val list = items
                val enabled = checkOnly
                val set: Set<Int>
                if (state == 0) {
                    app.core.ResultChecks.throwOnFailure(outcome)
                    val seriesList = list as Iterable<Series>
                    val collected = ArrayList<Int>(((seriesList as? Collection<*>)?.size ?: 10))
                    for (series in seriesList) {
                        collected.addAll(series.keys())
                    }
                    set = collected.toSet()
                    if (!enabled) {
                        return set
                    }
                    // Ids referenced by the items, fetched to extend the set.
                    val parsed = ArrayList<Int>()
                    for (series in seriesList) {
                        val text = series.referenceId()
                        val number = if (text != null) text.toIntOrNull() else null
                        if (number != null) {
                            parsed.add(number)
                        }
                    }
                    if (parsed.isEmpty()) {
                        return set
                    }
                    items = null
                    ids = set
                    checkOnly = enabled
                    state = 1
                    val remote = repo.series.findByIds(parsed, this)
                    if (remote === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome = remote
                } else {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    set = ids as Set<Int>
                    app.core.ResultChecks.throwOnFailure(outcome)
                }
                val fetched = outcome as Iterable<Series>
                val fetchedKeys = ArrayList<Int>(((fetched as? Collection<*>)?.size ?: 10))
                for (series in fetched) {
                    fetchedKeys.addAll(series.keys())
                }
                return set.plus(fetchedKeys.toSet())
            }
        }
    }
}
