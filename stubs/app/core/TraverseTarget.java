// Stands in for a modifier node met while traversing by key (foundation's TraversableNode) in ActionHandler3 case 12.
package app.core;

public interface TraverseTarget {
}
