// Stands in for the shrunk copy of kotlin.ResultKt's throwOnFailure that decompiled suspend lambdas call
// under this name: rethrows the exception a failed result holds.
package app.core;

import kotlin.ResultKt;

public final class ScalarSubquery {
    private ScalarSubquery() {
    }

    public static void switchResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
