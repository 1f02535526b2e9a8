/*
 * Connects a tree of semantic nodes to the Android autofill framework for one view. The
 * constructor marks the view important for autofill and resolves its AutofillId up front, throwing
 * if none can be obtained. notifyChanged reports focus moves in one direction: the node losing
 * focus is reported as exited, and the node gaining focus as entered, with its screen rectangle
 * read from the packed bounds list of the NodeTree. applyAutofillValues goes the other way: it
 * looks up target nodes in the NodeStore and pushes each value the framework supplies into those
 * nodes' SET_TEXT and ON_AUTOFILL actions.
 */
package app.core;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

/**
 * Node ids are resolved in two separate maps: structure when focus enters a node, and nodes when
 * values are applied, so a node must be present in the right one for each path.
 */
public final class AutofillSession extends ViewAutofillBase implements app.core.AutofillHost, FocusListener {
    public final Rect bounds;

    public boolean notified;
    public final AutofillView view;
    public final ChangeNotifier notifier;
    /**
     * Lookup used by applyAutofillValues, keyed by the same ids that arrive as keys of the
     * SparseArray.
     */
    public final NodeStore nodes;
    /**
     * Lookup used on focus entry; its boundsList holds two longs per node, located through
     * indexOf.
     */
    public final NodeTree structure;
    public final String label;
    public final PendingValues pending;
    /**
     * Non-null once construction succeeds, because the constructor throws otherwise.
     */
    public final AutofillId autofillId;

    public AutofillSession(
            ChangeNotifier notifier,
            NodeStore nodes,
            AutofillView view,
            NodeTree structure,
            String label
    ) {
        super();

        this.notifier = notifier;
        this.nodes = nodes;
        this.view = view;
        this.structure = structure;
        this.label = label;
        this.bounds = new Rect();

        // Done before the id lookup, so the view is flagged even if the lookup below then throws.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);

        AutofillId id = null;
        // The helper may return null or a result whose value is null; both cases end in the
        // exception below.
        AutofillResult result = MathUtils.getAutofillId(view);
        if (result != null) {
            id = (AutofillId) result.value;
        }
        if (id == null) {
            throw ComposeStrings.newException("Required value was null.");
        }
        this.autofillId = id;
        this.pending = new PendingValues();
    }

    @Override
    public void notifyChanged(ClickEvent oldNode, ClickEvent newNode) {
        final AutofillView view = this.view;
        final ChangeNotifier helper = this.notifier;

        // The node losing focus leaves the autofill session.
        {
            Node node =
                oldNode != null ? TextLayoutInput.findNode(oldNode) : null;
            if (node != null) {
                NodeSnapshot semantics = node.getSnapshot();

                // Only nodes whose snapshot qualifies as an autofill target are reported; other
                // focused nodes produce no event.
                if (semantics != null && RangeChecks.isAutofillTarget(semantics)) {
                    helper.notifyExited(view, node.id);
                }
            }
        }

        // The node gaining focus enters it, with its bounds on screen.
        {
            Node node =
                newNode != null ? TextLayoutInput.findNode(newNode) : null;
            if (node != null) {
                NodeSnapshot semantics = node.getSnapshot();

                if (semantics != null && RangeChecks.isAutofillTarget(semantics)) {
                    int id = node.id;
                    NodeTree structure = this.structure;

                    // The id is looked up again in structure, so a node missing there, or one
                    // whose status is -4, gets no enter event at all.
                    Node activeNode = (Node) structure.nodeMap.get(id);
                    if (activeNode != null
                            && activeNode.status != -4
                    ) {
                        InlineList depth = structure.boundsList;
                        // index points at the node's first long; index + 1 must also lie within
                        // data.
                        int index = structure.indexOf(activeNode);

                        // Each node stores two packed longs: left/top, then right/bottom.
                        long[] data = (long[]) depth.data;
                        long offsets = data[index];
                        long coordinates = data[index + 1];
                        // The high halves hold left and right, the low halves top and bottom, and
                        // the int cast of a low half keeps its sign. Example: offsets = (10L <<
                        // 32) | 20 and coordinates = (110L << 32) | 220 give Rect(10, 20, 110,
                        // 220).
                        Rect rect = new Rect(
                            (int) (offsets >> 32),
                            (int) offsets,
                            (int) (coordinates >> 32),
                            (int) coordinates
                        );
                        helper.notifyEntered(view, id, rect);
                    }
                }
            }
        }
    }

    /**
     * Walks the SparseArray by position, so each key is visited once; a key whose node is absent
     * from nodes, or whose node has no snapshot, is skipped.
     */
    public void applyAutofillValues(SparseArray values) {
        int count = values.size();
        for (int index = 0; index < count; index++) {
            final int nodeId = values.keyAt(index);
            final AutofillValue value = ExceptionUtil.toAutofillValue(values.get(nodeId));

            Node activeNode = (Node) this.nodes.nodeMap.get(nodeId);
            if (activeNode != null) {
                NodeSnapshot semantics = activeNode.getSnapshot();

                if (semantics != null) {
                    PropertyBag props = semantics.properties;
                    {
                        // SET_TEXT is tried before ON_AUTOFILL, and a node carrying both actions
                        // receives the same value twice; the text form is taken with toString and
                        // wrapped in a StreamInfo.
                        ActionHolder action =
                            (ActionHolder) props.get(
                                    PropertyKeys.SET_TEXT);
                        if (action != null) {
                            Function1 callback = (Function1) action.action;
                            if (callback != null) {
                                callback.invoke(new StreamInfo(value
                                        .getTextValue()
                                        .toString()));
                            }
                        }
                    }
                    {
                        ActionHolder action =
                            (ActionHolder) props.get(
                                    PropertyKeys.ON_AUTOFILL);
                        if (action != null) {
                            Function1 callback =
                                (Function1) action.action;
                            if (callback != null) {
                                // This action receives the whole AutofillValue, not only its text.
                                callback.invoke(new AutofillValueWrapper(value));
                            }
                        }
                    }
                }
            }
        }
    }
}
