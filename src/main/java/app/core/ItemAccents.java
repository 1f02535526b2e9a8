// The settings rows' end accents.
package app.core;

public final class ItemAccents {
    public static final ItemAccent BUSY = new ItemAccent();
}
