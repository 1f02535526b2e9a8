// Stands in for Kotlin's captured local (kotlin.jvm.internal.Ref.IntRef) as the decompiled code names it: a lambda's
// shared `var`, read and written as `value`.
package app.core;

public final class IntHolder {
    public int value;
}
