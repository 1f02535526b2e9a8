package app.core;

import okhttp3.Request;

public final class RequestHeaderSetter extends FunctionReferenceBase implements TwoArgFunction {
    public RequestHeaderSetter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = (String) first;
        String value = (String) second;
        // A null name or value throws NullPointerException before the builder is touched. receiver
        // must be a Request.Builder.
        name.getClass();
        value.getClass();
        ((Request.Builder) this.receiver).c(name, value);
        return Unit.INSTANCE;
    }
}
