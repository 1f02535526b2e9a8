// Stands in for the (Float) -> Boolean condition of a scroll animation (SwitchedLambda kind 28): true stops the run.
package app.core;

import kotlin.jvm.functions.Function1;

public interface StopCondition extends Function1<Object, Object> {
}
