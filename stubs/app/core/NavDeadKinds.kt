// Stands in for the targets of kinds no file builds: NavigationTask kinds 9, 10 (RouteOptions navigate options) and MovieNavigationLambda (MovieState, MovieChecks).
package app.core

import androidx.navigation.NavOptionsBuilder

class RouteOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder): Unit = throw UnsupportedOperationException()
}

class MovieState private constructor()

object MovieChecks {
    @JvmStatic
    fun opensPlayer(movie: MovieState): Boolean = throw UnsupportedOperationException()
}
