package app.core

/** The movie repository's per-session cache (FlowController.memoryCache); nothing is kept in it yet. */
class SessionCache
