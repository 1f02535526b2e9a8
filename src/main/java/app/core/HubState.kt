package app.core

/** A pinned hub's state in HubViewModel: loading until its items are in (HubViewModel.hubItems). */
data class HubState(val isLoading: Boolean)
