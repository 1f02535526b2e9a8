/*
 * Declares an empty interface; it has no methods or constants.
 */
package app.core;

public interface Marker5 {}
