package app.core

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

/** The movie DAO's raw observed query (kind 3): [sql] bound by [query]'s binding function, each row a Movie. */
class ObserveQuery(val sql: String, val query: RoomRawQuery, val dao: MovieDao, val kind: Int) : (SQLiteConnection) -> List<Movie> {
    override fun invoke(connection: SQLiteConnection): List<Movie> = connection.prepare(sql).use { statement ->
        query.getBindingFunction().invoke(statement)
        val movies = ArrayList<Movie>()
        while (statement.step()) movies.add(MovieDao.movieFromCursor(statement))
        movies
    }
}
