package app.core

/** A channel's name and logo, as read by "SELECT name, streamIcon FROM channels ..." (either may be null). */
data class NameIcon(val name: String?, val streamIcon: String?)
