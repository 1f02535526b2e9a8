/*
 * Keeps an expanded flag in a mutable state that starts false and is read through isExpanded; the
 * constructor leaves owner and callback null.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ExpandableFlagHolder implements djb {
    public final MutableState expandedState;
    public MutableState owner;
    public Function0 callback;

    public ExpandableFlagHolder() {
        this.expandedState = DrawUtils.Z(Boolean.FALSE);
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expandedState.getValue()).booleanValue();
    }
}
