/*
 * An abstract subclass of AbstractSpec with no members of its own.
 */
package app.core;

public abstract class SpecBase extends AbstractSpec {
}
