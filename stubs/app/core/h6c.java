// Stands in for the script runtime's evaluator: x(interpreter, value) evaluates a value in the interpreter.
package app.core;

public interface h6c {
    x4c x(xca interpreter, x4c value);
}
