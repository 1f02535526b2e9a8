// Stands in for a shrunk bound function reference (Kotlin's FunctionReferenceImpl with a bag case id): invoking it
// calls the named one-argument method of the owner class on the receiver.
package app.core

import kotlin.jvm.internal.FunctionReferenceImpl

class MethodReference(
    arity: Int, receiver: Any?, private val ownerClass: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 1 }
        return method.invoke(boundReceiver, value) ?: Unit
    }
}
