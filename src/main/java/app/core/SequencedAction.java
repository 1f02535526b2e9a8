package app.core;

public final class SequencedAction implements Action {
    public final Action first;
    public final Action second;
    public final int mode;

    public SequencedAction(Action first, Action second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
            case 1: {
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                return unit;
            }
        }
    }
}
