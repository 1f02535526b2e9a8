package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Reloads a hub.
 *   Built with (repo, request): marks the hub's rows as loading in the view model's state,
 *   loads them and stores the result under the request's key.
 *   Built with (request, repo): looks up the request's title and returns the request with it.
 */
class ReloadSuspend private constructor(
    private val variant: Int,
    private val request: CuratedCategory,
    private val repo: HubViewModel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The variant comes only from argument order: (request, repo) looks up the title, and (repo,
     * request) reloads rows.
     */
    constructor(request: CuratedCategory, repo: HubViewModel) : this(1, request, repo)

    constructor(repo: HubViewModel, request: CuratedCategory) : this(0, request, repo)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                // The setting is read once per call, and the same hub list feeds both the
                // placeholders and the loader.
                val useWatchedList: Boolean = repo.settings.usePrimaryHubs.first()
                val source = if (useWatchedList) repo.primaryHubs else repo.fallbackHubs
                var inserted = false
                // Retries until no other writer changed hubsState between the read and the write,
                // so concurrent updates are kept.
                while (!inserted) {
                    val current = repo.hubsState.value
                    inserted = repo.hubsState.compareAndSet(
                        current,
                        AvatarIndex.withEntry(
                            ObjectPair(request.key, source.map { CuratedHub(it.id, emptyList(), true) }),
                            current,
                        ),
                    )
                }
                // If the load throws, the loading placeholders stay under request.key.
                val rows: List<Any?> = ScopeRunner.runInScope(HubRowsLoader(18, source, repo, request, null))
                var stored = false
                while (!stored) {
                    val current = repo.hubsState.value
                    stored = repo.hubsState.compareAndSet(
                        current,
                        AvatarIndex.withEntry(ObjectPair(request.key, rows), current),
                    )
                }
                return Unit
            }
            else -> {
                val titles = repo.titles
                val titleId = request.titleId
                // titleId is tried first, and altTitleId only when titleId is null. If both are
                // null, the title is null.
                val title: String? =
                    if (titleId != null) {
                        titles.loadTitle(titleId)
                    } else {
                        val altTitleId = request.altTitleId
                        if (altTitleId != null) {
                            // A cache hit skips the dispatcher; a miss runs the lookup on
                            // titles.dispatcher.
                            val cached = titles.cache[altTitleId]
                            if (cached != null) {
                                // An empty cached entry means the title is known to be missing.
                                if (cached.isEmpty()) null else cached
                            } else {
                                ContextRunner.runOn(titles.dispatcher, TitleLookup(altTitleId, 0, null, titles))
                            }
                        } else {
                            null
                        }
                    }
                return CuratedCategory.withTitle(request, title)
            }
        }
    }
}
