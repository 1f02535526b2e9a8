// Stands in for Kotlin's captured float (kotlin.jvm.internal.Ref.FloatRef) as the decompiled code names it:
// a lambda's shared `var` float, read and written as `value`.
package app.core;

public final class ListState {
    public float value;
}
