package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on one of an account's actions in its details (switch 2, clear cache 3, edit 4, delete 5): the details
 * close (the selected account is cleared) and the screen's current callback for that action gets the account.
 */
public final class AccountActionLambda implements Function0 {
    public final AccountEntity account;
    public final MutableValue selectedAccount;
    public final ValueSupplier callback;
    public final int action;

    public AccountActionLambda(AccountEntity account, MutableValue selectedAccount, ValueSupplier callback, int action) {
        this.account = account;
        this.selectedAccount = selectedAccount;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public Object invoke() {
        selectedAccount.setValue(null);
        ((Function1) callback.getValue()).invoke(account);
        return Unit.INSTANCE;
    }
}
