package app.core;

/**
 * A function type that reports how many parameters it takes.
 */
public interface ArityFunction extends FunctionMarker {
    int getArity();
}
