/*
 * Describes a Compose modifier element that carries one block function. create makes a
 * BlockNodeImpl holding it. update hands a new block to an existing node, recomputes the node's
 * windowRef from its state, and calls refresh only when that value changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class BlockNodeElement extends ModifierNodeElement {
    public final Function1 block;

    public BlockNodeElement(Function1 function1) {
        this.block = function1;
    }

    @Override // app.core.NodeElement
    public final Node create() {
        BlockNodeImpl blockNodeImpl = new BlockNodeImpl(CoroutineScopes.INITIAL);
        blockNodeImpl.block = this.block;
        return blockNodeImpl;
    }

    @Override // app.core.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Blocks are compared by reference, so a new function instance counts as a different
        // element even if it behaves the same. hashCode uses the block's own hash, which agrees
        // with this.
        return (obj instanceof BlockNodeElement) && this.block == ((BlockNodeElement) obj).block;
    }

    @Override // app.core.NodeElement
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override // app.core.NodeElement
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
    }

    @Override // app.core.NodeElement
    public final void update(Node abstractSuspendable) {
        BlockNodeImpl blockNodeImpl = (BlockNodeImpl) abstractSuspendable;
        Function1 function1 = blockNodeImpl.block;
        Function1 function12 = this.block;
        if (function1 != function12) {
            blockNodeImpl.block = function12;
            BlockState blockState = blockNodeImpl.state;
            // With a null state only the block is swapped; no value is computed and refresh is not
            // called.
            if (blockState != null) {
                BlockValue blockValue = (BlockValue) function12.invoke(blockState);
                if (!Intrinsics.areEqual(blockValue, blockNodeImpl.windowRef)) {
                    blockNodeImpl.windowRef = blockValue;
                    blockNodeImpl.refresh();
                }
            }
        }
    }
}
