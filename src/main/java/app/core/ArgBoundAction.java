package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that calls the stored Function1 with the bound Movie.
 */
public final class ArgBoundAction implements Function0 {

    public final Function1 action;
    public final Movie argument;
    public final int caseId;

    public ArgBoundAction(Function1 action, Movie argument, int caseId) {
        this.caseId = caseId;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every caseId, listed or default, makes the same call with the bound Movie and returns
        // Unit.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
