package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The replay sync's steps on a database connection; kind 29 (the step after the replay categories and
 * channels were written) rebuilds the replay full-text index from the channels now stored.
 */
class syncLambda(val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (kind == 29) connection.execSQL("INSERT INTO `replay_fts`(`replay_fts`) VALUES('rebuild')")
    }
}
