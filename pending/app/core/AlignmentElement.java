/*
 * Describes an alignment modifier as an immutable element. create builds a ResponseMapper node
 * holding the alignment, and update copies the alignment onto an existing node so the node is
 * reused rather than rebuilt. Two elements are equal when their alignments are equal, and
 * inspectableProperties exposes the value under the name "align".
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class AlignmentElement extends ModifierNodeElement {
    public final AlignmentValue alignment;

    public AlignmentElement(AlignmentValue alignment) {
        this.alignment = alignment;
    }

    @Override // app.core.NodeElement
    public final Node create() {
        ResponseMapper node = new ResponseMapper();
        node.alignment = this.alignment;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        AlignmentElement alignmentElement = o instanceof AlignmentElement ? (AlignmentElement) o : null;
        if (alignmentElement == null) {
            return false;
        }
        return this.alignment.equals(alignmentElement.alignment);
    }

    @Override
    public final int hashCode() {
        // Only the bias feeds the hash, so elements whose alignments share a bias land in the same
        // bucket and are then told apart by equals.
        return Float.hashCode(this.alignment.bias);
    }

    @Override // app.core.NodeElement
    public final void inspectableProperties(PropertyInspector inspectorInfo) {
        inspectorInfo.name = "align";
        inspectorInfo.value = this.alignment;
    }

    @Override // app.core.NodeElement
    public final void update(Node abstractSuspendable) {
        // The cast requires a node made by create here; the node is changed in place, not
        // replaced.
        ResponseMapper node = (ResponseMapper) abstractSuspendable;
        node.alignment = this.alignment;
    }
}
