// Stands in for a shrunk mutable int cell (Kotlin's Ref.IntRef under the name a).
package app.core;

public final class IntCell {
    public int a;
}
