// Stands in for a shrunk Compose runtime name of the composable lambda (ComposableLambdaImpl, built here from
// block, tracked, key in that order): hands on to the real one.
package app.core

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class e91 private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?): Boolean = other === this || other is e91 && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()

    companion object {
        /** The real composable lambda [lambda] under this name. */
        @JvmStatic
        fun of(lambda: ComposableLambda): e91 = e91(lambda)
    }
}
