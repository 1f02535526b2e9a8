package app.core

/** The outcome of a cloud read: the value read (which may be null for a missing document) or a failure. */
sealed interface CloudResult<out T> {
    fun getOrNull(): T? = (this as? CloudSuccess)?.value
}

data class CloudSuccess<out T>(val value: T) : CloudResult<T>

data object CloudFailure : CloudResult<Nothing>
