/*
 * Sets currentId from idSource before fetching, so the new id is visible while the fetch suspends.
 * It then stores the fetched detail as UI models, clears the selection and both lists, and sets
 * loaded to true last.
 */
package app.core

private class TimedListFetch(
    private val repository: SeriesViewModel,
    private val idSource: MutableValue<Long>,
    private val currentId: MutableValue<Long>,
    private val items: MutableValue<List<Any?>>,
    private val selection: MutableValue<Any?>,
    private val primaryList: MutableValue<Any?>,
    private val secondaryList: MutableValue<Any?>,
    private val loaded: MutableValue<Boolean>
) {
    suspend fun invoke() {
        currentId.value = idSource.value
        val id = currentId.value
        val seasonsDto = repository.fetchSeriesDetail(id)
        items.value = seasonsDto.map { it.toUiModel() }
        selection.value = null
        primaryList.value = emptyList<Any?>()
        secondaryList.value = emptyList<Any?>()
        loaded.value = true
    }
}
