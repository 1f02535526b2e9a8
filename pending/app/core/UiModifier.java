/*
 * Defines a chainable modifier whose then() returns the receiver unchanged when given the shared
 * Empty value, and otherwise pairs both in an AndElement.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface UiModifier {
    boolean all(Function1 predicate);

    Object foldIn(Object initial, Function2 operation);

    default UiModifier then(UiModifier other) {
        if (other == DimensionsKt.Empty) {
            return this;
        }
        return new AndElement(this, other);
    }
}
