// Stands in for the shrunk options type LayoutSpec.getSpec takes, a class the snapshot lacks; no member is read.
package app.core;

public class Measure {
}
