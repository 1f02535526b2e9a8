// Stands in for Kotlin's Ref.ObjectRef under the field name the decompiled observer reads (ComposeLambda3 case 25); callback/continuation: DbQueryFunction kind 7 (built by no file).
package app.core;

public final class ResultHolder {
    public Object value;
    public kotlin.jvm.functions.Function1 callback;
    public vl0 continuation;
}
