/*
 * Describes a Compose layout modifier. create builds an AlignNode from alignment, unbounded and
 * block, and update writes the same three fields into a node that already exists. equals and
 * hashCode use alignment, unbounded and align only, so two elements that differ just in block or
 * name count as equal. name and align are also reported to the inspector.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.Modifier.Node;

final class AlignElement extends ModifierNodeElement {
    public final WrapDirection alignment;
    public final boolean unbounded;
    public final Function2 block;
    public final Object align;
    public final String name;

    public AlignElement(WrapDirection alignment, boolean unbounded, Function2 block, Object align, String name) {
        this.alignment = alignment;
        this.unbounded = unbounded;
        this.block = block;
        this.align = align;
        this.name = name;
    }

    @Override
    public final Node create() {
        AlignNode node = new AlignNode();
        node.alignment = alignment;
        node.unbounded = unbounded;
        node.block = block;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        // alignment is compared by reference, align through Intrinsics.areEqual, which treats two
        // nulls as equal.
        if(this != other) {
            if(other == null) {
                return false;
            }
            if(AlignElement.class != other.getClass()) {
                return false;
            }
            if(this.alignment != ((AlignElement)other).alignment) {
                return false;
            }
            if(this.unbounded != ((AlignElement)other).unbounded) {
                return false;
            }
            return Intrinsics.areEqual(this.align, ((AlignElement)other).align);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, mixed through HashUtils.combine
        // with multiplier 0x1F.
        return this.align.hashCode() + HashUtils.combine(this.alignment.hashCode() * 0x1F, 0x1F, this.unbounded);
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName(this.name);
        inspectorInfo.getProperties().set("align", this.align);
        inspectorInfo.getProperties().set("unbounded", this.unbounded);
    }

    @Override
    public final void update(Node modifierNode) {
        AlignNode node = (AlignNode)modifierNode;
        node.alignment = this.alignment;
        node.unbounded = this.unbounded;
        node.block = this.block;
    }
}
