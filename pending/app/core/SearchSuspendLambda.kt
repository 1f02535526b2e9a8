/*
 * Runs one of four coroutine bodies picked by a kind code: saving an item and then refreshing
 * suggestions, accepting a pending query match, or a paged search of catalog or collection
 * entries. Every constructor packs its arguments into the same untyped slots, and each run method
 * casts those slots back by position. The slot order in a constructor must therefore match the
 * casts in the run method for its kind. The view-model and item constructors fix kind at 1 and 0.
 * The repository constructor takes kind from its caller: 2 selects the catalog search and any
 * value other than 0, 1 or 2 selects the collection search.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlin.Unit

/**
 * Each slot means something different per kind; for example, target holds the onSaved callback for
 * kind 0, the cleared state for kind 1 and the repository for the two search kinds.
 */
class SearchSuspendLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val source: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val textHolder: Any?,
    private val state: Any?,
    private val lastQuery: Any?,
    private val label: Any?,
    private val queryState: Any?,
    private val query: String?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Puts the query text in source, the repository in target and the account in callback, which
     * is where both search methods read them back.
     */
    constructor(kind: Int, repository: Any, query: String, account: Account) :
        this(kind, null, query, repository, account, null, null, null, null, null, null)

    /**
     * Maps the pending query to state, the accepted query to lastQuery, the blocking value to
     * label, the selected item to queryState, the counted flag to textHolder, the cleared state to
     * target and the matched flag to callback.
     */
    constructor(
        viewModel: SearchViewModel,
        checker: MatchChecker,
        pendingQuery: MutableState<String?>,
        acceptedQuery: MutableState<String?>,
        blockingValue: MutableState<String?>,
        selectedItem: MutableState<Item?>,
        countedState: MutableState<Boolean>,
        clearedState: MutableState<*>,
        matchedState: MutableState<Boolean>
    ) : this(
        1,
        viewModel,
        checker,
        clearedState,
        matchedState,
        countedState,
        pendingQuery,
        acceptedQuery,
        blockingValue,
        selectedItem,
        null
    )

    /**
     * Maps onSaved to target, loadSuggestions to callback, note to textHolder, the enabled flag to
     * lastQuery, the text state to label and the results state to queryState.
     */
    constructor(
        actions: ItemActions,
        item: Item,
        query: String,
        note: String,
        onSaved: (suspend () -> Any?)?,
        loadSuggestions: (suspend (String) -> List<Any>)?,
        enabledState: MutableState<Boolean>,
        textState: MutableState<String>,
        resultsState: MutableState<List<Any>>
    ) : this(
        0,
        actions,
        item,
        onSaved,
        loadSuggestions,
        note,
        null,
        enabledState,
        textState,
        resultsState,
        query
    )

    /**
     * The scope argument is not used by any body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> runItemSearch()
            1 -> runMatch()
            2 -> runSearch()
            else -> runCollectionSearch()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runItemSearch(): Any? {
        val actions = owner as ItemActions
        val item = source as Item
        val note = textHolder as String
        // The item is saved before onSaved runs, so the callback sees it already stored.
        actions.repository.addItem(item.category, item.id, query, note)
        val onSaved = target as (suspend () -> Any?)?
        onSaved?.invoke()
        // Suggestions are refreshed only when readFlag returns true for the enabled state, and
        // only when a loader was given.
        if (!readFlag(lastQuery as MutableState<Boolean>)) {
            return Unit
        }
        val loadSuggestions = callback as (suspend (String) -> List<Any>)? ?: return Unit
        val resultsState = queryState as MutableState<List<Any>>
        // The loader gets the text state's current value, which is read after the save, not the
        // query that was saved.
        resultsState.value = loadSuggestions((label as MutableState<String>).value)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMatch(): Any? {
        val checker = source as MatchChecker
        val acceptedQuery = lastQuery as MutableState<String?>
        val viewModel = owner as SearchViewModel
        val pending = (state as MutableState<String?>).value
        // A null pending query also clears the accepted query, so the same text can be accepted
        // again later.
        if (pending == null) {
            acceptedQuery.value = null
            return Unit
        }
        // Nothing happens if the pending query is already accepted, a load is active, or a
        // blocking value is set.
        if (pending == acceptedQuery.value || viewModel.uiState.loading.active.value ||
            (label as MutableState<String?>).value != null
        ) {
            return Unit
        }
        val selected = (queryState as MutableState<Item?>).value
        // With no selected item, -1 is passed to the checker.
        val id = selected?.id ?: -1L
        if (checker.check(id)) {
            val counted = textHolder as MutableState<Boolean>
            // The counted flag makes matchCount grow at most once for as long as that flag stays
            // true.
            if (!counted.value) {
                counted.value = true
                checker.stats.matchCount.incrementAndGet()
            }
            acceptedQuery.value = pending
            (target as MutableState<Any?>).value = null
            (callback as MutableState<Boolean>).value = true
            // onQueryMatched runs on the IO dispatcher in viewModelScope, so it is not cancelled
            // with this coroutine.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onQueryMatched(pending)
            }
        }
        return Unit
    }

    private suspend fun runSearch(): Any? {
        val repository = target as CatalogRepository
        val text = source as String
        val account = callback as Account
        val query = text.trim()
        // The length check uses the trimmed text; " a " trims to "a" and returns an empty list
        // without any request.
        if (query.length < 2) {
            return emptyList<CatalogEntry>()
        }
        try {
            val api = repository.apiFactory.create(account)
            val serverId = account.serverId
            val resultsList = ArrayList<CatalogEntry>()
            // Ids seen on earlier pages are skipped, so an entry that appears on two pages is
            // listed once.
            val seen = LinkedHashSet<Int>()
            var page = 1
            // Pages through the results until the reported total is covered, at most five pages.
            while (page <= 5) {
                // Each page request holds a permit from the shared RequestLimiter semaphore.
                val data = RequestLimiter.semaphore.withPermit {
                    api.searchEntries(serverId, "*", page, query, "added").body?.data
                }
                val items = data?.items ?: emptyList()
                if (items.isEmpty()) {
                    break
                }
                val mapped = items.mapNotNull { toCatalogEntry(it, account.baseUrl) }
                for (entry in mapped) {
                    if (seen.add(entry.id)) {
                        resultsList.add(entry)
                    }
                }
                val total = data?.totalCount ?: 0
                // With total 30 and page size 14, page 1 covers 14 and page 2 covers 28, so the
                // loop stops after page 3 (42 ≥ 30). A missing total counts as 0, so the loop
                // stops after the first page.
                val pageSize = data?.pageSize?.takeIf { it > 0 } ?: 14
                if (pageSize * page >= total) {
                    break
                }
                page++
            }
            if (resultsList.isNotEmpty()) {
                try {
                    // If caching fails, the error is ignored and the results are still returned.
                    repository.dao.insertAll(resultsList)
                } catch (e: Exception) {
                    e.message
                }
            }
            // Sorting uses the untrimmed text, not the trimmed query.
            return sortByRelevance(resultsList, text) { it.title }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's cancel still works; any other failure
            // returns an empty list.
            if (e is CancellationException) throw e
            e.message
            return emptyList<CatalogEntry>()
        }
    }

    /**
     * Same paging, dedupe, caching and sorting as runSearch, but for collection entries.
     */
    private suspend fun runCollectionSearch(): Any? {
        val repository = target as CollectionRepository
        val text = source as String
        val account = callback as Account
        val query = text.trim()
        if (query.length < 2) {
            return emptyList<CollectionEntry>()
        }
        try {
            val api = repository.apiFactory.create(account)
            val serverId = account.serverId
            val resultsList = ArrayList<CollectionEntry>()
            val seen = LinkedHashSet<Int>()
            var page = 1
            // Pages through the results until the reported total is covered, at most five pages.
            while (page <= 5) {
                val data = RequestLimiter.semaphore.withPermit {
                    api.searchCollections(serverId, "*", page, query, "added").body?.data
                }
                val items = data?.items ?: emptyList()
                if (items.isEmpty()) {
                    break
                }
                val mapped = items.mapNotNull { toCollectionEntry(it, account.baseUrl) }
                for (entry in mapped) {
                    if (seen.add(entry.id)) {
                        resultsList.add(entry)
                    }
                }
                val total = data?.totalCount ?: 0
                val pageSize = data?.pageSize?.takeIf { it > 0 } ?: 14
                if (pageSize * page >= total) {
                    break
                }
                page++
            }
            if (resultsList.isNotEmpty()) {
                try {
                    repository.dao.insertAll(resultsList)
                } catch (e: Exception) {
                    e.message
                }
            }
            return sortByRelevance(resultsList, text) { it.title }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            return emptyList<CollectionEntry>()
        }
    }
}
