/*
 * Re-runs the switch-account dialog with a new Composer. It calls
 * AccountDialogs.SwitchAccountDialog with the account, the repository and the two callbacks it
 * captured. Both branches of the switch on switchIndex make that same call, so every index gives
 * the same result.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class AccountDialogScopeUpdate implements Function2 {
    /**
     * Flag word captured when the lambda was built. Each invoke passes it on with bit 0 forced on.
     */
    public final int changedBits;
    public final int switchIndex;
    public final AccountEntity account;
    public final AccountRepository profileRef;
    public final Function0 onAction;
    public final Function1 onChange;

    /**
     * The constructor takes changedBits and switchIndex last, after the dialog's own arguments,
     * unlike the field order.
     */
    public AccountDialogScopeUpdate(AccountEntity account, AccountRepository profileRef, Function0 onAction, Function1 onChange, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.account = account;
        this.profileRef = profileRef;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int value = this.switchIndex;
        switch(value) {
            case 0: {
                Composer typedComposer = (Composer)composer;
                int updatedChanged = PlayerAppHelpers.interleaveBits(this.changedBits | 1);
                // onAction fills the dialog's dismiss slot and onChange its switch slot, in that
                // order.
                AccountDialogs.SwitchAccountDialog(this.account, this.profileRef, this.onAction, this.onChange, typedComposer, updatedChanged);
                return unit;
            }
            default: {
                Composer typedComposer = (Composer)composer;
                int updatedChanged = PlayerAppHelpers.interleaveBits(this.changedBits | 1);
                AccountDialogs.SwitchAccountDialog(this.account, this.profileRef, this.onAction, this.onChange, typedComposer, updatedChanged);
                return unit;
            }
        }
    }

}
