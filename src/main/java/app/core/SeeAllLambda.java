package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A section title's "See all" click (MediaCardsKt.SectionTitle, kind 14): runs the section's action. */
public final class SeeAllLambda implements Function0<Unit> {
    private final int kind;
    private final Function0 action;

    public SeeAllLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
