package app.core;

public interface ItemCombiner {
    /**
     * Runs block over the range from start to end within scope. The result is returned as Object
     * through the continuation.
     */
    Object combine(ScopeRef scope, Float start, Float end, OneArgFunction block, ContinuationRef continuation);
}
