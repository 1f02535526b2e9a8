/*
 * Turns each upstream value into a new flow and emits everything that flow produces. caseId picks
 * one of twenty branches, covering category lists and paging, counts, searches, lookup by number,
 * guide rows, history, progress, selections, sources and combined per-channel state. invoke makes
 * a fresh loader with the same caseId and repository, stores the collector and value in its
 * fields, and runs invokeSuspend. At label 0 a branch reads those fields, builds its flow, clears
 * them, sets label to 1 and starts emitAll. If emitAll suspends, the marker is returned; on
 * resume, label 1 only checks the result.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
import kotlin.jvm.functions.Function3
import app.core.SuspendBlock as SuspendLambda
import app.core.SortOrder as SortOrder2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.flowext.emitAll
import kotlin.Triple
import app.core.ListTransform as DefaultTransform
import app.core.ListTransform
import java.util.ArrayList as ListWrapper
import app.core.StageRunner as CombinedResultsFlow
import app.core.Channel2 as StreamInfo

/**
 * Suspend block that maps the latest upstream value to a flow and emits all of it.
 * [caseId] selects which of the view model's transformations is run.
 */
class ChannelDataLoader(@JvmField val caseId: Int, completion: Continuation<Any?>?, @JvmField val repository: VlcPlayerViewModel2) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point for invokeSuspend. 0 means emitAll has not been started yet. 1 means emitAll
     * was started, so the next call only checks its result. Any other value reaches the error
     * branch of whichever caseId is running.
     */
    @JvmField
    var label: Int = 0

    /**
     * Collector passed in by invoke. It is read once at label 0 and set to null before emitAll
     * starts, so after that the loader keeps no reference to it.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * Upstream value for this run. Each branch casts it to the shape it expects (Triple, Pair,
     * String, Long, List, CategoryQuery or Channel2), so a value of another shape throws
     * ClassCastException at that cast.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds a new loader on every call instead of reusing this one. Each upstream value therefore
     * gets its own label, collector and value, and only caseId and repository are shared. The
     * completion given here goes to the new loader's constructor.
     */
    override operator fun invoke(collector: FlowCollector<Any?>, value: Any?, completion: Continuation<Any?>): kotlin.Any? {
        val loader = ChannelDataLoader(caseId, completion, repository)
        loader.collector = collector
        loader.value = value
        // Starts the new loader at label 0, with Unit as the incoming result.
        return loader.invokeSuspend(Unit)
    }

    /**
     * Runs twice at most per loader. invoke calls it first with label 0. It is called again with
     * label 1 only if emitAll suspended, and then result carries emitAll's outcome, which is
     * passed to throwOnFailure before Unit is returned.
     */
    override fun invokeSuspend(result: kotlin.Any): kotlin.Any? {
        // The default equivalence and key selector are fetched before the switch because branches
        // 0 and 15 both build a DistinctFlow from them.
        val areEquivalent = DistinctFlow.DEFAULT_ARE_EQUIVALENT
        val keySelector = DistinctFlow.DEFAULT_KEY_SELECTOR
        // caseId is fixed when the loader is built, so every invoke of the same loader takes the
        // same branch. Each branch follows the same two-step label pattern, so changing one
        // branch's flow does not affect the others.
        return when (caseId) {
            // Branch 0 takes a Triple of category, sort order and channel list. For the "all"
            // category it pages only over channels that are not excluded.
            0 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        // first and third may be null, but second must be a SortOrder. A value
                        // that is not a Triple fails this cast.
                        val triple = input as Triple<*, *, *>
                        val category = triple.first as String?
                        val sortOrder = triple.second as SortOrder2
                        val channels = triple.third as List<*>?
                        val flow: Flow<*>
                        // Only the "all" category with a non-null list goes on to filtering. Any
                        // other category, or a null list, falls to the empty-list pipeline in the
                        // else branch.
                        if (channels != null && category == "all") {
                            // Example: channels A (excluded), B and C give visible = [B, C] and
                            // ids = [B.id, C.id].
                            val visible = channels.filter { !(it as ChannelItem).isExcluded }
                            val ids = visible.map { (it as ChannelItem).id }
                            // ids is empty when the list is empty or every channel is excluded. In
                            // that case no paging query runs; the whole channel list, excluded
                            // ones included, is emitted through a DistinctFlow instead.
                            if (ids.isEmpty()) {
                                // Copies the list through an ArrayList and toList, so the emitted
                                // list is a separate list from the one that came from upstream.
                                val allChannels = ListWrapper(channels).toList()
                                val state = ReceiverFlow(allChannels)
                                val source = Mapper(state, 5)
                                val transform = ListTransform(4, allChannels)
                                // The fixed list feeds a DistinctFlow built with the default key
                                // selector and equivalence and with ListTransform(4, allChannels)
                                // as its transform, and the result is wrapped once more in Mapper.
                                val distinct = DistinctFlow(source, keySelector, areEquivalent, transform)
                                flow = Mapper(distinct, 5)
                            } else {
                                // Here category is always "all". Paging gets it, the sort order,
                                // and only the ids of visible channels.
                                val paged = repository.channelRepository.observePaged(category, sortOrder, ids)
                                // FlowAdapter gets the full channel list, excluded channels
                                // included, along with the paged flow.
                                flow = FlowAdapter(paged, channels, 5)
                            }
                        } else {
                            // Same pipeline shape as the empty-ids case, but it starts from an
                            // empty list and uses ListTransform(6), imported here as
                            // DefaultTransform.
                            val state = ReceiverFlow(emptyList<Any?>())
                            val source = Mapper(state, 5)
                            val transform = DefaultTransform(6)
                            val distinct = DistinctFlow(source, keySelector, areEquivalent, transform)
                            flow = Mapper(distinct, 5)
                        }
                        // Clearing the fields and setting label to 1 must happen before emitAll
                        // starts. If emitAll suspends, the resumed call then takes the label-1
                        // path instead of building a second flow.
                        this.collector = null
                        this.value = null
                        label = 1
                        // Runs emitAll with this loader as its continuation. If emitAll suspends,
                        // COROUTINE_SUSPENDED goes back to the caller and invokeSuspend runs again
                        // later with label 1. If it finishes without suspending, Unit is returned
                        // at once.
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    // Resume after emitAll. All emissions are done, so the only step left is to
                    // pass result to throwOnFailure.
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        // Reached only if label holds something other than 0 or 1. error throws
                        // IllegalStateException with this message.
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 1 takes a nullable category name and emits the flow for its count.
            1 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val category = input as String?
                        // The built-in categories have no count.
                        val flow: Flow<*> = when (category) {
                            // null and the three built-in names are matched first, so they never
                            // reach CategoryKey.matchesGroup or the repository. Each of them gets
                            // a fixed -1 through Mapper.
                            null, "favorites", "recent", "recently_added" -> Mapper(-1, 5)
                            else -> if (CategoryKey.matchesGroup(category)) {
                                // Keys that CategoryKey treats as a group read
                                // repository.customGroups through DerivedFlow instead of querying
                                // the channel repository.
                                DerivedFlow(repository.customGroups, 23)
                            } else {
                                // Every other name is counted by observeCount. For example, a
                                // category "news" that is not a group key ends up here.
                                repository.channelRepository.observeCount(category)
                            }
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 2 searches from a Triple of non-null query text and two Boolean flags. A null
            // query fails the String cast.
            2 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val triple = input as Triple<*, *, *>
                        val query = triple.first as String
                        val firstOption = triple.second as Boolean
                        val secondOption = triple.third as Boolean
                        val flow: Mapper
                        // Queries shorter than two characters start no search. For example, "" and
                        // "a" both emit an empty list, while "ab" starts a SearchBlock.
                        if (query.length == 0 || query.length < 2) {
                            flow = Mapper(emptyList<Any?>(), 5)
                        } else {
                            // Argument order matters here: SearchBlock gets secondOption (the
                            // Triple's third element) before firstOption (its second). The
                            // trailing null and 2 are passed as given.
                            val search = SearchBlock(repository, query, secondOption, firstOption, null, 2)
                            flow = Mapper(search, 7)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 3 searches inside a given channel list, from a Pair of non-null query and
            // nullable list.
            3 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val pair = input as Pair<*, *>
                        val query = pair.first as String
                        val channels = pair.second as List<*>?
                        val flow: Mapper
                        // Both conditions must hold. A null list, or a query under two characters
                        // such as "x", gives an empty list, which is the same two-character
                        // minimum as branch 2.
                        if (channels != null && query.length >= 2) {
                            // ListSearchBlock gets the channel list, the repository and the query.
                            // Its result is wrapped in Mapper with 7, as in branch 2.
                            val search = ListSearchBlock(channels, repository, query, null)
                            flow = Mapper(search, 7)
                        } else {
                            flow = Mapper(emptyList<Any?>(), 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 4 looks up a channel by its number, from a Pair of nullable Int and an id.
            4 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val pair = input as Pair<*, *>
                        val number = pair.first as Int?
                        val id = (pair.second as Number).toLong()
                        // A null number skips the repository and yields a single null through
                        // Mapper. Otherwise both number and id are passed to observeByNumber.
                        val flow: Flow<*> = if (number != null) repository.channelRepository.observeByNumber(number, id) else Mapper(null, 5)
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 5 reads programme guide rows for the current stream, from a nullable
            // Channel2.
            5 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val info = input as StreamInfo?
                        val epgId: String? = info?.epgChannelId
                        val flow: Flow<*>
                        if (epgId != null) {
                            // The time is read once per upstream value. The EpgQuery built below
                            // keeps this instant for as long as its flow is collected, and a new
                            // upstream value builds a new query with a new time.
                            val currentTimeMillis = System.currentTimeMillis()
                            // createFlow gets the EPG database, false, the single table name
                            // "epg", and an EpgQuery made from the id, the captured time and 0.
                            // The result is wrapped in WrappedFlow.
                            val query = CollectionUtils.createFlow(repository.epgRepository.dao.database, false, arrayOf("epg"), EpgQuery(epgId, currentTimeMillis, 0))
                            flow = WrappedFlow(query, 10)
                        } else {
                            flow = Mapper(emptyList<Any?>(), 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 6 passes the nullable list straight to ListBlock. No null or empty check is
            // made in this branch.
            6 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val list = input as List<*>?
                        val block = ListBlock(21, list, null, repository)
                        // The ListBlock, created with 21, the list, null and the repository, is
                        // wrapped in Mapper with 7.
                        val flow = Mapper(block, 7)
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 7 passes the nullable Channel2 to ChannelBlock together with the repository.
            // No null check is made here either.
            7 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val info = input as StreamInfo?
                        val block = ChannelBlock(8, info, repository, null)
                        val flow = Mapper(block, 7)
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 8 observes the programme repository for one channel id. A null id gives an
            // empty set instead.
            8 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id != null) repository.programRepository.observeForChannel(id) else Mapper(emptySet<Any?>(), 5)
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 9 builds, for each channel, a flow of its "LIVE" history entries, and
            // combines them all.
            9 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val list = input as List<*>?
                        val flow: Flow<*>
                        // A null or empty list gives a single null through Mapper. Because of this
                        // check, CombinedResultsFlow never gets an empty array in this branch.
                        if (list != null && !list.isEmpty()) {
                            // Unchecked cast: every element must be a ChannelItem, or the lambda
                            // throws ClassCastException when it reads id.
                            val flows = (list as List<ChannelItem>).map { channel ->
                                val entries = repository.historyRepository.observeEntries(channel.id, "LIVE")
                                // Each history flow goes into a PairedFlow together with the
                                // ChannelItem it was built for.
                                PairedFlow(entries, channel, 12)
                            }
                            // One flow per channel, in list order. For example, three channels
                            // give an array of three flows.
                            val flowArray = flows.toList().toTypedArray()
                            flow = CombinedResultsFlow(flowArray, 25)
                        } else {
                            flow = Mapper(null, 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 10 observes "LIVE" progress for a channel id. A null id gives an empty set.
            10 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id != null) repository.progressRepository.observeProgress(id, "LIVE") else Mapper(emptySet<Any?>(), 5)
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 11 observes "LIVE" history entries for an id. A null id gives an empty list,
            // not an empty set.
            11 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id == null) Mapper(emptyList<Any?>(), 5) else repository.historyRepository.observeEntries(id, "LIVE")
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 12 observes the selection stored under "cat_live" for an id. A null id gives
            // an empty set.
            12 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id == null) Mapper(emptySet<Any?>(), 5) else repository.selectionRepository.observeSelection(id, "cat_live")
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 13 chooses between one source and all sources, based on the size of the
            // incoming list.
            13 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        // The cast is to a non-null List, so a null value fails here; only the
                        // size is used afterwards.
                        val size = (input as List<*>).size
                        val sources = repository.sourceRepository
                        val flow: Flow<*>
                        // With zero or one element only the first source is observed. With two or
                        // more, for example size 2, all sources are paired with
                        // repository.sourceSelection through MergeBlock.
                        if (size < 2) {
                            flow = sources.observeFirst()
                        } else {
                            val all = sources.observeAll()
                            val selection = repository.sourceSelection
                            val merge = MergeBlock(3, null, 9)
                            flow = PairCombineFlow(all, selection, merge, 0)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 14 turns a CategoryQuery into the flow of channels or stations for that
            // category.
            14 -> {
                val channelRepository = repository.channelRepository
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val query = input as CategoryQuery
                        val category = query.category
                        val favoritesEnabled = query.favoritesEnabled
                        val sortOrder = query.sortOrder
                        // Example: "radio_jazz" gives radioGroup "jazz". Any category without the
                        // prefix, and a null category, gives null.
                        val radioGroup: String? = if (category != null && category.startsWith("radio_")) {
                            category.removePrefix("radio_")
                        } else {
                            null
                        }
                        // The radio prefix is checked first, so a radio key never reaches the
                        // built-in names or CategoryKey below.
                        val flow: Flow<*> = if (radioGroup != null) {
                            repository.radioRepository.observeStations(radioGroup)
                        } else if (category != null) {
                            when (category) {
                                "recently_added" -> SortedFlow(channelRepository.observeRecentlyAdded(), sortOrder, 8)
                                "recent" -> SortedFlow(repository.recentRepository.observeRecent(), sortOrder, 7)
                                "favorites" -> if (favoritesEnabled) {
                                    // The three built-in lists are sorted by SortedFlow using
                                    // sortOrder. Favorites are listed only when favoritesEnabled
                                    // is true; otherwise they give an empty list.
                                    SortedFlow(channelRepository.observeFavorites(), sortOrder, 6)
                                } else {
                                    Mapper(emptyList<Any?>(), 5)
                                }
                                else -> if (CategoryKey.isUnsupported(category)) {
                                    // Keys that CategoryKey.isUnsupported accepts give an empty
                                    // list without any query.
                                    Mapper(emptyList<Any?>(), 5)
                                } else {
                                    // Any other key is split by CategoryKey into a name and an id.
                                    // observeCategory gets both plus the sort order, so sorting is
                                    // done there and not by SortedFlow.
                                    val name = CategoryKey.nameOf(category)
                                    val categoryId = CategoryKey.idOf(category)
                                    channelRepository.observeCategory(name, sortOrder, categoryId)
                                }
                            }
                        } else {
                            // A null category gives an empty list.
                            Mapper(emptyList<Any?>(), 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 15 builds paging for a category, from a Pair of nullable category and sort
            // order.
            15 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val pair = input as Pair<*, *>
                        val category = pair.first as String?
                        val sortOrder = pair.second as SortOrder2
                        // Same prefix rule as branch 14: "radio_jazz" gives "jazz", and any other
                        // key gives null.
                        val radioGroup: String? = if (category != null && category.startsWith("radio_")) {
                            category.removePrefix("radio_")
                        } else {
                            null
                        }
                        val flow: Flow<*>
                        // A null category, the three built-in names and unsupported keys get no
                        // paging. They all fall to the empty DistinctFlow pipeline, the same one
                        // branch 0 builds for input other than "all".
                        if (category != null && category != "favorites" && category != "recently_added" && category != "recent"
                                && !CategoryKey.isUnsupported(category)) {
                            if (radioGroup != null) {
                                // Radio keys page stations by the group name with the prefix
                                // removed; the sort order is not passed.
                                flow = repository.radioRepository.observePaged(radioGroup)
                            } else {
                                // Precondition: CategoryKey.nameOf must return non-null for every
                                // key that passes the checks above, or the !! throws
                                // NullPointerException.
                                val name = CategoryKey.nameOf(category)!!
                                val categoryId = CategoryKey.idOf(category)
                                // Unlike branch 0, this paging call gets the category's name and
                                // id instead of a list of channel ids.
                                flow = repository.channelRepository.observePaged(name, sortOrder, categoryId = categoryId)
                            }
                        } else {
                            val state = ReceiverFlow(emptyList<Any?>())
                            val source = Mapper(state, 5)
                            val transform = DefaultTransform(6)
                            val distinct = DistinctFlow(source, keySelector, areEquivalent, transform)
                            flow = Mapper(distinct, 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 16 observes the selection stored under "live" for an id. A null id gives an
            // empty set.
            16 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id == null) Mapper(emptySet<Any?>(), 5) else repository.selectionRepository.observeSelection(id, "live")
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 17 observes the selection stored under "live_favorites" for an id. A null id
            // gives an empty set.
            17 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val id = input as Long?
                        val flow: Flow<*> = if (id == null) Mapper(emptySet<Any?>(), 5) else repository.selectionRepository.observeSelection(id, "live_favorites")
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Branch 18 combines the latest row of each listed channel with preferences and
            // playback state, using repository.displaySettings as the combining function.
            18 -> {
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val list = input as List<*>?
                        val flow: Flow<*>
                        // Only null gives a single null through Mapper. An empty list is not
                        // treated specially and produces an empty flow array for
                        // CombinedResultsFlow.
                        if (list == null) {
                            flow = Mapper(null, 5)
                        } else {
                            // Unchecked cast as in branch 9: each element must be a ChannelItem.
                            // One observeChannel flow is built per channel, in list order.
                            val flows = (list as List<ChannelItem>).map { channel ->
                                repository.channelRepository.observeChannel(channel.id)
                            }
                            val flowArray = flows.toList().toTypedArray()
                            // combine waits until each of its three flows has emitted once. It
                            // then calls displaySettings with their latest values, and again
                            // whenever any of them emits. displaySettings is cast to a
                            // three-argument suspend function, and preferences to PreferenceStore;
                            // a value of another type fails the cast.
                            flow = kotlinx.coroutines.flow.combine(CombinedResultsFlow(flowArray, 23), (repository.preferences as PreferenceStore).observe(23), repository.playbackState, repository.displaySettings as suspend (Any?, Any?, Any?) -> Any?)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                // Every caseId without its own branch ends up here, not only 19. It pairs each
                // channel with its own row flow and combines them.
                val collector = this.collector
                val input = this.value
                when (label) {
                    0 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        val list = input as List<*>?
                        val flow: Flow<*>
                        // Null and empty lists are both handled here and give an empty map.
                        if (list != null && !list.isEmpty()) {
                            val flows = (list as List<ChannelItem>).map { channel ->
                                val channelFlow = repository.channelRepository.observeChannel(channel.id)
                                // Each channel's row flow goes into a PairedFlow with the
                                // ChannelItem it came from, using 11 where branch 9 uses 12.
                                PairedFlow(channelFlow, channel, 11)
                            }
                            val flowArray = flows.toList().toTypedArray()
                            // For example, two channels give an array of two flows, combined with
                            // 24.
                            flow = CombinedResultsFlow(flowArray, 24)
                        } else {
                            // The fallback here is an empty map, while branch 9 emits null for the
                            // same empty input. Code that collects from both branches has to
                            // expect both shapes.
                            flow = Mapper(emptyMap<Any?, Any?>(), 5)
                        }
                        this.collector = null
                        this.value = null
                        label = 1
                        if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        app.core.ResultChecks.throwOnFailure(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}

/**
 * A ChannelDataLoader as the transform that transformLatest takes (VlcPlayerViewModel2 calls
 * PlayerFlowSwitch(case, null, this)): the compiled suspend lambda is that function type at run time, since
 * it implements Function3 and is invoked with the continuation last.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerFlowSwitch(caseId: Int, completion: Continuation<Any?>?, repository: VlcPlayerViewModel2): suspend FlowCollector<Any?>.(Any?) -> Unit =
    ChannelDataLoader(caseId, completion, repository) as suspend FlowCollector<Any?>.(Any?) -> Unit
