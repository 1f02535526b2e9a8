/*
 * Runs one of six loading sequences chosen by caseIndex, each against the view model type that
 * branch casts owner to. Every branch resolves a category for itemId and loads items for the
 * account of the category selected before the run. It then fills the extra and tail values from
 * the store and publishes the new selection and flag values. Cases 0, 3 and the fallback first
 * look in sharedState, read as a list of categories, and accept a null category. Cases 1, 2 and 4
 * instead treat sharedState as a writable value and make it visible.
 */
package app.core

import androidx.lifecycle.ViewModel as CloseableViewModel

class PageLoadContinuation(
    private val caseIndex: Int,
    private val owner: CloseableViewModel,
    private val itemId: Long,
    private val selectedFlow: MutableValue,
    private val pagesFlow: MutableValue,
    private val loadedFlow: MutableValue,
    private val listFlow: MutableValue,
    private val completedFlow: MutableValue,
    private val pendingFlow: MutableValue,
    private val sharedState: ValueSupplier,
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // Case 0 requires a ChannelViewModel; any other owner type throws
                // ClassCastException at this cast.
                val viewModel = owner as ChannelViewModel
                val store = viewModel.store
                // Prefer the already loaded category, otherwise ask the store.
                val category = (sharedState.value as List<*>)
                    .firstOrNull { (it as CustomCategory).id() == itemId } as CustomCategory?
                    ?: store.resolveCategory(itemId)
                // Read before selectedFlow is overwritten below, so fetchItems gets the previous
                // selection's account id, or 0L when nothing was selected.
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                // The selection changes only after the items, extra and tail values have been
                // written.
                selectedFlow.value = category
                completedFlow.value = true
                // Here pendingFlow is passed to setVisible with true, whereas cases 3 and the
                // fallback assign pendingFlow directly.
                ChannelPlayerScreen.setVisible(pendingFlow, true)
            }

            1 -> {
                val viewModel = owner as ChannelViewModel
                val store = viewModel.store
                // A missing category returns before any flow is written, so every value keeps its
                // previous state.
                val category = store.resolveCategory(itemId) ?: return
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                selectedFlow.value = category
                // Unlike cases 0 and 3, these cases clear both flags and then make sharedState
                // visible.
                completedFlow.value = false
                pendingFlow.value = false
                // In this case sharedState must also be a MutableValue; a plain ValueSupplier
                // throws ClassCastException here.
                ChannelPlayerScreen.setVisible(sharedState as MutableValue, true)
            }

            2 -> {
                // Same sequence as case 1, but for a PlayerViewModel, ending with PlayerScreen.
                val viewModel = owner as PlayerViewModel
                val store = viewModel.store
                val category = store.resolveCategory(itemId) ?: return
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                selectedFlow.value = category
                completedFlow.value = false
                pendingFlow.value = false
                PlayerScreen.setVisible(sharedState as MutableValue, true)
            }

            3 -> {
                val viewModel = owner as PlayerViewModel
                val store = viewModel.store
                // Prefer the already loaded category, otherwise ask the store.
                val category = (sharedState.value as List<*>)
                    .firstOrNull { (it as CustomCategory).id() == itemId } as CustomCategory?
                    ?: store.resolveCategory(itemId)
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                selectedFlow.value = category
                completedFlow.value = true
                // Both flags end true, and no setVisible call follows in this case.
                pendingFlow.value = true
            }

            4 -> {
                val viewModel = owner as ProviderViewModel
                val store = viewModel.store
                // Mirrors cases 1 and 2 for a ProviderViewModel, ending with ProviderScreen.
                val category = store.resolveCategory(itemId) ?: return
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                selectedFlow.value = category
                completedFlow.value = false
                pendingFlow.value = false
                ProviderScreen.setVisible(sharedState as MutableValue, true)
            }

            else -> {
                // Every caseIndex above 4, and any negative one, lands here and requires a
                // ProviderViewModel owner.
                val viewModel = owner as ProviderViewModel
                val store = viewModel.store
                // Prefer the already loaded category, otherwise ask the store.
                val category = (sharedState.value as List<*>)
                    .firstOrNull { (it as CustomCategory).id() == itemId } as CustomCategory?
                    ?: store.resolveCategory(itemId)
                val current = selectedFlow.value as CustomCategory?
                pagesFlow.value = viewModel.fetchItems(current?.accountId() ?: 0L).map { it.toItem() }
                loadedFlow.value = store.fetchExtra(itemId)
                listFlow.value = store.fetchTail(itemId)
                selectedFlow.value = category
                completedFlow.value = true
                pendingFlow.value = true
            }
        }
    }
}
