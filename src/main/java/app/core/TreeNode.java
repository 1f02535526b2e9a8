/*
 * Node contract for a red-black tree. insert, remove and copyWith return nodes, and key order
 * comes from the Comparator passed to each call.
 */
package app.core;

import java.util.Comparator;

public interface TreeNode {

    TreeNode getLeft();

    TreeNode getRight();

    Object getKey();

    Object getValue();

    TreeNode copyWith(int color, RedBlackNode left, RedBlackNode right);

    TreeNode insert(Object key, Object value, Comparator comparator);

    TreeNode remove(Object key, Comparator comparator);

    boolean isEmpty();

    TreeNode getMin();

    TreeNode getMax();

    int size();

    boolean isRed();
}
