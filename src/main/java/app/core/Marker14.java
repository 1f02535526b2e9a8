/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.core;

public interface Marker14 {}
