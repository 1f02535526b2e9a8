package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The cast manager's two collectors of its controller's state (started when cast is supported): kind 0 follows
 * the controller's casting flag (once the stream is casting, the cast is no longer starting), kind 1 its error
 * (shown as the cast error; an error also ends the starting state).
 */
public final class CastFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CastSessionManager manager;
    public final int kind;
    private int label;

    public CastFlowCollector(CastSessionManager manager, Continuation continuation, int kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CastFlowCollector(manager, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CastFlowCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        AndroidUtils.throwIfFailure(result);
        if (label != 0) return Unit.INSTANCE;
        label = 1;
        CastController controller = manager.remoteMediaClientBlock;
        MutableStateFlow starting = (MutableStateFlow) manager.startingState;
        FlowCollector<Object> collector;
        Object outcome;
        if (kind == 0) {
            collector = (casting, c) -> {
                if (Boolean.TRUE.equals(casting)) starting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            outcome = controller.getCastingState().collect(collector, this);
        } else {
            collector = (error, c) -> {
                ((MutableStateFlow) manager.errorMessageState).setValue(error);
                if (error != null) starting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            outcome = controller.getErrorState().collect(collector, this);
        }
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
