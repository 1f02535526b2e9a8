// Stands in for Kotlin's Ref.ObjectRef under the field name the decompiled observer reads (ComposeLambda3 case 25).
package app.core;

public final class ResultHolder {
    public Object value;
}
