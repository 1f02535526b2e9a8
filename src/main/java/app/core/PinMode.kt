package app.core

/** What the parental PIN dialog asks for: a new PIN, the current one, or the current one before a change. */
enum class PinMode { CREATE, VERIFY, CHANGE }
