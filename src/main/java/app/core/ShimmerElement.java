/*
 * Modifier element that carries a progress-state area and a shimmer effect into a ShimmerNode:
 * create copies both into a new node and update copies them onto an existing one. Equals and
 * hashCode compare only those two fields, which Compose uses to decide whether an existing node
 * needs updating.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;

/** Element that creates and updates a shimmer node from an area and an effect. */
final class ShimmerElement extends ModifierNodeElement {
    /**
     * Left null by the no-argument constructor; both fields must be assigned before create, update
     * or hashCode run.
     */
    public CircularProgressState area;
    public ShimmerEffect effect;

    @Override
    public final Node create() {
        CircularProgressState area = this.area;
        ShimmerEffect effect = this.effect;
        // Both getClass calls throw NullPointerException on a missing field before a node is
        // built.
        area.getClass();
        effect.getClass();
        ShimmerNode node = new ShimmerNode();
        node.area = area;
        node.effect = effect;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShimmerElement)) {
            return false;
        }
        ShimmerElement shimmerElement = (ShimmerElement) other;
        if (!Intrinsics.areEqual(this.area, shimmerElement.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, shimmerElement.effect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, so equal elements hash equally.
        return this.effect.hashCode() + (this.area.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShimmerElement(area=" + this.area + ", effect=" + this.effect + ')';
    }

    @Override
    public final void update(Node node) {
        ShimmerNode node2 = (ShimmerNode) node;
        CircularProgressState area = this.area;
        area.getClass();
        node2.area = area;
        ShimmerEffect effect = this.effect;
        effect.getClass();
        node2.effect = effect;
    }

    public ShimmerElement() {}
}
