/*
 * Four parser options; the constructor keeps no state.
 */
package app.core;

public enum ParserFeature {
    DUPLICATE_PROPERTIES,
    SCALARS_AS_OBJECTS,
    UNTYPED_SCALARS,
    EXACT_FLOATS;

    ParserFeature() {
        // result is discarded
        ordinal();
    }
}
