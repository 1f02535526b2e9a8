package app.core;

public final class StateSetterLambda implements OneArgFunction {
    public final int type;
    public final ObservableValue state;
    public final OneArgFunction callback;

    public StateSetterLambda(ObservableValue state, OneArgFunction callback, int type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        OneArgFunction listener = this.callback;
        ObservableValue holder = this.state;
        switch (i) {
            case 0:
                HookState hookState = (HookState) obj;

                if (holder != null) {
                    holder.current.setValue(hookState);
                }
                if (listener != null) {
                    listener.invoke(hookState);
                }
                return UnitValue.INSTANCE;
            default:
                // Registers the listener and returns the handle that removes it again.
                holder.listeners.add(listener);
                return new ListenerDisposer(2, holder, listener);
        }
    }
}
