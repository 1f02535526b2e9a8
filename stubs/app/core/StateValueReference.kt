// Stands in for the Kotlin property reference `state::value` as the compiled pager builds it (PropertyReference0Impl
// with its owner class, name and signature): invoking it reads the State's current value.
package app.core

import androidx.compose.runtime.State

class StateValueReference(
    private val flags: Int, private val arity: Int, private val owner: Class<*>, private val receiver: State<*>,
    private val name: String, private val signature: String,
) : () -> Any? {
    override fun invoke(): Any? = receiver.value
}
