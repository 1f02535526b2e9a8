// Stands in for the shrunk type StreamSpecProvider's methods take, a class the snapshot lacks; no member is read.
package app.core;

public class FlowOwner {
}
