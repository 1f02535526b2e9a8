/*
 * Describes a layout weight modifier as a node element. create builds a LayoutWeightNode from
 * weight and fill, and update writes both values into an existing node. equals and hashCode
 * compare the same two fields, and inspectableProperties reports name "weight", the weight as
 * value, and both fields as properties.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.platform.ValueElementSequence;

public final class WeightElement extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final Node create() {
        LayoutWeightNode node = new LayoutWeightNode(this.weight, this.fill);
        node.setWeight(this.weight);
        node.setFill(this.fill);
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        WeightElement other;
        if (o instanceof WeightElement) {
            other = (WeightElement) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return this.weight == other.weight && this.fill == other.fill;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * Float.hashCode(weight) + Boolean.hashCode(fill), covering the same two
        // fields that equals compares.
        int result = Float.hashCode(this.weight) * 31;
        return Boolean.hashCode(this.fill) + result;
    }

    @Override
    public final void inspectableProperties(InspectorInfo info) {
        info.setName("weight");
        float value = this.weight;
        info.setValue(value);
        ValueElementSequence sequence = info.getProperties();
        sequence.set("weight", value);
        sequence.set("fill", this.fill);
    }

    @Override
    public final void update(Node node) {
        // The cast assumes the node was built by a WeightElement's create.
        LayoutWeightNode target = (LayoutWeightNode) node;
        target.setWeight(this.weight);
        target.setFill(this.fill);
    }
}
