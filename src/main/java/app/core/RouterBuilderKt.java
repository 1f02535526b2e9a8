package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavGraphBuilder;
import java.util.List;

/**
 * navigation-compose's NavGraphBuilder.composable(route, arguments, content) under the name ActionDispatcher3's graph
 * calls it: QueryUtil.registerNavigationRoute does the registering (bit 2 of mask: no argument list).
 */
public final class RouterBuilderKt {
    private RouterBuilderKt() {
    }

    public static void registerNavigationRoute(NavGraphBuilder builder, String route, List arguments, ComposableLambda content, int mask) {
        QueryUtil.registerNavigationRoute(builder, route, arguments, content, mask);
    }
}
