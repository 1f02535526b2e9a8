package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

/**
 * Writes the login into a preferences editor: username, encrypted password, JWT token and its
 * expiry.
 */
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
        // Copies every captured value into the new instance, and the editor arrives as the
        // receiver.
        PreferenceWriter writer = new PreferenceWriter(this.prefs, this.username, this.password, jwtToken, tokenExpiry, continuation);
        writer.receiver = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences editor = (MutablePreferences) this.receiver;
        // Rethrows a failed previous result before any key is written.
        AndroidUtils.throwIfFailure(obj);
        UserPrefs userPrefs = this.prefs;
        editor.set(userPrefs.usernameKey, this.username);
        Key textKey = userPrefs.passwordEncryptedKey;
        Lazy lazyClient = AesCodec.key;
        // Only the password is encrypted. The username and token are stored as given.
        editor.set(textKey, AesCodec.encrypt(this.password));
        editor.set(userPrefs.jwtTokenKey, this.jwtToken);
        // The expiry is boxed to Long for the expiry key.
        editor.set(userPrefs.tokenExpiryKey, new Long(this.tokenExpiry));
        return Unit.INSTANCE;
    }

    /**
     * Writes one raw value into the preferences under a key of the value's own type (Boolean, Float, Integer, Long,
     * Double, String, a set of strings, bytes), as a copy of stored preferences does; other values are skipped.
     */
    public static void putRaw(MutablePreferences preferences, String name, Object value) {
        if (value instanceof Boolean) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(name), (Boolean) value);
        } else if (value instanceof Float) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.floatKey(name), (Float) value);
        } else if (value instanceof Integer) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.intKey(name), (Integer) value);
        } else if (value instanceof Long) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.longKey(name), (Long) value);
        } else if (value instanceof Double) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.doubleKey(name), (Double) value);
        } else if (value instanceof String) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey(name), (String) value);
        } else if (value instanceof java.util.Set) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringSetKey(name), (java.util.Set) value);
        } else if (value instanceof byte[]) {
            preferences.set(androidx.datastore.preferences.core.PreferencesKeys.byteArrayKey(name), (byte[]) value);
        }
    }
}
