// Stands in for Kotlin's captured local (kotlin.jvm.internal.Ref.ObjectRef) as the decompiled code names it: a lambda's
// shared `var`, read and written as `value`.
package app.core;

public final class ObjectHolder {
    public Object value;
}
