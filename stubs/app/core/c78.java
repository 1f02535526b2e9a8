// Stands in for Kotlin's Ref.BooleanRef under its shrunk name (a = element), as PlayerAction case 4 and ActionTask2
// read and set it.
package app.core;

public final class c78 {
    public boolean a;
}
