/*
 * Handles a chosen account. Depending on variant, it copies the account into the auth view model,
 * then switches the form state. Variant 0 uses applyDetails with the Stalker form, 1 uses
 * applyProfile with the Xtream form, and any other variant uses applyUserInfo with the M3U form.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class FormTypeSelector implements Function1 {
    public final int variant;
    public final AuthViewModel viewModel;
    public final MutableValue formType;

    public FormTypeSelector(AuthViewModel authViewModel, MutableValue mutableValue, int variant) {
        this.variant = variant;
        this.viewModel = authViewModel;
        this.formType = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountEntity account = (AccountEntity) obj;
        switch (this.variant) {
            case 0:
                // getClass throws NullPointerException for a null account before the view model or
                // form state is touched.
                account.getClass();
                this.viewModel.applyDetails(account);
                this.formType.setValue(AddAccountStep.STALKER_FORM);
                return Unit.INSTANCE;
            case 1:
                account.getClass();
                this.viewModel.applyProfile(account);
                this.formType.setValue(AddAccountStep.XTREAM_FORM);
                return Unit.INSTANCE;
            default:
                account.getClass();
                this.viewModel.applyUserInfo(account);
                this.formType.setValue(AddAccountStep.M3U_FORM);
                return Unit.INSTANCE;
        }
    }
}
