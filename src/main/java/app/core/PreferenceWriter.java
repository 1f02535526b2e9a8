/*
 * A DataStore edit step that, given the mutable preferences, stores the user name, the password
 * encrypted by AesCodec, the JWT token and its expiry under the keys held in UserPrefs. create
 * copies the captured values into a fresh instance and makes the preferences its receiver; invoke
 * builds that instance and runs its body at once, so every call writes the same captured values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String jwtToken;
    public final String password;
    public final long tokenExpiry;
    public final UserPrefs prefs;
    public final String username;

    public PreferenceWriter(UserPrefs userPrefs, String username, String password, String jwtToken, long tokenExpiry, Continuation continuation) {
        super(2, continuation);
        this.prefs = userPrefs;
        this.username = username;
        this.password = password;
        this.jwtToken = jwtToken;
        this.tokenExpiry = tokenExpiry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String jwtToken = this.jwtToken;
        long tokenExpiry = this.tokenExpiry;
        PreferenceWriter writer = new PreferenceWriter(this.prefs, this.username, this.password, jwtToken, tokenExpiry, continuation);
        writer.receiver = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be MutablePreferences, or the cast throws before anything is
        // written.
        return ((PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences editor = (MutablePreferences) this.receiver;
        // The resume value is checked before any key is written, so a failure leaves the
        // preferences untouched.
        AndroidUtils.throwIfFailure(obj);
        UserPrefs userPrefs = this.prefs;
        editor.set(userPrefs.usernameKey, this.username);
        Key textKey = userPrefs.passwordEncryptedKey;
        Lazy lazyClient = AesCodec.key;
        // Only the encrypted form of the password goes into the preferences; the plain text never
        // does.
        editor.set(textKey, AesCodec.encrypt(this.password));
        editor.set(userPrefs.jwtTokenKey, this.jwtToken);
        // The expiry is boxed to a Long so that it matches the type of the expiry key.
        editor.set(userPrefs.tokenExpiryKey, new Long(this.tokenExpiry));
        return Unit.INSTANCE;
    }

    /** Writes one raw value under a key of its own type (PreferenceValues.put). */
    public static void putRaw(MutablePreferences preferences, String name, Object value) {
        PreferenceValues.put(preferences, name, value);
    }
}
