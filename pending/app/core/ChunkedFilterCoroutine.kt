/*
 * Runs as a hand-built suspend state machine. invokeSuspend first turns the numeric ids into
 * strings, then walks the profiles one at a time: it asks the repository for each profile's
 * filter, then asks the item DAO for that profile's items in batches drawn from the id strings.
 * Before each suspending call, every local it will need again is copied into the fields and
 * resumePoint is set, so a resume re-enters the right branch and restores them. Items accepted by
 * a profile's filter are appended to one shared list, which is returned once the profiles run out.
 * create and invoke start a fresh instance for each call.
 */
package app.core

import kotlin.jvm.functions.Function2 as vf3
import app.core.RawContinuation as ck1
import app.core.SuspendBlock as wda
import kotlinx.coroutines.CoroutineScope as ol1

/**
 * For every profile, loads its item filter (falling back to the default filter), fetches the
 * profile's items for the given ids in chunks of 500 and returns all items the filter accepts.
 * Any other failure yields an empty list.
 */
class ChunkedFilterCoroutine(
    @JvmField val ids: List<*>,
    @JvmField val entries: List<*>,
    @JvmField val repository: ProfileRepository,
    completion: ck1?,
) : wda(2, completion), vf3<Any?, Any?, Any?> {
    /**
     * Together with the fields below, these hold the locals of invokeSuspend across a suspension;
     * they are written just before getFilter or getItems is called and read back in the matching
     * resume branch.
     */
    @JvmField var pendingChunks: List<*>? = null
    @JvmField var filteredItems: MutableList<FilterItem>? = null
    @JvmField var inputIterator: Iterator<*>? = null
    @JvmField var currentEntry: Profile? = null
    @JvmField var chunkIterator: Iterator<*>? = null
    @JvmField var state: ItemFilter? = null
    @JvmField var results: MutableCollection<Any?>? = null
    @JvmField var config: ProfileRepository? = null
    /**
     * 0 means not started, 1 means waiting on getFilter and 2 means waiting on getItems; any other
     * value makes invokeSuspend report an error and return null.
     */
    @JvmField var resumePoint: Int = 0

    /**
     * Builds a new instance with the same inputs and fresh state; the value argument is not used.
     */
    override fun create(value: Any?, completion: ck1?): ck1 {
        return ChunkedFilterCoroutine(
            ids = ids,
            entries = entries,
            repository = repository,
            completion = completion,
        )
    }

    /**
     * The first argument must be a CoroutineScope, or the cast throws; the new instance is started
     * with Unit as its initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as ol1, completion as ck1?) as ChunkedFilterCoroutine)
            .invokeSuspend(kotlin.Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Returned when a run is abandoned, and also used as the item set of a profile whose items
        // could not be loaded.
        val empty: Iterable<*> = bm2.a
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        lateinit var idStrings: List<*>
        lateinit var found: MutableList<FilterItem>
        lateinit var entryIter: Iterator<*>
        lateinit var entry: Profile
        lateinit var filter: ItemFilter
        lateinit var repo: ProfileRepository
        lateinit var chunkIter: Iterator<*>
        lateinit var collected: MutableCollection<Any?>
        lateinit var items: Iterable<*>
        // Holds the raw result of the latest suspending call, whether returned directly or passed
        // in on resume; step 2 casts it to ItemFilter and step 4 casts it to Iterable.
        var loaded: Any? = null
        // 0: chunk loading failed, 1: next profile, 2: filter loaded, 3: default filter,
        // 4: chunk items loaded, 5: start chunks, 6: next chunk, 7: filter the profile's items
        var step: Int

        // Restores state from the fields according to where the previous run stopped, then picks
        // the step the loop starts at.
        when (resumePoint) {
            0 -> {
                app.core.ResultChecks.throwOnFailure(result)
                try {
                    // Each id is read as a Number and converted to its integer string, so 12.7
                    // becomes "12" and 7L becomes "7"; an id that is not a Number makes the
                    // element cast throw, and the run returns the empty result.
                    val idList = ArrayList<String>(a51.q(ids, 10))
                    for (number in ids as Iterable<Number>) {
                        idList.add(number.toInt().toString())
                    }
                    found = ArrayList()
                    entryIter = entries.iterator()
                    idStrings = idList
                    step = 1
                } catch (e: Exception) {
                    e.message
                    return empty
                }
            }
            1 -> {
                entry = currentEntry as Profile
                entryIter = inputIterator as Iterator<*>
                found = filteredItems as MutableList<FilterItem>
                idStrings = pendingChunks as List<*>
                // Resumed from getFilter. A failed result is not fatal: it sends the profile to
                // the default filter in step 3.
                try {
                    app.core.ResultChecks.throwOnFailure(result)
                    loaded = result
                    step = 2
                } catch (e: Exception) {
                    step = 3
                }
            }
            2 -> {
                chunkIter = chunkIterator as Iterator<*>
                collected = results as MutableCollection<Any?>
                repo = config as ProfileRepository
                filter = state as ItemFilter
                entry = currentEntry as Profile
                entryIter = inputIterator as Iterator<*>
                found = filteredItems as MutableList<FilterItem>
                idStrings = pendingChunks as List<*>
                // Resumed from getItems with all loop locals restored. A failed load goes to step
                // 0, which drops the items already collected from this profile's earlier batches
                // and filters an empty set.
                try {
                    app.core.ResultChecks.throwOnFailure(result)
                    loaded = result
                    step = 4
                } catch (e: Exception) {
                    step = 0
                }
            }
            else -> {
                // Reached for any resumePoint other than 0, 1 or 2.
                vx.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                1 -> {
                    try {
                        // When the profiles are exhausted, the accumulated list is returned; with
                        // no profiles at all, this is the empty list created in the start branch.
                        if (!entryIter.hasNext()) {
                            return found
                        }
                        entry = entryIter.next() as Profile
                    } catch (e: Exception) {
                        e.message
                        return empty
                    }
                    // The fields must be written before getFilter, because a suspension returns at
                    // once and the next invokeSuspend reads them back; the batch fields are
                    // cleared since no batch work is in progress for this profile yet.
                    try {
                        val id = entry.id
                        pendingChunks = idStrings
                        filteredItems = found
                        inputIterator = entryIter
                        currentEntry = entry
                        state = null
                        config = null
                        results = null
                        chunkIterator = null
                        resumePoint = 1
                        // A direct result goes straight to step 2, and an exception thrown by the
                        // call falls back to the default filter.
                        loaded = repository.getFilter(id, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        step = 2
                    } catch (e: Exception) {
                        step = 3
                    }
                }
                2 -> {
                    try {
                        // If the loaded value is not an ItemFilter, the cast throws and the
                        // default filter is used instead.
                        filter = loaded as ItemFilter
                        step = 5
                    } catch (e: Exception) {
                        step = 3
                    }
                }
                3 -> {
                    try {
                        filter = ItemFilter.createDefault()
                        step = 5
                    } catch (e: Exception) {
                        e.message
                        return empty
                    }
                }
                5 -> {
                    try {
                        // Each element of the returned value is cast to a List and passed as one
                        // batch of ids to getItems; the same id strings serve every profile.
                        val chunks = z41.k0(idStrings, 500)
                        collected = ArrayList()
                        chunkIter = chunks.iterator()
                        repo = repository
                        step = 6
                    } catch (e: Exception) {
                        step = 0
                    }
                }
                6 -> {
                    val chunk: List<*>
                    val dao: ItemDao
                    try {
                        // Once no batches remain, everything collected for the profile moves on to
                        // filtering in step 7.
                        if (!chunkIter.hasNext()) {
                            items = collected
                            step = 7
                            continue
                        }
                        chunk = chunkIter.next() as List<*>
                        dao = repo.itemDao
                    } catch (e: Exception) {
                        step = 0
                        continue
                    }
                    // An exception thrown by getItems itself discards this profile's collected
                    // items and filters an empty set.
                    try {
                        val id = entry.id
                        pendingChunks = idStrings
                        filteredItems = found
                        inputIterator = entryIter
                        currentEntry = entry
                        state = filter
                        config = repo
                        results = collected
                        chunkIterator = chunkIter
                        resumePoint = 2
                        loaded = dao.getItems(id, chunk, this)
                    } catch (e: Exception) {
                        items = empty
                        step = 7
                        continue
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                    step = 4
                }
                4 -> {
                    try {
                        // The loaded batch and the collection go to e51.b0, and the loop returns
                        // to step 6; a result that is not Iterable makes the cast throw, and the
                        // profile's items are replaced by the empty set.
                        e51.b0(collected, loaded as Iterable<*>)
                        step = 6
                    } catch (e: Exception) {
                        items = empty
                        step = 7
                    }
                }
                0 -> {
                    items = empty
                    step = 7
                }
                else -> {
                    try {
                        // Each item must be a FilterItem whose key and value the profile's filter
                        // checks; accepted items are appended to the shared result in their
                        // original order, and a non-FilterItem ends the whole run with the empty
                        // result.
                        val accepted = ArrayList<Any?>()
                        for (item in items) {
                            val filterItem = item as FilterItem
                            if (filter.accepts(filterItem.key, filterItem.value)) {
                                accepted.add(item)
                            }
                        }
                        val size = accepted.size
                        var index = 0
                        while (index < size) {
                            val item = accepted[index]
                            index++
                            found.add(item as FilterItem)
                        }
                        // Goes back to step 1 to fetch the next profile.
                        step = 1
                    } catch (e: Exception) {
                        e.message
                        return empty
                    }
                }
            }
        }
    }
}
