// Stands in for coil-compose's onState adapter of the painter: each state the painter reports goes to onState.
package app.core

class RequestListener(private val kind: Int, private val onState: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        onState.invoke(state)
    }
}
