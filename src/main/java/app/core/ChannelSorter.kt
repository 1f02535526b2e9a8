package app.core

/**
 * Orders live channels for the live TV lists (favourites, recent, catch-up) the way the channel queries order
 * them: DEFAULT puts channels with a positive number first in number order, then the rest, ties by name;
 * NAME_ASC and NAME_DESC sort by the sort name (else the lower-case name), then the name. Other orders keep
 * the list as given.
 */
object ChannelSorter {
    private val byNumber: Comparator<Channel2> =
        compareBy<Channel2> { if ((it.num ?: 0) > 0) 0 else 1 }
            .thenBy { it.num ?: 0 }
            .thenBy { it.name }

    private val byName: Comparator<Channel2> =
        compareBy<Channel2> { it.sortName ?: it.name?.lowercase() }.thenBy { it.name }

    @JvmStatic
    fun sort(channels: List<Channel2>, mode: SortOrder): List<Channel2> = when (mode) {
        SortOrder.DEFAULT -> channels.sortedWith(byNumber)
        SortOrder.NAME_ASC -> channels.sortedWith(byName)
        SortOrder.NAME_DESC -> channels.sortedWith(byName.reversed())
        else -> channels
    }

    /** Favourites: with [keepOwnOrder] they stay in the order the user gave them, else as [sort]. */
    @JvmStatic
    fun sort(channels: List<Channel2>, keepOwnOrder: Boolean, mode: SortOrder): List<Channel2> =
        if (keepOwnOrder) channels else sort(channels, mode)
}
