package app.core

import androidx.sqlite.SQLiteConnection

/** The movie DAO's save (kind 13): the movies upserted by account and stream. */
class SaveMoviesAction(val kind: Int, val dao: MovieDao, val movies: List<*>) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.multiTypeHolder.upsert(connection, movies)
}
