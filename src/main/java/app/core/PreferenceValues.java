package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Set;

/** Raw values copied into preferences: each under a key of the value's own type. */
public final class PreferenceValues {
    private PreferenceValues() {
    }

    /**
     * Writes one raw value under a key of its type (Boolean, Float, Integer, Long, Double, String, a set of strings,
     * bytes), as a copy of stored preferences does; values of any other type are skipped.
     */
    public static void put(MutablePreferences preferences, String name, Object value) {
        if (value instanceof Boolean) {
            preferences.set(PreferencesKeys.booleanKey(name), (Boolean) value);
        } else if (value instanceof Float) {
            preferences.set(PreferencesKeys.floatKey(name), (Float) value);
        } else if (value instanceof Integer) {
            preferences.set(PreferencesKeys.intKey(name), (Integer) value);
        } else if (value instanceof Long) {
            preferences.set(PreferencesKeys.longKey(name), (Long) value);
        } else if (value instanceof Double) {
            preferences.set(PreferencesKeys.doubleKey(name), (Double) value);
        } else if (value instanceof String) {
            preferences.set(PreferencesKeys.stringKey(name), (String) value);
        } else if (value instanceof Set) {
            preferences.set(PreferencesKeys.stringSetKey(name), (Set) value);
        } else if (value instanceof byte[]) {
            preferences.set(PreferencesKeys.byteArrayKey(name), (byte[]) value);
        }
    }
}
