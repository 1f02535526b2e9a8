// Stands in for the shrunk type of a snapshot read observer (a Function1 over the state object read).
package app.core;

import kotlin.jvm.functions.Function1;

public interface e5 extends Function1 {
}
