package app.core

/** How many times the cast message handler may retry (CastSessionManager.connect gives it 10). */
class Retry(@JvmField val limit: Int)
