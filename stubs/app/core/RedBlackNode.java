// Stands in for the value node of the red-black tree copy (Firebase's immutable-collection LLRBValueNode), the
// type that TreeNode.copyWith takes for its children; nothing of it beyond the node interface is called here.
package app.core;

public abstract class RedBlackNode implements TreeNode {
}
