package app.core

import androidx.media3.datasource.HttpDataSource

/** Picks, in an error's cause chain, the HTTP status failure that the player's message names. */
object HttpErrorFilter : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean = error is HttpDataSource.InvalidResponseCodeException
}
