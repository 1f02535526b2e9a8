// Stands in for navigation's empty Navigator.Extras, the extras a navigate call passes when it has none.
package app.core;

public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
