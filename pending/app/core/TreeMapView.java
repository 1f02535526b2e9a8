/*
 * Immutable sorted map over a tree of nodes ordered by the given comparator. Lookups walk the tree
 * through findNode. put and remove return a new map with the same comparator instead of changing
 * this one. Iteration, first and last key, size and emptiness all delegate to the root node.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;

public final class TreeMapView extends ImmutableSortedMap {
    public final Comparator comparator;
    public final TreeNode root;

    public TreeMapView(TreeNode treeNode, Comparator comparator) {
        this.root = treeNode;
        this.comparator = comparator;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return findNode(obj) != null;
    }

    @Override
    public final Object get(SortKey sortKey) {
        TreeNode findNode = findNode(sortKey);
        if (findNode != null) {
            return findNode.getValue();
        }
        return null;
    }

    @Override
    public final Comparator comparator() {
        return this.comparator;
    }

    @Override
    public final Object firstKey() {
        return this.root.getMin().getKey();
    }

    @Override
    public final boolean isEmpty() {
        return this.root.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new TreeIterator(this.root, null, this.comparator);
    }

    @Override
    public final Object lastKey() {
        return this.root.getMax().getKey();
    }

    @Override
    public final ImmutableSortedMap put(Object key, Object value) {
        TreeNode insert = this.root.insert(key, value, this.comparator);
        // The node returned by insert is copied through copyAs(2, null, null), and that copy
        // becomes the root of the returned map.
        return new TreeMapView(((TreeValueNode) insert).copyAs(2, null, null), this.comparator);
    }

    @Override
    public final Iterator iteratorFrom(Object obj) {
        return new TreeIterator(this.root, obj, this.comparator);
    }

    @Override
    public final ImmutableSortedMap remove(Object obj) {
        // A missing key returns this same map, so remove builds no new tree when nothing would
        // change.
        if (!containsKey(obj)) {
            return this;
        }
        return new TreeMapView(this.root.remove(obj, this.comparator).copyWith(2, null, null), this.comparator);
    }

    /**
     * Binary search from the root: a negative comparison goes left, a positive one goes right, and
     * reaching an empty node yields null. For example, key 5 against root 8 goes left, then
     * matches a node holding 5 and returns it.
     */
    public final TreeNode findNode(Object key) {
        TreeNode node = this.root;
        while (!node.isEmpty()) {
            int c = this.comparator.compare(key, node.getKey());
            if (c < 0) {
                node = node.getLeft();
            } else if (c == 0) {
                return node;
            } else {
                node = node.getRight();
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return this.root.size();
    }
}
