/*
 * A flow collector with two shared instances. IGNORE (mode 0) accepts every value and does
 * nothing. ERROR_CHECK (mode 1) treats each value as a LoadResult and fails the collection when
 * that result carries an error. Both return Unit, so collection goes on after a clean value.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorCheckCollector implements FlowCollector {
    public static final ErrorCheckCollector IGNORE = new ErrorCheckCollector(0);
    public static final ErrorCheckCollector ERROR_CHECK = new ErrorCheckCollector(1);
    public final int mode;
    
    public ErrorCheckCollector(int mode) {
        super();
        this.mode = mode;
    }
    
    @java.lang.Override()
    public final java.lang.Object emit(java.lang.Object value, Continuation p1) {
        try {
            int mode = this.mode;
            Unit unit = Unit.INSTANCE;
            switch (mode) {
                case 0:
                    {
                        return unit;
                    }
                default:
                    {
                        // Any mode other than 0 behaves like ERROR_CHECK. A value that is not a
                        // LoadResult fails here with a ClassCastException, which the catch below
                        // rethrows unchanged.
                        LoadResult result = (LoadResult) value;
                        if (result.error() != null) {
                            throw new Exception(result.error());
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
