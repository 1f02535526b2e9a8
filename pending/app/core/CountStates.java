package app.core;

public abstract class CountStates {
    public static final o48 countFlow;
    public static final MutableState2 countState;
    public static final o48 countFlowCopy;
    public static final MutableState2 countStateCopy;

    static {
        Integer count = 0;
        MutableState2 state = AccountJsonSerializer.stateOf(count);
        countState = state;
        countFlow = Checks.asFlow(state);
        MutableState2 stateCopy = AccountJsonSerializer.stateOf(count);
        countStateCopy = stateCopy;
        countFlowCopy = Checks.asFlow(stateCopy);
    }
}
