// kotlinx.coroutines' internal CancellableContinuationImpl.getResult as the shrunk Kotlin callers (PurchaseRestorer) call it.
package app.core

fun CancellableContinuationImpl.getResult(): Any? = CancellableContinuationImpl.resultOf(this)
