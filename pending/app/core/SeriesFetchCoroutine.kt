/*
 * Each instance runs one of many suspend bodies chosen by id. invoke copies the collector and the
 * upstream argument into a fresh instance, and invokeSuspend builds a flow from that argument and
 * hands it, with the collector, to pdd.z0. The argument's expected shape depends on id: a String,
 * a Long, a Boolean, a list of PlaylistSectionInfo, or a Pair or qxa triple of these, and a wrong
 * shape fails with a ClassCastException at the cast. Most branches use a vf1(...) fallback instead
 * of querying a repository when the argument is null, empty or a reserved category key. The label
 * field makes a resume after suspension return Unit without building the flow again.
 */
package app.core

import app.core.a51
import kotlinx.coroutines.flow.FlowCollector as a73
import app.core.bm2
import kotlin.coroutines.Continuation as ck1
import app.core.cm2
import app.core.d83
import app.core.hm2
import app.core.i9
import kotlin.Pair as jb7
import app.core.k87
import kotlin.Unit as m2b
import app.core.ma7
import app.core.o83
import app.core.pdd
import app.core.qxa
import app.core.sm1
import app.core.vf1
import app.core.vt6
import app.core.vx
import app.core.SuspendBlock as wda
import kotlin.jvm.functions.Function3 as xf3
import app.core.y63
import app.core.ze0

/**
 * Suspend lambdas of the series screen that switch to a new flow for each upstream value.
 * [id] selects which lambda body runs.
 */
