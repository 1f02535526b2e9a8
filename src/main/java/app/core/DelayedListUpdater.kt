/*
 * Fills a movie list state from the view model, using the id held in another state. Kind 0 also
 * starts a refresh of that movie first.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import app.core.GenericMutableValue as MutableValue

class DelayedListUpdater(
    private val vm: CatalogViewModel,
    private val MovieState: MutableValue<Long>,
    private val listState: MutableValue<List<Movie>>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a completion and discards it.
     */
    constructor(vm: CatalogViewModel, movieState: MutableValue<Long>, listState: MutableValue<List<Movie>>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(vm, movieState, listState, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val movieId = MovieState.value
                // This runs in the view model's scope, so the load below does not wait for it and
                // the refresh can outlive this call.
                vm.viewModelScope.launch { vm.refreshMovie(movieId) }
                listState.value = vm.loadMovie(MovieState.value)
            }
            1 -> {
                listState.value = vm.loadMovie(MovieState.value)
            }
            else -> {
                listState.value = vm.loadMovie(MovieState.value)
            }
        }
    }
}
