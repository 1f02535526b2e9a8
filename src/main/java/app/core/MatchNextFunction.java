/*
 * Kotlin function reference to MatchResult.next: invoke casts its argument to MatchResult and
 * returns the following match, which is null when there is none.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;

public final class MatchNextFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance with arity 1; the owner class, name and JVM signature describe the
     * referenced function.
     */
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        return ((MatchResult) match).next();
    }

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
