// Stands in for Kotlin's Function1 as the shrunk code names it: a one-argument callback. A class that
// implements no invoke of its own (NoOpCallback) does nothing when called.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
    @Override default Object invoke(Object value) { return Unit.INSTANCE; }

    default void onComplete(Object value) { invoke(value); }
}
