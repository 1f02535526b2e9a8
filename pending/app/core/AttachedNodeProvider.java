/*
 * Answers one of two questions on each invoke, chosen by the index given at construction. Index 0
 * reports whether the owner context is attached. Any other index returns the focus bounds of that
 * context's focus target, or null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class AttachedNodeProvider implements Function0 {

    public final int index;
    public final OwnerContext node;

    public AttachedNodeProvider(OwnerContext node, int index) {

        this.index = index;
        this.node = node;
    }

    @Override
    public final Object invoke() {

        int index = this.index;
        OwnerContext context = this.node;

        switch (index) {
            case 0:
                return context.isAttached();
        }

        ClickEvent extendable = context.focusTarget;
        boolean attached = ((NodeHolder) extendable).getNode().isAttached();
        FocusBounds bounds = null;

        // A detached target node yields null at once, and its focus mode is never read.
        if (!attached) return bounds;

        FocusMode mode = extendable.getFocusMode();
        int mode2 = mode.ordinal();

        // For ordinals 0 to 2, a focused target measures itself. Otherwise the owner's active
        // focus target is measured against this target's coordinates, and the result stays null
        // when there is no active target. Ordinal 3 also yields null.
        if (mode2 == 0 || mode2 == 1 || mode2 == 2) {

            if (mode.hasFocus()) {
                bounds = extendable.findBounds(null);
            } else {
                AutofillView owner = (AutofillView) NodeListUtils.requireOwner(extendable);
                FocusController focusOwner = (FocusController) owner.getFocusOwner();
                ClickEvent m = focusOwner.getActiveTarget();
                if (m != null) {
                    bounds = m.findBounds(NodeListUtils.requireCoordinates(extendable));
                }
            }
        } else if (mode2 != 3) {
            ExceptionUtil.unreachable();
        }
        return bounds;
    }
}
