// Stands in for a shrunk static bag; here its logging call as media3's extractors make it (Log.w).
package app.core;

import androidx.media3.common.util.Log;

public final class ViewModelScopes {
    private ViewModelScopes() {}

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the function must take that many arguments. */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The disclaimer button's label: "Confirm". */
    public static final kotlin.jvm.functions.Function3 confirmContent = ComposableLambdas.composableLambda(-1208617645,
            (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.confirm), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            });

    public static void logWarning(String message) {
        Log.w("Media", message);
    }
}
