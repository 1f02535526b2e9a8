/*
 * Declares no members, so implementing types gain no methods from it.
 */
package app.core;

public interface Marker12 {
}
