/*
 * Wraps a category click as a no-argument function whose invoke forwards every captured value
 * unchanged to ComposeHelpers.dispatchCategoryClick. caseIndex only chooses the first argument of
 * that call. That argument is 16384 for index 0, 24576 for 1, 3, 5 and 6, and 8192 for 2, 4, 7 and
 * every other index. All other fields are fixed at construction and passed in the same order each
 * time.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryClickAction implements Function0 {
    public final int caseIndex;
    public final MutableValue focus;
    public final Context context;
    public final Movie movie;
    public final CoroutineScope scope;
    public final Function2 clickHandler;
    public final ValueSupplier suppliedA;
    public final ValueSupplier suppliedB;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final ValueSupplier suppliedC;
    public final ValueSupplier suppliedD;
    public final MutableValue stateC;
    public final VodHomeViewModel viewModel;

    /**
     * Parameters are stored in a different order from the one the dispatch call uses. The call
     * passes context, scope, clickHandler, movie and viewModel, then focus and stateA to stateC,
     * then suppliedA to suppliedD. The four MutableValue arguments map to focus, stateA, stateB
     * and stateC in that order.
     */
    public CategoryClickAction(int i, Context context, CoroutineScope coroutineScope2, Function2 twoArgFunction, Movie movie, VodHomeViewModel vodHomeViewModel, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4) {
        this.caseIndex = i;
        this.context = context;
        this.scope = coroutineScope2;
        this.clickHandler = twoArgFunction;
        this.movie = movie;
        this.viewModel = vodHomeViewModel;
        this.focus = mutableValue;
        this.stateA = mutableValue2;
        this.stateB = mutableValue3;
        this.stateC = mutableValue4;
        this.suppliedA = valueSupplier;
        this.suppliedB = valueSupplier2;
        this.suppliedC = valueSupplier3;
        this.suppliedD = valueSupplier4;
    }

    @Override // app.core.Action
    public final Object invoke() {
        // The cases differ only in the leading integer, so cases sharing a value behave
        // identically. A new case needs only its value chosen.
        switch (this.caseIndex) {
            case 0:
                // Case 0 is the only one that passes 16384.
                ComposeHelpers.dispatchCategoryClick(16384, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.dispatchCategoryClick(24576, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 2:
                ComposeHelpers.dispatchCategoryClick(8192, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 3:
                ComposeHelpers.dispatchCategoryClick(24576, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 4:
                ComposeHelpers.dispatchCategoryClick(8192, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 5:
                ComposeHelpers.dispatchCategoryClick(24576, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 6:
                ComposeHelpers.dispatchCategoryClick(24576, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            case 7:
                ComposeHelpers.dispatchCategoryClick(8192, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
            // The default branch catches 8 and above as well as negative indices, and sends 8192
            // for all of them.
            default:
                ComposeHelpers.dispatchCategoryClick(8192, this.context, this.scope, this.clickHandler, this.movie, this.viewModel, this.focus, this.stateA, this.stateB, this.stateC, this.suppliedA, this.suppliedB, this.suppliedC, this.suppliedD);
                return Unit.INSTANCE;
        }
    }
}
