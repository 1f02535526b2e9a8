// The category row's clicks: OffsetCallback hands an id to its callback, CategoryClickHandler a position.
package app.core

class OffsetCallback(private val callback: Function1<Any?, Any?>, private val id: Long, kind: Int) : () -> Unit {
    override fun invoke() {
        callback(id)
    }
}

class CategoryClickHandler(private val index: Int, kind: Int, private val callback: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
