/*
 * One-argument callback that turns input values into work on a SettingsViewModel2, with the type
 * given at construction choosing which input it handles. Most types take a Boolean and launch
 * either a RefreshCoroutine or a StateUpdateAction in the view model's coroutine scope, each with
 * its own integer code. Two types take text. One is an email address that is pattern-checked
 * before a DeviceActionCoroutine starts. The other is a password that starts a LoginFlow together
 * with the signed-in account's email. Validation failures are not thrown; they are published to
 * the view model's errorFlow as ErrorState2 values.
 */
package app.core;

import android.util.Patterns;

import java.util.Objects;

import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class AccountActionHandler implements Function1 {
    /**
     * Picks one of 30 branches, 0 to 28 plus the default, and so also fixes what invoke's argument
     * must be: a ResultHolder for 0, a String for 12 and 13, and a Boolean for every other value.
     */
    public final int type;
    public final SettingsViewModel2 viewModel;

    public AccountActionHandler(SettingsViewModel2 settingsViewModel2, int type) {
        this.type = type;
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // Every path returns Unit. Results appear only through the launched coroutines or through
        // errorFlow.
        Object result = Unit.INSTANCE;
        SettingsViewModel2 settingsViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                ResultHolder resultHolder = (ResultHolder) obj;
                // Case 0 hands the ResultHolder to a MultiStateCoroutine built with the code 15.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new MultiStateCoroutine(15, settingsViewModel2, resultHolder, (Continuation) null), 3);
                return result;
            case 1:
                // Cases 1 to 11, 14, 15, 19, 21, 22, 26, 28 and the default unbox the argument and
                // start a RefreshCoroutine, and these branches differ only in the code they pass;
                // for example, case 1 passes 3 and case 8 passes 13. A null argument throws
                // NullPointerException on unboxing, and a non-Boolean argument throws
                // ClassCastException.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 3), 3);
                return result;
            case 2:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 4), 3);
                return result;
            case 3:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 25), 3);
                return result;
            case 4:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 26), 3);
                return result;
            case 5:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 23), 3);
                return result;
            case 6:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 24), 3);
                return result;
            case 7:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 22), 3);
                return result;
            case 8:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 13), 3);
                return result;
            case 9:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 11), 3);
                return result;
            case 10:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 10), 3);
                return result;
            case 11:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 12), 3);
                return result;
            case 12:
                String str = (String) obj;
                // matches() requires the whole string to fit EMAIL_ADDRESS, so an address with a
                // trailing space is rejected. On a mismatch no coroutine starts and the
                // invalid-email message goes to errorFlow; otherwise a DeviceActionCoroutine with
                // code 6 receives the address.
                if (!Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                    MutableStateFlow errorFlow = settingsViewModel2.errorFlow;
                    // requireNonNull makes a null resource string throw here rather than produce
                    // an error state with a null message.
                    ErrorState2 error = new ErrorState2(Objects.requireNonNull(settingsViewModel2.context.getString(R.string.cloud_email_invalid)));
                    errorFlow.setValue(error);
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new DeviceActionCoroutine(settingsViewModel2, str, (Continuation) null, 6), 3);
                }
                return result;
            case 13:
                String str2 = (String) obj;
                MutableStateFlow errorFlow2 = settingsViewModel2.errorFlow;
                // The email comes from the signed-in account's profile, not from the input. If
                // there is no account, or its email is null or blank, the fixed no-email message
                // is published instead.
                CloudAccount account = settingsViewModel2.firebaseAuth.getCurrentAccount();
                String email;
                if (account != null) {
                    email = account.profile.email;
                } else {
                    email = null;
                }
                // isBlank also rejects whitespace-only text, so an email of three spaces counts as
                // missing.
                if (email != null && !StringsKt.isBlank(email)) {
                    // Length is counted in UTF-16 chars. A 5-character password publishes the
                    // too-short message; a 6-character one starts a LoginFlow with the email, the
                    // password and code 2.
                    if (str2.length() < 6) {
                        ErrorState2 error = new ErrorState2(Objects.requireNonNull(settingsViewModel2.context.getString(R.string.cloud_password_too_short)));
                        errorFlow2.setValue(error);
                    } else {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new LoginFlow(settingsViewModel2, email, str2, (Continuation) null, 2), 3);
                    }
                } else {
                    ErrorState2 error = new ErrorState2("No email found on current account");
                    errorFlow2.setValue(error);
                }
                return result;
            case 14:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 15), 3);
                return result;
            case 15:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 21), 3);
                return result;
            case 16:
                // Cases 16, 17, 18, 20, 24, 25 and 27 start a StateUpdateAction instead, passing
                // codes 7, 9, 8, 4, 0, 1 and 6 respectively, after the same Boolean unboxing.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 7), 3);
                return result;
            case 17:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 9), 3);
                return result;
            case 18:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 8), 3);
                return result;
            case 19:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 5), 3);
                return result;
            case 20:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 4), 3);
                return result;
            case 21:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 16), 3);
                return result;
            case 22:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 20), 3);
                return result;
            case 23:
                // Case 23 uses the RefreshCoroutine constructor that takes the flag first and no
                // code.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(((Boolean) obj).booleanValue(), settingsViewModel2, (Continuation) null), 3);
                return result;
            case 24:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 0), 3);
                return result;
            case 25:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 1), 3);
                return result;
            case 26:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 29), 3);
                return result;
            case 27:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new StateUpdateAction(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 6), 3);
                return result;
            case 28:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 19), 3);
                return result;
            default:
                // The default covers 29, negative values and every other value beyond 28, and
                // refreshes with code 18.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new RefreshCoroutine(settingsViewModel2, ((Boolean) obj).booleanValue(), (Continuation) null, 18), 3);
                return result;
        }
    }
}
