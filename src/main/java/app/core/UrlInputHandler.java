/*
 * Handles the confirmed value of a settings dialog, with caseId choosing which setting it applies
 * to. Each case casts the argument to the expected type and usually trims and checks it. It then
 * launches a coroutine in the view model's scope to apply the value and sets the captured
 * MutableValue to false. Case 0 instead reads that MutableValue as a list and leaves it unchanged.
 */
package app.core;

import java.util.List;

import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelKt;

public final class UrlInputHandler implements Function1 {

   /**
    * Fixed by the creator: 0 to 8 each have their own case, and any other value reaches the
    * default branch.
    */
   public final int caseId;
   public final SettingsViewModel2 scope;
   /**
    * Holds a Boolean in most cases and is set to false after input, but case 0 reads it as a List
    * of strings.
    */
   public final MutableValue state;

   public UrlInputHandler(SettingsViewModel2 settingsViewModel, MutableValue mutableValue, int i) {
      this.caseId = i;
      this.scope = settingsViewModel;
      this.state = mutableValue;
   }

   @Override
   public final Object invoke(Object obj) {
      final int i = this.caseId;
      SettingsViewModel2 viewModel = this.scope;
      Unit unit = Unit.INSTANCE;
      MutableValue showDialog = this.state;
      switch (i) {
         case 0:
            String url = (String) obj;
            url.getClass();
            // here the state holds the list of already known entries
            if (((List) showDialog.getValue()).contains(url)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, url, null, 5), 3);
            } else {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, url, null, 0), 3);
            }
            return unit;
         case 1:
            int selectedDrmScheme = (Integer) obj;
            // The dialog flag is cleared right after the launch, without waiting for the coroutine
            // to finish.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EpgStateCoroutine(viewModel, selectedDrmScheme, null, 1), 3);
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 2:
            String input = (String) obj;
            input.getClass();
            String dns1 = StringsKt.trim(input).toString();
            // A blank value passes without validation, so an empty string is sent; a non-blank
            // value must satisfy UrlValidator, otherwise nothing is launched but the dialog still
            // closes.
            if (StringsKt.isBlank(dns1) || UrlValidator.isValid(dns1)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, dns1, null, 19), 3);
            }
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 3:
            String input2 = (String) obj;
            input2.getClass();
            String url2 = StringsKt.trim(input2).toString();
            if (!StringsKt.isBlank(url2)) {
               HttpUrl httpUrl = HttpUrl.Companion.parse(StringsKt.trim(url2).toString());
               // a non-blank value is only accepted with the https scheme
               if (!Intrinsics.areEqual(httpUrl != null ? httpUrl.scheme() : null, "https")) {
                  showDialog.setValue(Boolean.FALSE);
                  return unit;
               }
            }
            // Reached for a blank value or an https URL; in the blank case the empty string is
            // sent.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, url2, null, 22), 3);
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 4:
            String url3 = (String) obj;
            url3.getClass();
            String vpnUrl = StringsKt.trim(url3).toString();
            vpnUrl.getClass();
            // Unlike the neighbouring cases, this value is sent after trimming with no blank or
            // validator check.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, vpnUrl, null, 21), 3);
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 5:
            long defaultId = (Long) obj;
            SettingsViewModel2 dns2 = this.scope;
            // The Long argument goes to CloudSyncRunner unchanged, and the view model is read from
            // the field again.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dns2), null, null, new CloudSyncRunner(dns2, defaultId, null, 0), 3);
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 6:
            String dns3 = (String) obj;
            dns3.getClass();
            String vpnAddress = StringsKt.trim(dns3).toString();
            // Same blank-or-valid rule as case 2; cases 6, 7 and 8 differ only in the selector
            // passed to DeviceActionCoroutine.
            if (StringsKt.isBlank(vpnAddress) || UrlValidator.isValid(vpnAddress)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, vpnAddress, null, 16), 3);
            }
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 7:
            String dns4 = (String) obj;
            dns4.getClass();
            String vpnDns = StringsKt.trim(dns4).toString();
            if (StringsKt.isBlank(vpnDns) || UrlValidator.isValid(vpnDns)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, vpnDns, null, 17), 3);
            }
            showDialog.setValue(Boolean.FALSE);
            return unit;
         case 8:
            String dns5 = (String) obj;
            dns5.getClass();
            String blocklistUrl = StringsKt.trim(dns5).toString();
            if (StringsKt.isBlank(blocklistUrl) || UrlValidator.isValid(blocklistUrl)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceActionCoroutine(viewModel, blocklistUrl, null, 18), 3);
            }
            showDialog.setValue(Boolean.FALSE);
            return unit;
         default:
            String pinValue = (String) obj;
            pinValue.getClass();
            // Blank input is dropped; unlike the other string cases, this value is neither trimmed
            // nor validated before launch.
            if (!StringsKt.isBlank(pinValue)) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionCoroutine(viewModel, pinValue, null, 8), 3);
            }
            showDialog.setValue(Boolean.FALSE);
            return unit;
      }
   }
}
