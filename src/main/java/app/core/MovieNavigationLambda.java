/*
 * Two-argument callback that builds a navigation route from an integer and a long and sends it to
 * the captured NavigationHost. MovieChecks.opensPlayer on the captured movie picks the player
 * route or the details route.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MovieNavigationLambda implements Function2 {
    public final int type;
    public final NavigationHost navigator;
    public final MovieState movie;

    public MovieNavigationLambda(NavigationHost navigator, MovieState movie, int type) {
        this.type = type;
        this.navigator = navigator;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer argument raises ClassCastException, and null raises NullPointerException
        // on unboxing; the same holds for the Long below.
        int intValue = (Integer) obj;
        long longValue = (Long) obj2;
        // Case 0 and the default build identical routes, so the type value does not change the
        // result.
        switch (this.type) {
            case 0:
                // Example: invoke(42, 7L) goes to "movie_player/42/mp4?accountId=7" when
                // opensPlayer is true, and otherwise to "movie_details/42?accountId=7".
                if (MovieChecks.opensPlayer(this.movie)) {
                    NavigationHost.navigateTo(this.navigator, "movie_player/" + intValue + "/mp4?accountId=" + longValue);
                } else {
                    NavigationHost.navigateTo(this.navigator, "movie_details/" + intValue + "?accountId=" + longValue);
                }
                return Unit.INSTANCE;
            default:
                if (MovieChecks.opensPlayer(this.movie)) {
                    NavigationHost.navigateTo(this.navigator, "movie_player/" + intValue + "/mp4?accountId=" + longValue);
                } else {
                    NavigationHost.navigateTo(this.navigator, "movie_details/" + intValue + "?accountId=" + longValue);
                }
                return Unit.INSTANCE;
        }
    }
}
