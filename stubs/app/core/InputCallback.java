// Stands in for the text field's one-argument callbacks (onValueChange with the new value, onImeAction with the action).
package app.core;

import kotlin.jvm.functions.Function1;

public interface InputCallback extends Function1<Object, Object> {
}
