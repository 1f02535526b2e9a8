/*
 * A single-method callback that returns a yes-or-no answer and can be written as a lambda.
 */
package app.core;

public interface BooleanCondition {
    boolean test();
}
