// Stands in for the shrunk onValueChange of Compose's legacy text field state: a Function1 taking the new value.
package app.core;

import kotlin.jvm.functions.Function1;

public interface mk1 extends Function1 {
}
