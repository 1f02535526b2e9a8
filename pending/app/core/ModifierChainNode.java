/*
 * A modifier node linked to two others of its own type, first and second, where first records the
 * node currently in use. updateNodes reconciles first against a NodeFinder. It reuses first when
 * its type matches the finder's key, and otherwise searches the attached subtree. It then attaches
 * and updates the chosen node and detaches the one it replaces. Attach and reset walks go down
 * second before first, while detach walks both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.Modifier.Node;

public final class ModifierChainNode extends Node implements KeyedTraversable, SortKeyReceiver {

    public ModifierChainNode first;
    public ModifierChainNode second;
    public long sortKey;

    public final boolean hasAttachedNode() {
        // Follows first, or second when first is null, and answers false at a node with neither
        // link.
        ModifierChainNode next = (first == null) ? second : first;
        return (next == null) ? false : next.hasAttachedNode();
    }

    public final void attachNodes() {
        if (second != null) {
            second.attachNodes();
        } else if (first != null) {
            first.attachNodes();
        }
    }

    public final void detachNodes() {
        if (second != null) {
            second.detachNodes();
        }
        if (first != null) {
            first.detachNodes();
        }
        // Only first is cleared after both subtrees are detached; second stays linked until
        // onDetach.
        first = null;
    }

    public final void updateNodes(NodeFinder finder) {
        ModifierChainNode lookupDescendant = (first != null) ? first : null;
        // first stays a candidate only when TypeChecks.sameType accepts it against the finder's
        // key.
        ModifierChainNode target = (lookupDescendant != null && TypeChecks.sameType(lookupDescendant, CharClassifier.keyOf(finder)))
                                   ? lookupDescendant : null;

        // Search the subtree for a matching node when the current one can't be reused.
        if (target == null && getNode().isAttached()) {
            ObjectRef holder = new ObjectRef();
            AppUtils.visitSubtreeWithSameKey(this, new NodeVisitor(holder, this, finder, 3));
            target = (ModifierChainNode) holder.element;
        }

        // A match was found where none was in use: bring it up and update it, then detach second.
        if (target != null && lookupDescendant == null) {
            target.attachNodes();
            target.updateNodes(finder);
            if (second != null) second.detachNodes();
        } else if (target == null && lookupDescendant != null) {
            if (second != null) {
                second.attachNodes();
                second.updateNodes(finder);
            }
            lookupDescendant.detachNodes();
        } else if (!Intrinsics.areEqual(target, lookupDescendant)) {
            if (target != null) {
                target.attachNodes();
                target.updateNodes(finder);
            }
            if (lookupDescendant != null) {
                lookupDescendant.detachNodes();
            }
        } else if (target != null) {
            target.updateNodes(finder);
        } else if (second != null) {
            second.updateNodes(finder);
        }
        // Assigned last so that every branch above still sees the previous first as
        // lookupDescendant.
        first = target;
    }

    public final void resetNodes() {
        if (second != null) {
            second.resetNodes();
        } else if (first != null) {
            first.resetNodes();
        }
    }

    @Override
    public final void updateSortKey(long sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final Object traverseKey() {
        return FontProvider.NODE_KEY;
    }

    @Override
    public final void onDetach() {
        second = null;
        first = null;
    }
}
