// Stands in for a shrunk bag of type filters over an error's cause chain: RESPONSE_CODE_EXCEPTION picks media3's HTTP
// status failure (HttpErrorFilter, in the project's code).
package app.core;

import kotlin.jvm.functions.Function1;

public final class TypeFilters {
    public static final Function1 RESPONSE_CODE_EXCEPTION = HttpErrorFilter.INSTANCE;

    private TypeFilters() {
    }
}
