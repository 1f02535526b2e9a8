package app.core;

public interface UiModifier {
    boolean all(Function1 predicate);

    Object foldIn(Object initial, TwoArgFunction operation);

    default UiModifier then(UiModifier other) {
        if (other == DimensionsKt.Empty) {
            return this;
        }
        return new AndElement(this, other);
    }
}
