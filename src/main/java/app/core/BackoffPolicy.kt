package app.core

/**
 * Four tuning numbers that the movie and series repositories keep for their remote requests and search caches
 * (FlowController, MediaRepository). No caller reads them back yet, so they stay as given.
 */
class BackoffPolicy(val first: Int, val second: Int, val third: Int, val fourth: Int)
