/*
 * Kotlin function reference that forwards a two-argument call to the bound OkHttp
 * Request.Builder's header method, which replaces any existing header values of that name.
 */
package app.core;

import okhttp3.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddHeaderReference extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object object, Object object2) {
        String name = (String) object;
        String value = (String) object2;
        // These getClass calls throw NullPointerException on a null name or value before the
        // builder is touched.
        name.getClass();
        value.getClass();
        ((Request.Builder) this.receiver).header(name, value);
        return Unit.INSTANCE;
    }

    public AddHeaderReference(int arity, int flags, Class container, Object receiver, String name, String signature) {
        super(arity, receiver, container, name, signature, flags);
    }
}
