// Stands in for the shrunk type DelegatingStep hands to its base, a class the snapshot lacks; no member is read.
package app.core;

public class StepInput {
}
