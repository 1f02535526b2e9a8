/*
 * Serves as the measure scope handed to subcomposing layouts. Unit conversions, font scale, layout
 * direction and layout calls all forward to the DensityScope taken from the SubcompositionState at
 * construction. subcompose looks up, reserves or precomposes the node for a slot id in that same
 * state. It first reuses a node already placed earlier in the current pass. Otherwise it records
 * the slot id in the approach slot list at currentApproachIndex, precomposes the node or moves an
 * existing one into the precomposed set, and returns that node's child measurables. Every call
 * past the early return advances currentApproachIndex, so the order of calls decides which index
 * each slot id takes.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class DensityDelegate implements SubcomposeScope, MeasureScope {
    public final SubcompositionState state;
    public final DensityScope density;

    public DensityDelegate(SubcompositionState state) {
        this.state = state;
        // The scope is read once here, so a later reassignment of state.scope is not seen by this
        // delegate.
        this.density = state.scope;
    }

    @Override
    public long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public float toDpFromPx(float f) {
        // Divides pixels by the density factor; for example 90 px at density 3.0 gives 30.
        return f / this.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public boolean isLookaheadEnabled() {
        return this.density.isLookaheadEnabled();
    }

    @Override
    public float toPx(float f) {
        // Multiplies by the density factor, the inverse of toDpFromPx: 30 at density 3.0 gives 90
        // px.
        return this.density.getDensity() * f;
    }

    @Override
    public float getDensity() {
        return this.density.density;
    }

    @Override
    public int toIntPxFromSp(long j) {
        return this.density.toIntPxFromSp(j);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public List subcompose(Object obj, Function2 content) {
        SubcompositionState subcompositionState = this.state;
        ComposeDestinations nativeTextNode = subcompositionState.root;
        PropertyBag containerViewId = subcompositionState.slotIdToNode;
        ComposeDestinations vMirror = (ComposeDestinations) containerViewId.get(obj);
        // Fast path for a node already mapped to this slot id whose position among the root's
        // children is before currentIndex. Its measurables are returned as they are, and the
        // approach list and index are left untouched.
        if (vMirror != null && ((MutableNodeList) ((VectorListView) nativeTextNode.getChildren()).vector).indexOf(vMirror) < subcompositionState.currentIndex) {
            return vMirror.getChildMeasurables();
        }
        PropertyBag composedSlotIds = subcompositionState.approachHandles;
        PropertyBag precomposedNodes = subcompositionState.precomposedNodes;
        MutableNodeList approachSlotIds = subcompositionState.approachSlotIds;
        // The approach index may at most equal the list size, which is where the next id is
        // appended; a larger index is passed to ErrorReporter instead of being handled here.
        if (approachSlotIds.size < subcompositionState.currentApproachIndex) {
            ErrorReporter.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        ComposeDestinations existingNode = (ComposeDestinations) containerViewId.get(obj);
        int size = approachSlotIds.size;
        int index = subcompositionState.currentApproachIndex;
        // At the end of the list the id is appended; otherwise it overwrites the id left at that
        // index, so the list holds one entry per call in call order.
        if (size == index) {
            approachSlotIds.add(obj);
        } else {
            Object[] slots = approachSlotIds.content;
            Object previous = slots[index];
            slots[index] = obj;
        }
        subcompositionState.currentApproachIndex++;
        boolean precomposed = precomposedNodes.containsKey(obj);
        int i = 0;
        // A slot with neither a precomposed node nor an active node is composed fresh and given a
        // handle.
        if (!precomposed && existingNode == null) {
            subcompositionState.precompose(obj, content, false);
            composedSlotIds.put(obj, subcompositionState.createHandle(obj));
        } else {
            // An active node that is not yet precomposed is moved to the end of the root's
            // children, counted as precomposed and moved from the active map to the precomposed
            // map, so the lookup below finds it.
            if (!precomposed && existingNode != null) {
                subcompositionState.move(((MutableNodeList) ((VectorListView) nativeTextNode.getChildren()).vector).indexOf(existingNode), ((MutableNodeList) ((VectorListView) nativeTextNode.getChildren()).vector).size);
                subcompositionState.precomposedCount++;
                containerViewId.remove(obj);
                precomposedNodes.put(obj, existingNode);
                composedSlotIds.put(obj, subcompositionState.createHandle(obj));
                // With lookahead on the root, this move changes the layout, so a remeasure is
                // requested.
                if (nativeTextNode.hasLookahead()) {
                    subcompositionState.requestRemeasure();
                }
            }
            ComposeDestinations composeDestinations2 = (ComposeDestinations) precomposedNodes.get(obj);
            RequestState o = composeDestinations2 != null ? (RequestState) subcompositionState.nodeStates.get(composeDestinations2) : null;
            // A node whose state has forceRecompose set is recomposed with the new content before
            // its measurables are handed out.
            if (o != null && o.forceRecompose) {
                subcompositionState.subcompose(composeDestinations2, obj, false, content);
            }
            // updateState runs only when the node's state holds a composition.
            if ((o != null ? o.composition : null) != null) {
                subcompositionState.updateState(o, true);
            }
        }
        ComposeDestinations composeDestinations3 = (ComposeDestinations) precomposedNodes.get(obj);
        if (composeDestinations3 != null) {
            List list = composeDestinations3.layoutDelegate.measurePassDelegate.getChildDelegates();
            VectorListView delegates = (VectorListView) list;
            int count = ((MutableNodeList) delegates.vector).size;
            // Every child delegate is marked pending before the list is returned to the caller.
            for (; i < count; i++) {
                ((ChildDelegate) delegates.get(i)).state.pending = true;
            }
            return list;
        }
        // With no precomposed node for the id there is nothing to measure, so an empty list is
        // returned.
        return EmptyList.INSTANCE;
    }

    @Override
    public int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public long dpToPxLong(float f) {
        return this.density.dpToPxLong(f);
    }

    @Override
    public LayoutResult layout(int i, int i2, Map map, Function1 placementBlock, Function1 function12) {
        return this.density.layout(i, i2, map, placementBlock, function12);
    }

    @Override
    public long toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public long toDpFromSpLong(long j) {
        return this.density.toDpFromSpLong(j);
    }

    @Override
    public float toFloatFromSp(long j) {
        return this.density.toFloatFromSp(j);
    }

    @Override
    public float toPxFromSpLong(long j) {
        return this.density.toPxFromSpLong(j);
    }

    @Override
    public LayoutResult layout(int i, int i2, Map map, Function1 function1) {
        // This short overload passes null for the placement block and forwards its own function in
        // the last position.
        return this.density.layout(i, i2, map, null, function1);
    }
}
