// Stands in for navigation's NavDestination hierarchy (the destination and its parents, as a sequence).
package app.core;

import kotlin.sequences.Sequence;

public interface ParentChain extends Sequence<Destination> {
}
