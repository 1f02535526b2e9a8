/*
 * Resumes SettingKeys.runInProfileScope on owner after a suspension. invokeSuspend stores the
 * result in value, sets the sign bit of label to mark a resume, and calls the method again with a
 * null argument and itself.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Function1 block;
    public final SettingKeys owner;
    public Object value;
    public int label;

    public StepContinuation(SettingKeys settingKeys, Continuation continuation) {
        super(continuation);
        this.owner = settingKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInProfileScope(null, this);
    }
}
