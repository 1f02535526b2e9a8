// Stands in for a shrunk name of Kotlin's kotlin.jvm.internal.Lambda (a lambda's base class, given its arity).
package app.core;

public abstract class pd4 extends kotlin.jvm.internal.Lambda {
    public pd4(int arity) {
        super(arity);
    }
}
