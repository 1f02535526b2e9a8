/*
 * Measurement wrapper around the layout node of the NodeCoordinator it is built with. Intrinsic
 * size queries are answered by the node's measure policy, using the node's outer coordinator and
 * layout direction. measure resets every child's usage to NotUsed, then runs the node's measure
 * policy and stores the result. measureLookahead forces a layout run to read an alignment-line
 * value.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IntrinsicMeasureWrapper extends MeasureWrapperBase {
    public IntrinsicMeasureWrapper(NodeCoordinator coordinator) {
        super(coordinator);
    }

    /**
     * Looks up the policy through policyRef and calls it with the outer coordinator of the owner's
     * node chain, the layout direction and the given size. The other three intrinsic methods
     * follow the same path with their own policy call.
     */
    @Override
    public final int maxIntrinsicWidth(int i) {
        MetadataRef u = this.coordinator.layoutNode.policyRef();
        MeasurePolicy policy = u.policy();
        ComposeDestinations node = (ComposeDestinations) u.owner;
        return policy.maxIntrinsicWidth((NodeCoordinator) node.nodeChain.outer, node.layoutDirection(), i);
    }

    /**
     * Returns the value recorded under the given key in the alignment lines after a layout run, or
     * Integer.MIN_VALUE when none was recorded. The value is also stored in cachedLines.
     */
    @Override
    public final int measureLookahead(IntrinsicMeasureScope2 intrinsicMeasureScope2) {
        NodeMeasureDelegate q = this.coordinator.layoutNode.layoutDelegate.measureDelegate;
        q.getClass();
        LayoutStateHolder layoutStateHolder = q.alignmentState;
        // The query flags are set only outside an active measure, so a query made while measuring
        // marks nothing.
        if (!q.measuring) {
            NodeLayoutState nodeState = q.nodeState;
            // During lookahead measuring, the query is noted as a lookahead query, and a required
            // state holder flags the children and layout for another pass. In other states only
            // layoutQueried is set.
            if (nodeState.state == LayoutState.LookaheadMeasuring) {
                layoutStateHolder.lookaheadQueried = true;
                if (layoutStateHolder.required) {
                    nodeState.childrenDirty = true;
                    nodeState.layoutPending = true;
                }
            } else {
                layoutStateHolder.layoutQueried = true;
            }
        }
        FunctionHost functionHost = q.coordinator().lookaheadHost;
        Boolean placing;
        // The current placing flag is saved first so it can be restored after runLayout, which
        // runs with placing forced to true.
        if (functionHost != null) {
            placing = functionHost.placing;
        } else {
            placing = null;
        }
        FunctionHost functionHost2 = q.coordinator().lookaheadHost;
        if (functionHost2 != null) {
            functionHost2.placing = true;
        }
        q.runLayout();
        FunctionHost functionHost3 = q.coordinator().lookaheadHost;
        if (functionHost3 != null) {
            // Restores the saved flag, using false when no host existed before the run.
            functionHost3.placing = placing != null ? placing.booleanValue() : false;
        }
        Integer num = (Integer) layoutStateHolder.lines.get(intrinsicMeasureScope2);
        int intValue = num == null ? Integer.MIN_VALUE : num.intValue();
        cachedLines.record(intValue, intrinsicMeasureScope2);
        return intValue;
    }

    @Override
    public final Placeable measure(long j) {
        // measureBase runs first with the constraints, then every child's usage is reset to
        // NotUsed before the policy measures the children.
        measureBase(j);
        NodeCoordinator coordinator = this.coordinator;
        ComposeDestinations node = coordinator.layoutNode;
        MutableNodeList children = node.childList();
        Object[] objArr = children.content;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            NodeMeasureDelegate q = ((ComposeDestinations) objArr[i2]).layoutDelegate.measureDelegate;
            q.getClass();
            q.usage = MeasureUsage.NotUsed;
        }
        ComposeDestinations node2 = coordinator.layoutNode;
        // The policy measures with this wrapper as its scope; the result is stored and the wrapper
        // itself is returned as the Placeable.
        setMeasureResult(node2.measurePolicy.measure_3p2s80s(this, node2.layoutDirection(), j));
        return this;
    }

    @Override
    public final void resetLayout() {
        NodeMeasureDelegate q = this.coordinator.layoutNode.layoutDelegate.measureDelegate;
        q.getClass();
        q.replace();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        MetadataRef u = this.coordinator.layoutNode.policyRef();
        MeasurePolicy policy = u.policy();
        ComposeDestinations node = (ComposeDestinations) u.owner;
        return policy.maxIntrinsicHeight((NodeCoordinator) node.nodeChain.outer, node.layoutDirection(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        MetadataRef u = this.coordinator.layoutNode.policyRef();
        MeasurePolicy policy = u.policy();
        ComposeDestinations node = (ComposeDestinations) u.owner;
        return policy.minIntrinsicHeight((NodeCoordinator) node.nodeChain.outer, node.layoutDirection(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        MetadataRef u = this.coordinator.layoutNode.policyRef();
        MeasurePolicy policy = u.policy();
        ComposeDestinations node = (ComposeDestinations) u.owner;
        return policy.minIntrinsicWidth((NodeCoordinator) node.nodeChain.outer, node.layoutDirection(), i);
    }
}
