/*
 * Singleton provider whose get returns the StateValue created with it and held in a LazyHolder;
 * CURRENT is the same object as INSTANCE.
 */
package app.core;

public final class StateHolder3 implements Provider4 {

    public static final StateHolder3 INSTANCE = new StateHolder3();
    public static final StateHolder3 CURRENT = INSTANCE;
    public final LazyHolder holder;

    public StateHolder3() {
        StateValue value = new StateValue();
        holder = new LazyHolder(value);
    }

    @Override
    public final StateValue get() {
        return (StateValue) this.holder.value;
    }
}