class SeriesFetchCoroutine(val id: Int, completion: ck1<Any?>?, val repository: SeriesViewModel) :
    wda(3, completion), xf3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by invoke on the new instance. invokeSuspend copies it to a local and clears it
     * before the hand-off, so the instance keeps no reference to the collector.
     */
    var scope: a73<Any?>? = null
    /**
     * Upstream value for this run; each branch's cast fixes its expected type.
     */
    var argument: Any? = null
    /**
     * Never runs a body on this instance. It builds a new SeriesFetchCoroutine with the same id,
     * repository and the given completion, stores the collector and argument on it, and starts it
     * with Unit as the result. Each call therefore gets its own label, scope and argument.
     */
    override fun invoke(
        scope: Any?,
        argument: Any?,
        completion: Any?): Any? {
        // Only the collector type is checked at runtime. Its type argument is erased, and null
        // passes.
        val collector = scope as a73<Any?>?
        return SeriesFetchCoroutine(id, completion as ck1<Any?>?, repository).apply {
            this.scope = collector
            this.argument = argument
        }.invokeSuspend(kotlin.Unit)
    }

    /**
     * 0 before the body runs, set to 1 just before the hand-off; any other value takes the error
     * path in invokeSuspend.
     */
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        // These fallback values are read once per run, and several branches pass the same
        // emptyList, emptySet or emptyMap objects to vf1 or to a store query.
        val uiReceiver = ma7.f
        val hintReceiver = ma7.g
        val emptyMap = cm2.a
        val emptySet = hm2.a
        val emptyList = bm2.a
        val unit = kotlin.Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Copied before the fields are cleared at the end of the body.
        val collector = scope
        // Label 1 means emitAll suspended earlier and has now finished.
        when (label) {
            0 -> app.core.ResultChecks.throwOnFailure(result)
            1 -> {
                app.core.ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                // Reached only for a label other than 0 or 1; after vx.l it returns null.
                vx.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // This when expression yields the flow to hand off, so every branch, including each
        // fallback, must produce one.
        val flow = when(id) {
            0 -> {
                val seriesRepository = repository.repository
                // The argument is a category key or null. "home" observes "all". A reserved key,
                // null, or a key that CategoryIds marks as special or playlist gets vf1(-1, 5).
                // Any other key is observed directly, so "drama" with both checks false reaches
                // observeCategory("drama").
                val arg = argument as String?
                if(arg == "home") seriesRepository.observeCategory("all")
                else if(arg != null && arg !in arrayOf("favorites", "search", "continue_watching", "popular", "downloaded")) {
                    if(CategoryIds.isSpecialCategory(arg) || CategoryIds.isPlaylistCategory(arg)) {
                        vf1(-1, 5)
                    }
                    else seriesRepository.observeCategory(arg)
                }
                else vf1(-1, 5)
            }
            1 -> {
                // Here a, b and c hold the query, an audiobook flag and a sort order. b is cast to
                // a non-null Boolean, so a null flag throws.
                val triple = argument as qxa<*, *, *>
                val dbQuery = triple.a as String?
                val isAudiobook = triple.b as Boolean
                val sortOrder = triple.c as SortOrder?
                dbQuery?.let { query ->
                    if(query !in setOf("favorites", "continue_watching", "search", "home", "downloaded")) {
                        // Only a query outside the reserved set gets here. "popular" still takes
                        // the empty fallback, while any other query is split by CategoryIds into a
                        // category name and the value passed as accountId. Null and reserved
                        // queries reach the same fallback through the else and the elvis.
                        when(query) {
                            "popular" -> vf1(ma7(vf1(k87(emptyList), 5), uiReceiver, hintReceiver, vt6(6)), 5)
                            else -> {
                                val seriesRepository = repository.repository
                                val s = CategoryIds.toCategoryName(query)
                                val categoryId = CategoryIds.toId(query)
                                seriesRepository.observeSeries(
                                    category=s,
                                    isAudiobook=isAudiobook,
                                    sortOrder=sortOrder,
                                    accountId=categoryId
                                )
                            }
                        }
                    } else vf1(ma7(vf1(k87(emptyList), 5), uiReceiver, hintReceiver, vt6(6)), 5)
                } ?: vf1(ma7(vf1(k87(emptyList), 5), uiReceiver, hintReceiver, vt6(6)), 5)
            }
            2 -> {
                // Here b is a Pair of audiobook flag and sort order, and c is an optional section
                // list. Only the "all" query with a non-null list queries the repository.
                val triple = argument as qxa<*, *, *>
                val dbQuery = triple.a as String?
                val pair = triple.b as jb7<*, *>
                val playlists = triple.c as List<*>?
                val isAudiobook = pair.a as Boolean
                val sortOrder = pair.b as SortOrder?
                if(playlists != null && dbQuery == "all") {
                    // Sections flagged isError are dropped before their account ids are taken. For
                    // example, three sections with one in error pass two ids to observeSeries.
                    val accountIds = playlists.filter { !(it as PlaylistSectionInfo).isError }.map {
                        (it as PlaylistSectionInfo).accountId
                    }
                    // An empty list, or one where every section is in error, runs no query.
                    // Instead, a51.I applied to a single PlaylistGroup of all sections gives
                    // items, which go both to vf1 and to i9.
                    if(accountIds.isEmpty()) {
                        val items = a51.I(PlaylistGroup(playlists))
                        vf1(ma7(vf1(k87(items), 5), uiReceiver, hintReceiver, i9(4, items)), 5)
                    }
                    else ListMappedFlow(
                        repository.repository.observeSeries(dbQuery, isAudiobook, sortOrder, accountIds),
                        playlists,
                        4
                    )
                }
                else vf1(ma7(vf1(k87(emptyList), 5), uiReceiver, hintReceiver, vt6(6)), 5)
            }
            3 -> {
                // A null list yields vf1(null, 5). Otherwise the per-section observeDetails flows
                // are combined and merged with settings.observe(23), origin, filterState and
                // layoutState through PlaylistRowsTransform, then joined with stateFlow.
                val selectedIds = argument as List<*>?
                if(selectedIds == null) vf1(null, 5)
                else {
                    // An empty list still proceeds and gives CombinedFlow an empty array. Every
                    // element must be a PlaylistSectionInfo. The settings field must also be a
                    // FeatureFlags for the cast below.
                    val flows = selectedIds.map { repository.repository.observeDetails((it as PlaylistSectionInfo).accountId) }
                    val combined = sm1.x(
                        CombinedFlow(flows.toList().toTypedArray<y63<*>>(), 18),
                        (repository.settings as FeatureFlags).observe(23),
                        repository.origin,
                        repository.filterState,
                        repository.layoutState,
                        PlaylistRowsTransform(1, selectedIds, null, repository)
                    )
                    o83(combined, repository.stateFlow, CombineTransform(3, null, 5), 0)
                }
            }
            4 -> {
                // A null list, a false flag and an enabled list give three outcomes: vf1(null, 5),
                // vf1(emptyList, 5), or one progress store query over all account ids, combined
                // with progressState and stateFlow.
                val pair = argument as jb7<*, *>
                val playlists = pair.a as List<*>?
                val enabled = pair.b as Boolean
                if(playlists == null) vf1(null, 5)
                else if(!enabled) vf1(emptyList, 5)
                else {
                    val store = repository.progressStore
                    // Unlike branch 2, sections in error are not filtered out here.
                    val accountIds = playlists.map { (it as PlaylistSectionInfo).accountId }
                    sm1.z(
                        store.observe(emptyList, IdsQuery(store, accountIds, 1)),
                        repository.progressState,
                        repository.stateFlow,
                        PlaylistProgressTransform(1, playlists, null, repository)
                    )
                }
            }
            5 -> {
                val pair = argument as jb7<*, *>
                // Queries the progress store only when the flag is true and the id is non-null;
                // otherwise it yields vf1(emptySet, 5). Branch 7 runs the same query but passes 14
                // instead of 13 to MappedFlow and falls back to emptyMap.
                val accountId = pair.a as Long?
                if(pair.b as Boolean && accountId != null) {
                    val store = repository.progressStore
                    MappedFlow(store.observe(emptyList, IdQuery(store, accountId, 1)), 13)
                }
                else vf1(emptySet, 5)
            }
            6 -> {
                val pair = argument as jb7<*, *>
                val playlists = pair.a as List<*>?
                val enabled = pair.b as Boolean
                // The flag is cast before this check but tested after it. A null or empty list
                // gives vf1(null, 5) whatever the flag is, while a false flag with sections gives
                // vf1(emptySet, 5).
                if(playlists != null && !playlists.isEmpty()) {
                    if(!enabled) vf1(emptySet, 5)
                    else {
                        val flows = playlists.map { item ->
                            val playlist = item as PlaylistSectionInfo
                            val store = repository.progressStore
                            // Each section gets its own progress query, wrapped together with that
                            // section before all are combined.
                            PlaylistMappedFlow(store.observe(emptyList, IdQuery(store, playlist.accountId, 1)), playlist, 10)
                        }
                        CombinedFlow(flows.toList().toTypedArray<y63<*>>(), 22)
                    }
                }
                else vf1(null, 5)
            }
            7 -> {
                val pair = argument as jb7<*, *>
                val accountId = pair.a as Long?
                if(pair.b as Boolean && accountId != null) {
                    val store = repository.progressStore
                    MappedFlow(store.observe(emptyList, IdQuery(store, accountId, 1)), 14)
                }
                else vf1(emptyMap, 5)
            }
            8 -> {
                // A non-null String is required. An empty query calls
                // repository.isSearchEmpty.m(null, false) before returning vf1(emptyList, 5). Any
                // other query wraps a SearchBlock in vf1 with 7.
                val dbQuery = argument as String
                if(dbQuery.isEmpty()) {
                    repository.isSearchEmpty.m(null, false)
                    vf1(emptyList, 5)
                } else vf1(SearchBlock(repository, dbQuery, null, 3), 7)
            }
            9 -> {
                val pair = argument as jb7<*, *>
                // Searches only with a non-null list and a query of at least two characters. "a",
                // null or a missing list gives vf1(emptyList, 5).
                val dbQuery = pair.a as String?
                val playlists = pair.b as List<*>?
                if(playlists != null && dbQuery != null && dbQuery.length >= 2) vf1(
                    PlaylistSearchBlock(26, playlists, repository, dbQuery, null),
                    7
                )
                else vf1(emptyList, 5)
            }
            10 -> {
                // Each section's account id becomes an AccountLoadBlock wrapped in vf1. These are
                // combined and merged with origin and stateFlow through PlaylistCountsTransform. A
                // null list yields vf1(null, 5), while an empty one proceeds with an empty array.
                val selectedIds = argument as List<*>?
                if(selectedIds == null) vf1(null, 5)
                else {
                    val flows = selectedIds.map {
                        val seriesRepository = repository.repository
                        val accountId: Long? = (it as PlaylistSectionInfo).accountId
                        vf1(AccountLoadBlock(seriesRepository, accountId, 15, null, 8), 7)
                    }
                    sm1.z(
                        CombinedFlow(flows.toList().toTypedArray<y63<*>>(), 20),
                        repository.origin,
                        repository.stateFlow,
                        PlaylistCountsTransform(1, selectedIds, null, repository)
                    )
                }
            }
            11 -> {
                // One dataDao query for "SERIES" per section, each wrapped with its section and
                // then combined. A null or empty list gives vf1(null, 5).
                val selectedIds = argument as List<*>?
                if(selectedIds != null && !selectedIds.isEmpty()) {
                    val flows = selectedIds.map {
                        PlaylistMappedFlow(
                            repository.dataDao.observeByAccount((it as PlaylistSectionInfo).accountId, "SERIES"),
                            it,
                            9
                        )
                    }
                    CombinedFlow(flows.toList().toTypedArray<y63<*>>(), 21)
                }
                else vf1(null, 5)
            }
            12 -> {
                // Branches 12 to 18, except 15, take a nullable account id and return an empty
                // fallback on null: emptyList for 12 and 13, emptySet for the rest.
                val accountId = argument as Long?
                if(accountId == null) vf1(emptyList, 5)
                else repository.dataDao.observeByAccount(accountId, "SERIES")
            }
            13 -> {
                val accountId = argument as Long?
                if(accountId == null) vf1(emptyList, 5)
                else {
                    val downloads = repository.episodeDao
                    downloads.dao.observeByType(accountId, DownloadContentType.EPISODE)
                }
            }
            14 -> {
                // Branches 14, 16, 17 and 18 differ only in the tag string passed to
                // observeTagged.
                val accountId = argument as Long?
                if(accountId == null) vf1(emptySet, 5)
                else repository.watchDao.observeTagged(accountId, "series")
            }
            15 -> {
                // The Boolean is forwarded into CategoryQueryBlock. ze0.E also receives the
                // database, the prefs loaded now, four name strings and emptyMap.
                val allowNsfw = argument as Boolean
                val seriesRepository = repository.repository
                ze0.E(
                    seriesRepository.database,
                    seriesRepository.prefs.load(),
                    arrayOf("series", "category_order", "custom_category_items", "custom_categories"),
                    emptyMap,
                    CategoryQueryBlock(5, seriesRepository, null, allowNsfw)
                )
            }
            16 -> {
                val accountId = argument as Long?
                if(accountId == null) vf1(emptySet, 5)
                else repository.watchDao.observeTagged(accountId, "series_favorites")
            }
            17 -> {
                val accountId = argument as Long?
                if(accountId == null) vf1(emptySet, 5)
                else repository.watchDao.observeTagged(accountId, "series_continue")
            }
            18 -> {
                val accountId = argument as Long?
                if(accountId == null) vf1(emptySet, 5)
                else repository.watchDao.observeTagged(accountId, "cat_series")
            }
            19 -> {
                // A null list reads every category through d83.b with CategoryLoadBlock. A
                // non-null list, even an empty one, ignores its contents and joins a filtered
                // repository flow with categoryState.
                val selectedIds = argument as List<*>?
                repository.categoryRepository.let { repo ->
                    if(selectedIds == null) d83.b(repo.dao.observeAll(), CategoryLoadBlock(null, repo, 5))
                    else o83(
                        repo.observe(CategoryFilter(repo, 2)),
                        repository.categoryState,
                        MergeTransform(3, null, 7),
                        0
                    )
                }
            }
            else -> {
                // Any id outside 0 to 19 lands here. It builds per-section observeDetails flows
                // wrapped with their sections and combined, and a null or empty list gives
                // vf1(emptyMap, 5).
                val selectedIds = argument as List<*>?
                if(selectedIds != null && !selectedIds.isEmpty()) {
                    val flows = selectedIds.map {
                        PlaylistMappedFlow(
                            repository.repository.observeDetails((it as PlaylistSectionInfo).accountId),
                            it,
                            8
                        )
                    }
                    CombinedFlow(flows.toList().toTypedArray<y63<*>>(), 19)
                }
                else vf1(emptyMap, 5)
            }
        }
        // Clearing the fields and setting label to 1 must come before the call, so that a resume
        // after suspension returns Unit from the label check instead of rebuilding the flow.
        scope = null
        argument = null
        label = 1
        // The flow is cast without a runtime type-argument check. COROUTINE_SUSPENDED is passed up
        // unchanged, and any other return means the hand-off completed without suspending, so Unit
        // is returned.
        return if(pdd.z0(collector, flow as y63<Any?>, this) === suspended) suspended else unit
    }
}
