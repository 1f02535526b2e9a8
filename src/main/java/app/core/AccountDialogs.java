package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/** The account dialogs' name that the dialog's restart lambda (AccountDialogScopeUpdate) calls: the switch-confirm dialog is ProfileSwitchUi's. */
public final class AccountDialogs {
    private AccountDialogs() {}

    public static void SwitchAccountDialog(AccountEntity account, AccountRepository profileRef, Function0 onDismiss, Function1 onSwitch, Composer composer, int changed) {
        ProfileSwitchUi.switchAccountDialog(account, profileRef, onDismiss, onSwitch, composer, changed);
    }
}
