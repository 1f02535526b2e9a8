/*
 * Continuation for ScrollFlingController.runFling. It stores the resumed result and re-enters
 * runFling with this object so the fling resumes where it suspended.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.geometry.Offset;

public final class OwnerContinuation4 extends ContinuationImpl {
    public final ScrollFlingController owner;
    public int label;
    public Object savedResult;
    public Offset result;

    public OwnerContinuation4(ScrollFlingController owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the sign bit tells runFling that it is resuming and should read label and its
        // saved state from this object; the 0L argument is then not used as a fresh input.
        this.label |= 0x80000000;
        return this.owner.runFling(0L, this);
    }
}
