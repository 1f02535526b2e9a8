/*
 * Runs one index-based suspending action chosen by variant against target: move the search engine,
 * collect a movie's progress, scroll an episode store, run a repository search, or await a remote
 * search and scroll it. Each variant makes at most one suspension-checked call, with resumeLabel 0
 * before it and 1 after. Every variant returns Unit except variant 3, which returns a search
 * result or a SearchFailure. create copies target, index and variant into a fresh instance for
 * each invocation. The object and extension function at the end supply variant 1's flow and start
 * variant 3's paged search.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.core.SuspendBlock as SuspendLambda
import app.core.FlowContexts as Database
import app.core.ZeroState as SearchResult
import app.core.SearchSuspendSteps.SearchSuspendLambda

/**
 * target is cast according to variant, so it must be the matching type (SearchSource,
 * MovieContext, ProviderSource, SearchRepository, RemoteSearch or ChannelViewModel), or
 * invokeSuspend throws ClassCastException.
 */
class SearchSuspendLambda2(val target: Any?, val index: Int, completion: Continuation<*>?, val variant: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the single suspending call and 1 once it has been made. Any other value makes
     * invokeSuspend throw.
     */
    var resumeLabel: Int = 0

    /**
     * Variants above 4 are all stored as 5, and value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (this.variant) {
            0 -> SearchSuspendLambda2(this.target, this.index, completion, 0)
            1 -> SearchSuspendLambda2(this.target, this.index, completion, 1)
            2 -> SearchSuspendLambda2(this.target, this.index, completion, 2)
            3 -> SearchSuspendLambda2(this.target, this.index, completion, 3)
            4 -> SearchSuspendLambda2(this.target, this.index, completion, 4)
            else -> SearchSuspendLambda2(this.target, this.index, completion, 5)
        }
    }

    /**
     * Both branches do the same thing: a fresh instance is created for the continuation p2 and
     * started with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.variant) {
            4 -> (create(p1, p2 as Continuation<*>?) as SearchSuspendLambda2).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<*>?) as SearchSuspendLambda2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            0 -> {
                if (resumeLabel == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                    val engine = (target as SearchSource).searchEngine
                    this.resumeLabel = 1
                    // If moveTo completes at once, the step falls through to return Unit.
                    // Otherwise the resumed call only checks for failure.
                    if (engine.moveTo(index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (resumeLabel == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val movie = target as MovieContext
                if (resumeLabel == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                    // The progress flow for index is moved onto movie.remote's context and
                    // collected into a DelegatingCollector bound to the movie. The step ends when
                    // collection ends.
                    val flow = Database.withContext(
                        movie.remote,
                        SearchSuspendLambda(index, null, movie)
                    )
                    val collector = DelegatingCollector(movie, 9)
                    this.resumeLabel = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (resumeLabel == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                if (resumeLabel == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                    val store = (target as ProviderSource).episodeStore
                    this.resumeLabel = 1
                    // Scrolls the episode store to index. The return value of scrollToItem is only
                    // compared with COROUTINE_SUSPENDED.
                    if (store.scrollToItem(index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (resumeLabel == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                // On resume, a failure stored in result is rethrown inside the try, so it becomes
                // a SearchFailure instead of reaching the caller.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return try {
                        app.core.ResultChecks.throwOnFailure(result)
                        result as SearchResult
                    } catch (e: Exception) {
                        // A failure with no message still yields SearchFailure(-1, "Search
                        // failed"). Only Exception subclasses are caught, so other Throwables
                        // propagate.
                        SearchFailure(-1, e.message ?: "Search failed")
                    }
                }
                // This start check runs before the try, so a failure passed in at start is thrown
                // rather than turned into a SearchFailure.
                app.core.ResultChecks.throwOnFailure(result)
                return try {
                    val repository = target as SearchRepository
                    val block = SearchRepositoryLambda(repository, index, null)
                    this.resumeLabel = 1
                    // execute returns either the search result at once or COROUTINE_SUSPENDED.
                    // COROUTINE_SUSPENDED is passed up unchanged, and the result then arrives
                    // through the resume branch above.
                    val outcome = repository.execute(block, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        outcome as SearchResult
                    }
                } catch (e: Exception) {
                    SearchFailure(-1, e.message ?: "Search failed")
                }
            }
            4 -> {
                val remoteSearch = target as RemoteSearch
                if (resumeLabel == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                    this.resumeLabel = 1
                    // The scroll below runs only after awaitReady has completed, whether it
                    // returned at once or resumed later.
                    if (remoteSearch.awaitReady(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (resumeLabel == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Scrolls to the item at index, passing 0.0f and true as given. Its return value
                // is not checked for suspension.
                remoteSearch.scrollTo(remoteSearch.itemAt(index), 0.0f, true)
            }
            else -> {
                if (resumeLabel == 0) {
                    app.core.ResultChecks.throwOnFailure(result)
                    // Works like variant 2, but on a ChannelViewModel's episode store.
                    val store = (target as ChannelViewModel).episodeStore
                    this.resumeLabel = 1
                    if (store.scrollToItem(index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (resumeLabel == 1) {
                        app.core.ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
        return Unit
    }
}

/** Variant 1: the movie's watch progress at [index], the flow the variant collects (imported by name above). */
object SearchSuspendSteps {
    /**
     * Returns movie.progressFlow(index) directly without suspending, so variant 1 can wrap the
     * flow with Database.withContext before collecting it.
     */
    fun SearchSuspendLambda(index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, movie: MovieContext) =
        movie.progressFlow(index)
}

/** Variant 3: the repository's paged search over the fetch [block] gives (SearchRepository.fetchPages). */
@Suppress("UNCHECKED_CAST")
private fun SearchRepository.execute(block: SearchRepositoryLambda, completion: Continuation<*>): Any? {
    // The lambda calls fetchPages with the block and is started on completion without dispatch.
    // The caller gets either the finished value or COROUTINE_SUSPENDED and is resumed with the
    // result later.
    val body: suspend () -> Any? = { fetchPages(block) }
    return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
