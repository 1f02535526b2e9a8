// The navArgument builders of the replay, YouTube, person and profile-picker routes (ActionDispatcher3 kind 2); kind 29: the live list's item keys.
package app.core;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyFactory3 implements Function1 {
    public final int kind;

    public KeyFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Kind 29 is a key for the live list rather than a navArgument builder: an Item3 is
        // unwrapped first, a Channel2 gives its account and stream, e.g. account 3 and stream 42
        // give "c3:42", and anything else gives "g" plus its hash code, so the two prefixes keep
        // channel keys apart from other keys.
        if (kind == 29) {
            Object value = arg instanceof Item3 ? ((Item3) arg).getValue() : arg;
            return value instanceof Channel2 ? "c" + ((Channel2) value).getAccountId() + ":" + ((Channel2) value).getStreamId() : "g" + value.hashCode();
        }
        // Every other kind takes a NavArgumentBuilder; any other argument fails this cast.
        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
        switch (kind) {
            case 0: case 8:
                builder.setType(NavType.LongType);
                builder.setDefaultValue(-1L);
                break;
            // No default value is set here, so these string arguments keep none.
            case 2: case 3: case 9: case 10:
                builder.setType(NavType.StringType);
                break;
            case 4: case 5:
                builder.setType(NavType.IntType);
                builder.setDefaultValue(0);
                break;
            case 6: case 7:
                builder.setType(NavType.StringType);
                builder.setDefaultValue("");
                break;
            case 11:
                builder.setType(NavType.BoolType);
                builder.setDefaultValue(false);
                break;
            // Every unlisted kind becomes an int argument with no default.
            default:
                builder.setType(NavType.IntType);
                break;
        }
        return Unit.INSTANCE;
    }
}
