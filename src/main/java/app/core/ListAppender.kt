package app.core

/** Adds one element to a list being built (the compiled form of a `map { }` into an ArrayList). */
object ListAppender {
    @JvmStatic
    fun appendTo(element: Any?, list: MutableList<Any?>) {
        list.add(element)
    }
}
