/*
 * A zero-argument action that calls a stored one-argument callback with a fixed value chosen by
 * kind. It ignores the callback's result and always returns Unit. Kinds 0, 2, 3 and 6 pass an
 * empty string, and kinds 1 and 19 pass 0L.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class NavigationCallback implements Function0 {
    public final Function1 callback;
    public final int kind;

    public NavigationCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The callback must accept the argument type its kind sends. A Kotlin lambda typed
                // for String would throw ClassCastException if paired with a kind that sends 0L,
                // and the reverse also holds.
                callback.invoke("");
                return unit;
            case 1:
                // 0L is boxed to a Long before the call, since Function1 takes an Object.
                callback.invoke(0L);
                return unit;
            case 2:
                callback.invoke("");
                return unit;
            case 3:
                callback.invoke("");
                return unit;
            case 4:
                // Kinds 4 and 5 pass a SearchMode. Kinds 7 to 18 each pass one SettingsSection.
                callback.invoke(SearchMode.LOCAL);
                return unit;
            case 5:
                callback.invoke(SearchMode.ACTOR);
                return unit;
            case 6:
                callback.invoke("");
                return unit;
            case 7:
                callback.invoke(SettingsSection.Accounts);
                return unit;
            case 8:
                callback.invoke(SettingsSection.ParentalControl);
                return unit;
            case 9:
                callback.invoke(SettingsSection.Subtitles);
                return unit;
            case 10:
                callback.invoke(SettingsSection.Downloads);
                return unit;
            case 11:
                callback.invoke(SettingsSection.Contact);
                return unit;
            case 12:
                callback.invoke(SettingsSection.Profiles);
                return unit;
            case 13:
                callback.invoke(SettingsSection.General);
                return unit;
            case 14:
                callback.invoke(SettingsSection.Update);
                return unit;
            case 15:
                callback.invoke(SettingsSection.Catalogue);
                return unit;
            case 16:
                callback.invoke(SettingsSection.Player);
                return unit;
            case 17:
                callback.invoke(SettingsSection.CloudPremium);
                return unit;
            case 18:
                callback.invoke(SettingsSection.Content);
                return unit;
            case 19:
                callback.invoke(0L);
                return unit;
            // Kind 20, any higher value and any negative kind fall here and pass 0L, the same as
            // kinds 1 and 19.
            default:
                callback.invoke(0L);
                return unit;
        }
    }
}
