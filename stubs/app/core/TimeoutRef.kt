// Stands in for Kotlin's Ref.ObjectRef as ParentalUtils' copy of withTimeoutOrNull keeps its own coroutine in it.
package app.core

class TimeoutRef {
    @JvmField
    var value: Any? = null
}
