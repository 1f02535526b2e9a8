/*
 * An abstract class with no members or behavior of its own.
 */
package app.core;

public abstract class PlaceholderBase2 {
}
