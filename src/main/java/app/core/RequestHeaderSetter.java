/*
 * Bound function reference that sets a header on the Request.Builder held as its receiver. invoke
 * takes a name and a value, throws NullPointerException if either is null, and returns Unit.
 */
package app.core;

import okhttp3.Request;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequestHeaderSetter extends FunctionReferenceImpl implements Function2 {
    public RequestHeaderSetter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The arguments are passed on in the order the superclass takes: arity, receiver, owner,
        // name, signature, flags.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = (String) first;
        String value = (String) second;
        name.getClass();
        value.getClass();
        ((Request.Builder) this.receiver).header(name, value);
        return Unit.INSTANCE;
    }
}
