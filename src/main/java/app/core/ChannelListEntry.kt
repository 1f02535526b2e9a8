// The entries of a grouped list (channels, movies): a section header (its sections) or one item.
package app.core

sealed class ChannelListEntry

class Group(val children: List<*>) : ChannelListEntry()

class Item3(val value: Any?) : ChannelListEntry()
