package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live MPV screen's (PlayerUtils.LivePlayerScreen) ways out, over its two exits: kind 4, the picture-in-picture
 * window closed, closes the screen (onClose); kinds 2 and 3 (the overlay's and the controls' back button) and 5 (the
 * system back) go back (onBack).
 */
public final class BackCloseCallback implements Function0<Unit> {
    public final Function0<?> onBack;
    public final Function0<?> onClose;
    public final int kind;

    public BackCloseCallback(Function0<?> onBack, Function0<?> onClose, int kind) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 4) {
            onClose.invoke();
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
