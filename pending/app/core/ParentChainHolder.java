/*
 * Keeps an atomic parent reference and registers a Holder listener on the change source during
 * construction. Each query walks up the chain of parents until it reaches a holder with no parent.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentChainHolder {
    public static final SessionHelper2 EMPTY = new SessionHelper2(17);

    public final AtomicReference parent = new AtomicReference(null);
    public final ChangeSource source;

    public ParentChainHolder(ChangeSource changeSource) {
        this.source = changeSource;
        changeSource.addListener(new Holder(this, 9));
    }

    public final SessionHelper2 parentValue() {
        ParentChainHolder parentChainHolder = (ParentChainHolder) this.parent.get();
        // Recursion ends at the first holder with a null parent, which answers EMPTY; the two
        // boolean queries end the same way with false.
        return parentChainHolder == null ? EMPTY : parentChainHolder.parentValue();
    }

    public final boolean parentPrimary() {
        ParentChainHolder parentChainHolder = (ParentChainHolder) this.parent.get();
        return parentChainHolder != null && parentChainHolder.parentPrimary();
    }

    public final boolean parentSecondary() {
        ParentChainHolder parentChainHolder = (ParentChainHolder) this.parent.get();
        return parentChainHolder != null && parentChainHolder.parentSecondary();
    }
}
