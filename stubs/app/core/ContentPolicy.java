// Stands in for the shrunk policy type ComposedSuspendFunction hands to StackBase.render, a class the snapshot lacks; no member is read.
package app.core;

public class ContentPolicy {
}
