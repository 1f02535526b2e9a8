package app.core;

import app.core.dk1;

public final class CastControllerContinuation extends dk1 {
    public Object result;
    public int label;
    public final CastController controller;

    public CastControllerContinuation(CastController castController, dk1 continuation) {
        super(continuation);
        this.controller = castController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call to handle as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.controller.handle(null, this);
    }
}
