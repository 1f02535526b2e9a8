package app.core;

/** An entry of a keyed list that carries its own id; lists of them are keyed by that id. */
public class IdHolder {
    public final Object id;

    public IdHolder(Object id) {
        this.id = id;
    }
}
