/*
 * The six base arguments go to kotlin's FunctionReferenceImpl, which keeps the receiver, the owner
 * class, the name and the signature of the referenced function.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function references of PersonIcons (kind picks the function): 9 DownloadsViewModel.clearStorageError.
 */
public final class mg extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    public mg(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind does nothing and still returns Unit. For kind 9 the receiver must be a
        // DownloadsViewModel.
        if (kind == 9) {
            ((DownloadsViewModel) this.receiver).clearStorageError();
        }
        return Unit.INSTANCE;
    }
}
