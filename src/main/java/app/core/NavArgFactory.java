// The navArgument builders of the route graph (ActionDispatcher3 kind 2): each kind sets its argument's type and default.
package app.core;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The nav-argument builder for one route argument: the route graph passes each argument's
 * NavArgumentBuilder to invoke, and the kind given at construction decides its type and default.
 */
public final class NavArgFactory implements Function1 {
    public final int kind;

    public NavArgFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
        // Kind 11 gives a Boolean defaulting to false; kinds 13, 15, 17, 19, 23, 24 and 28 a Long
        // defaulting to -1; kind 16 a String with no default; any other kind an Int with no
        // default, which a route must then supply.
        switch (kind) {
            case 11:
                builder.setType(NavType.BoolType);
                builder.setDefaultValue(false);
                break;
            case 13: case 15: case 17: case 19: case 23: case 24: case 28:
                builder.setType(NavType.LongType);
                builder.setDefaultValue(-1L);
                break;
            case 16:
                builder.setType(NavType.StringType);
                break;
            default:
                builder.setType(NavType.IntType);
                break;
        }
        // Returns Unit, the value a Kotlin (NavArgumentBuilder) -> Unit lambda yields.
        return Unit.INSTANCE;
    }
}
