/*
 * Task that writes its answer into result, chosen by mode: modes 0 and 1 load live items for the
 * id held in useLive, other modes fetch server time unless useLive is true.
 */
package app.core

class ReleaseListUpdater(
    val repository: VlcPlayerViewModel2,
    val useLive: MutableValue,
    val result: MutableValue,
    val mode: Int,
    ) : CollectorTask() {
    constructor(repository: VlcPlayerViewModel2, useLive: MutableValue, result: MutableValue, completion: Any?, mode: Int) : this(repository, useLive, result, mode)
        override suspend fun run() {
            when (mode) {
                0, 1 -> {
                    // In these modes useLive must hold a Number; in the other branch it must hold
                    // a Boolean, or the cast throws.
                    val id = (useLive.value as Number).toLong()
                    result.value = repository.dao.loadItems(id, "LIVE")
                }
                else -> {
                    if ((useLive.value as Boolean)) return
                    result.value = repository.fetchServerTime()
                }
            }
        }
}
