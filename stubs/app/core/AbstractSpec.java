// Stands in for the shrunk base of SpecBase, a class the snapshot lacks; SpecBase calls no member of it.
package app.core;

public abstract class AbstractSpec {
}
