/*
 * Kotlin property reference with no bound receiver, built from the class, name, signature and
 * flags passed to its constructor. computeReflected returns the reference itself, and get and
 * invoke end by throwing instead of returning a value.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ReflectedPropertyRef extends PropertyReference1Impl implements KProperty1, ColumnInfo {
    public ReflectedPropertyRef(Class cls, String str, String str2, int i) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        callReflected();
        throw null;
    }

    @Override
    public final void callReflected() {
        ((ReflectedPropertyRef) getReflected()).callReflected();
    }
}
