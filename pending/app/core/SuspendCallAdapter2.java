/*
 * Bridges a call to a suspending caller: callAdapter adapts the call, the continuation is taken
 * from the last argument, and isNullable picks oh0.o0 or oh0.n0 to await it.
 */
package app.core;

import okhttp3.Call;
import app.core.bv3;
import kotlin.coroutines.Continuation;
import app.core.gk1;
import app.core.mz6;
import app.core.oh0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.qk0;
import app.core.sk0;
import app.core.tf8;

public final class SuspendCallAdapter2 extends bv3 {
    public final sk0 callAdapter;
    public final boolean isNullable;

    public SuspendCallAdapter2(tf8 retrofit, Call.Factory callFactory, gk1 converter, sk0 callAdapter, boolean isNullable) {
        super(retrofit, callFactory, converter);
        this.callAdapter = callAdapter;
        this.isNullable = isNullable;
    }

    @Override
    public final Object b(mz6 call, Object[] args) {
        qk0 callAdapter = (qk0) this.callAdapter.g(call);
        // args must end with the Continuation; an empty array throws
        // ArrayIndexOutOfBoundsException.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            if (this.isNullable) {
                return oh0.o0(callAdapter, continuation);
            }
            return oh0.n0(callAdapter, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError t) {
            throw t;
        } catch (Throwable t) {
            oh0.U0(t, continuation);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
