package t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class uda implements Function1 {
    public final Ref.ObjectRef a;
    public final float b;
    public final ln c;
    public final rn d;
    public final Function1 e;

    public uda(Ref.ObjectRef a, float b, ln c, rn d, Function1 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Long and a.element must be a pn, or these casts throw.
        long frameTime = (Long) object;
        Object scope = this.a.element;
        ew4.B((pn) scope, frameTime, this.b, this.c, this.d, this.e);
        return Unit.INSTANCE;
    }
}
