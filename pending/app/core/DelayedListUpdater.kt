package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class DelayedListUpdater(
    private val vm: VodHomeViewModel,
    private val MovieState: MutableValue<Long>,
    private val listState: MutableValue<List<Movie>>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 starts refreshMovie without waiting for it, so the load below may run
                // before that refresh ends.
                val movieId = MovieState.value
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
