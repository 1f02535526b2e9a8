/*
 * Keeps an owner context, four callback lists and a scheduled flag, and offers two separate
 * operations. visitSubtreeIf walks the modifier nodes below a root using an explicit LIFO stack.
 * For each popped node it scans the node's child chain, and the delegates of any ParentNode there,
 * for nodes with kind bit 32. A ColorDefaultsProvider whose default color matches the mask prunes
 * the walk below that stack entry. scheduleDirty queues a task on the owner's changeListeners, and
 * the scheduled flag makes later calls queue nothing more.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;

public final class NodeVisitor {
    public CallbackList dirtyNodes;
    public final OwnerContext owner;
    public CallbackList resetNodes;
    public CallbackList layoutNodes;
    public CallbackList detachNodes;
    /**
     * Set by scheduleDirty; while it is true, later calls return at once without building a task.
     */
    public boolean scheduled;

    public NodeVisitor(OwnerContext owner) {
        this.owner = owner;
    }

    // Depth-first walk over the attached subtree; a match stops descent below that node.
    public static void visitSubtreeIf(Node root, TraversalScope mask) {
        // An unattached root is only logged, and the walk still proceeds.
        if (!root.getNode().isAttached()) {
            Logger5.logError("visitSubtreeIf called on an unattached node");
        }
        MutableNodeList stack = new MutableNodeList(new Node[16]);
        Node node = root.getNode();
        Node firstChild = node.getChild$ui();
        // When the root has a child, the walk starts at the head of its child chain; otherwise
        // NodeListUtils.addChildren seeds the stack.
        if (firstChild == null) {
            NodeListUtils.addChildren(stack, node);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (stack.size != 0) {
            Node node2 = (Node) stack.removeAt(stack.size - 1);
            // The aggregate set covers the node's whole child chain, so a clear bit 32 skips the
            // scan and goes straight to pushing children.
            if ((node2.getAggregateChildKindSet$ui() & 32) != 0) {
                for (Node current = node2; current != null && current.isAttached(); current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 32) != 0) {
                        // nextChild holds the node being examined; stack2 is created only when a
                        // ParentNode has two or more bit-32 delegates.
                        Node nextChild = current;
                        MutableNodeList stack2 = null;
                        while (nextChild != null) {
                            if (nextChild instanceof ColorDefaultsProvider) {
                                if (((ColorDefaultsProvider) nextChild).getDefaultColor().matches(mask)) {
                                    // A match skips the addChildren call at the bottom of the
                                    // loop, so nothing under node2 is visited.
                                    continue outer;
                                }
                            } else {
                                if (((nextChild.getKindSet$ui() & 32) != 0) && (nextChild instanceof ParentNode)) {
                                    int count = 0;
                                    for (Node delegateChild = ((ParentNode) nextChild).delegate; delegateChild != null; delegateChild = delegateChild.getChild$ui()) {
                                        if ((delegateChild.getKindSet$ui() & 32) != 0) {
                                            count++;
                                            // The first bit-32 delegate stays in nextChild with no
                                            // allocation; from the second one on, both the held
                                            // node and the new one go to stack2. For delegates
                                            // A(32), B, C(32): A is held, then A and C are pushed,
                                            // and C is examined before A.
                                            if (count == 1) {
                                                nextChild = delegateChild;
                                            } else {
                                                if (stack2 == null) {
                                                    stack2 = new MutableNodeList(new Node[16]);
                                                }
                                                if (nextChild != null) {
                                                    stack2.add(nextChild);
                                                    nextChild = null;
                                                }
                                                stack2.add(delegateChild);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                            }
                            // Takes the next pending delegate; the inner loop ends once this
                            // yields null.
                            nextChild = NodeListUtils.pop(stack2);
                        }
                    }
                }
            }
            NodeListUtils.addChildren(stack, node2);
        }
    }

    public final void scheduleDirty() {
        // The flag stops repeat queuing, and the indexOf check skips adding when an equal task is
        // already listed.
        if (!this.scheduled) {
            this.scheduled = true;
            CacheDirFactory task = new CacheDirFactory(this, 11);
            CallbackList cb = this.owner.changeListeners;
            if (cb.indexOf(task) < 0) {
                cb.add(task);
            }
        }
    }
}
