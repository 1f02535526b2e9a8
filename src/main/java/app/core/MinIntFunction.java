/*
 * Function reference to int Math.min, shared as MIN. invoke unboxes both Number arguments to int
 * and returns the smaller one boxed; for example, 3 and 7 give 3.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.lang.Math;

public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, Math.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String signature, int flags) {
        super(i, cls, str, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) other).intValue()));
    }
}
