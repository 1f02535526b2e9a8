/*
 * Declares an interface with no members, so implementing it only adds the type.
 */
package app.core;

public interface EmptyMarker4 {}
