// Stands in for a one-argument callback taking a Boolean (ActionHandler3 case 3 hands it false).
package app.core;

import kotlin.jvm.functions.Function1;

public interface BooleanCallback extends Function1<Object, Object> {
}
