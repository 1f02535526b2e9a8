/*
 * Declares the movies navigation entry as the singleton MOVIES, with key "movies", a nav icon and
 * a label resource.
 */
package app.core;

import tv.iptvtitan.app.R;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoviesDestination extends TypedEntry {
    public static final MoviesDestination MOVIES =
            new MoviesDestination("movies", NavIcons.movie(), R.string.nav_movies);

    public MoviesDestination(String key, ImageVector icon, int labelRes) {
        super(key, icon, labelRes);
    }

    @Override
    public boolean equals(Object obj) {
        // Every MoviesDestination counts as equal, which matches the constant hashCode, so any
        // instance compares equal to MOVIES.
        return this == obj || obj instanceof MoviesDestination;
    }

    @Override
    public int hashCode() {
        return 1428302903;
    }

    @Override
    public String toString() {
        return "Movies";
    }
}
