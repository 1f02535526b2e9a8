package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A card's click (MediaCardsKt.PosterCard, kind 25): hands the card's item to the row's click handler. */
public final class CardClick implements Function0<Unit> {
    private final int kind;
    private final Function1 onClick;
    private final Object item;

    public CardClick(int kind, Function1 onClick, Object item) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
