package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Copy (0) or move (1) of an account to another profile from its details: the screen's current copy or move
 * callback gets the account and the profiles it can go to, for the choice of the target.
 */
public final class ProfileCopyLambda implements Function0 {
    public final AccountEntity account;
    public final ValueSupplier profiles;
    public final ValueSupplier onCopy;
    public final ValueSupplier onMove;
    public final int mode;

    public ProfileCopyLambda(AccountEntity account, ValueSupplier profiles, ValueSupplier onCopy, ValueSupplier onMove, int mode) {
        this.account = account;
        this.profiles = profiles;
        this.onCopy = onCopy;
        this.onMove = onMove;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ValueSupplier callback = mode == 0 ? onCopy : onMove;
        ((Function2) callback.getValue()).invoke(account, profiles.getValue());
        return Unit.INSTANCE;
    }
}
