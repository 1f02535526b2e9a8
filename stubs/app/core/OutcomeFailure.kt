// Stands in for kotlin.Result.Failure (internal to the stdlib): the failed outcome a decompiled coroutine keeps
// in place of a value until it checks `is OutcomeFailure`.
package app.core

class OutcomeFailure(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is OutcomeFailure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
