/*
 * Single-method contract mapping an Input to an untyped Object result.
 */
package app.core;

public interface Resolver {
    Object transform(Input input);
}
