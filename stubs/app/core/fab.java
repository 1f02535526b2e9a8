// Stands in for the event a shrunk l22 listener takes.
package app.core;

public class fab {
}
