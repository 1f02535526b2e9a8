/*
 * Click-style callback. When the supplied flag reads true, it only sets the mutable flag to true;
 * otherwise it calls the three-argument action with the index, the selected page and the pager's
 * current page.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConditionalInvoker implements Function0 {
    public final Function3 $action;
    public final int $index;
    public final PageState $stateSource;
    public final ValueSupplier $flow;
    public final MutableValue $flag;

    public ConditionalInvoker(Function3 suspendFunction3, int i, PageState pageState, ValueSupplier valueSupplier, MutableValue mutableValue) {
        this.$action = suspendFunction3;
        this.$index = i;
        this.$stateSource = pageState;
        this.$flow = valueSupplier;
        this.$flag = mutableValue;
    }

    @Override
    public final Object invoke() {
        if (AppUtils3.readBooleanFlag(this.$flow)) {
            AppUtils3.setBooleanState(this.$flag, true);
        } else {
            Integer num = this.$index;
            PageState pageState = this.$stateSource;
            Integer num2 = pageState.selectedPage;
            // A null current page is passed on as 1.
            Integer num3 = pageState.pager.currentPage();
            this.$action.invoke(num, num2, Integer.valueOf(num3 != null ? num3.intValue() : 1));
        }
        // Returns Unit on both branches, and the action's own result is dropped.
        return Unit.INSTANCE;
    }
}
