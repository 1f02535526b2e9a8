// Stands in for kotlin.jvm.internal.CallableReference under its shrunk name: the no-receiver marker of a property reference.
package app.core;

public final class CallableRef {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
