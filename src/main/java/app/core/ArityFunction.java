/*
 * A Kotlin function type that also reports how many parameters it takes.
 */
package app.core;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
