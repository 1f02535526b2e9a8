package app.core

/** A running count shared with the code that adds to it (the items a batched import has read). */
class Counter {
    @JvmField
    var count: Int = 0
}
