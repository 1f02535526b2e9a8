package app.core

/** The movie repository's per-session cache (FlowController.memoryCache); nothing in the first commit reads or fills it. */
class SessionCache
