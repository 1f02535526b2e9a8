package app.core;

/**
 * Binds a dispatcher and an action so a composable slot can dispatch that action when invoked.
 */
public final class DispatchAction2 implements TwoArgFunction {
    public final int mode;
    public final ActionDispatcher dispatcher;
    public final Action action;

    public DispatchAction2(ActionDispatcher actionDispatcher, Action action, int i, int i2) {
        this.mode = i2;
        this.dispatcher = actionDispatcher;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        ActionDispatcher actionDispatcher = this.dispatcher;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                actionDispatcher.dispatch(action, composer, PlayerAppHelpers.interleaveBits(7));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                actionDispatcher.dispatch(action, composer2, PlayerAppHelpers.interleaveBits(7));
                return unit;
        }
    }
}
