package app.core

/** A running count shared with the code that adds to it (the items a batched import has read). */
class Counter {
    @JvmField
    var count: Int = 0

    /** An int a lambda shares with its creator, as the shrunk Ref.IntRef users read it (InsertHiddenChannelsLambda 11, ActionContinuation 17). */
    @JvmField
    var value: Int = 0
}
