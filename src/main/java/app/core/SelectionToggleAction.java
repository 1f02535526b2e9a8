/*
 * A zero-argument callback whose mode is fixed by the constructor used. Kind 0 adds an item id to
 * one of two repositories or removes it, according to an InclusionState. Kind 1 runs an action at
 * once, or, when a supplier reads true, stores the action and sets a flag instead of running it.
 * The four Object fields are shared by both kinds, so what each one holds depends on kind.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectionToggleAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Kind 1: secondary receives the deferred action and extra receives the true flag.
     */
    public SelectionToggleAction(Function0 action, MutableValue mutableValue, MutableValue mutableValue2, ValueSupplier valueSupplier) {
        this.kind = 1;
        this.source = action;
        this.primary = valueSupplier;
        this.secondary = mutableValue;
        this.extra = mutableValue2;
    }

    /**
     * Kind 0: primary is the first repository, secondary the second, and extra the item whose id
     * is used.
     */
    public SelectionToggleAction(InclusionState inclusionState, Repository repository, SelectableItem item, Repository repository2) {
        this.kind = 0;
        this.source = inclusionState;
        this.primary = repository;
        this.extra = item;
        this.secondary = repository2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        Unit unit = Unit.INSTANCE;

        Repository repository2;
        Repository repository;
        int i2;
        switch (i) {
            case 0:
                repository = (Repository) this.primary;
                repository2 = (Repository) this.secondary;
                i2 = ((SelectableItem) this.extra).id;
                // Ordinals 0 and 1 act on primary, and 2 and 3 act on secondary. Adds check
                // contains first, so an id is never added twice. For example, ordinal 2 with id 5
                // adds 5 to secondary only if it is absent.
                switch (((InclusionState) this.source).ordinal()) {
                    case 0:
                        if (!repository.contains(i2)) {
                            repository.add(Integer.valueOf(i2));
                            break;
                        }
                        break;
                    case 1:
                        repository.remove(Integer.valueOf(i2));
                        break;
                    case 2:
                        if (!repository2.contains(i2)) {
                            repository2.add(Integer.valueOf(i2));
                            break;
                        }
                        break;
                    case 3:
                        repository2.remove(Integer.valueOf(i2));
                        break;
                    // For any other ordinal, unreachable is called. If it returns, invoke returns
                    // null instead of Unit.
                    default:
                        ExceptionUtil.unreachable();
                        unit = null;
                        break;
                }
                break;
            default:
                Function0 action = (Function0) this.source;
                // When the supplier reads true, the action is stored rather than run. When it
                // reads false, the action runs now and neither mutable value changes.
                if (((Boolean) ((ValueSupplier) this.primary).getValue()).booleanValue()) {
                    ((MutableValue) this.secondary).setValue(action);
                    ((MutableValue) this.extra).setValue(Boolean.TRUE);
                } else {
                    action.invoke();
                }
                return unit;
        }
        return unit;
    }
}
