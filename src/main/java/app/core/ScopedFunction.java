/*
 * Marker interface that adds no members to ExtendedFunction and only narrows its type.
 */
package app.core;

public interface ScopedFunction extends ExtendedFunction {}
