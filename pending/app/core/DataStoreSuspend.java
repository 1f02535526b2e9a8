/*
 * Suspending block whose four bodies, picked by variant, all work from one keyPrefix string.
 * Variant 0 deletes the file at that path, and variant 1 removes preferences whose key starts with
 * the prefix. Variant 2 copies valid preferences under prefixed names and sets migratedKey, and
 * variant 3 stores the prefix itself. invoke first builds a fresh instance through create, which
 * carries over prefix and variant and attaches the receiver, then runs invokeSuspend on it, so no
 * two calls share a receiver.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class DataStoreSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int variant;
    public final String keyPrefix;

    public DataStoreSuspend(String keyPrefix, Continuation continuation, int variant) {
        // Arity 2 matches Function2: the receiver plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                DataStoreSuspend dataStoreSuspend = new DataStoreSuspend(keyPrefix, continuation, 0);
                dataStoreSuspend.receiver = receiver;
                return dataStoreSuspend;
            }
            case 1: {
                DataStoreSuspend dataStoreSuspend = new DataStoreSuspend(keyPrefix, continuation, 1);
                dataStoreSuspend.receiver = receiver;
                return dataStoreSuspend;
            }
            case 2: {
                DataStoreSuspend dataStoreSuspend = new DataStoreSuspend(keyPrefix, continuation, 2);
                dataStoreSuspend.receiver = receiver;
                return dataStoreSuspend;
            }
            default: {
                DataStoreSuspend dataStoreSuspend = new DataStoreSuspend(keyPrefix, continuation, 3);
                dataStoreSuspend.receiver = receiver;
                return dataStoreSuspend;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Only variant 0 returns what invokeSuspend produced, the wrapped delete result;
                // the preference variants discard it and return Unit. The receiver must be a
                // CoroutineScope here and MutablePreferences for the other variants, or the cast
                // fails.
                return ((DataStoreSuspend)create((CoroutineScope)receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                ((DataStoreSuspend)create((MutablePreferences)receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DataStoreSuspend)create((MutablePreferences)receiver, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        Object local = receiver;
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope)local;
                AndroidUtils.throwIfFailure(value);
                Object result;
                try {
                    // keyPrefix is used as a file path. File.delete gives false when nothing was
                    // deleted, and any Throwable, including the NullPointerException for a null
                    // prefix, is kept as a Failure instead of being thrown.
                    result = new File(Objects.requireNonNull(keyPrefix)).delete();
                } catch (Throwable th) {
                    result = new Failure(th);
                }

                return BoxedResult.of(result);
            }
            case 1: {
                final MutablePreferences preferences = (MutablePreferences)local;
                AndroidUtils.throwIfFailure(value);
                Iterable keys = (Iterable) preferences.asMap().keySet();
                // Matching keys are gathered first and removed in a second pass, so the key set is
                // not changed while it is being iterated.
                ArrayList keysToRemove = new ArrayList();
                for (Object key : keys) {
                    // Case-sensitive prefix test: with prefix "p1_", "p1_volume" is removed and
                    // "P1_volume" is kept. An empty prefix matches every key.
                    if (StringsKt.startsWith(((TextKey) key).text, keyPrefix, false)) {
                        keysToRemove.add(key);
                    }
                }

                for (Object key : keysToRemove) {
                    preferences.remove((TextKey)key);
                }

                return unit;
            }
            case 2: {
                MutablePreferences preferences2 = (MutablePreferences)local;
                AndroidUtils.throwIfFailure(value);
                // Copy every valid key under the prefixed name, then mark the copy as done
                for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.toList((Iterable) preferences2.asMap().entrySet())) {
                    TextKey key = (TextKey)entry.getKey();
                    Object item = entry.getValue();
                    TextKey textKey = SettingsRepository.settingsKey;
                    if (LayerHost.isValidKey(key.text)) {
                        String name = key.text;
                        String fullKey = new StringBuilder(keyPrefix).append(name).toString();
                        PrefsWriter.writeValue(preferences2, fullKey, item);
                    }
                }

                // Set after the loop, so the flag is written only once every valid key has been
                // copied; a throw from writeValue leaves it unset.
                preferences2.set(SettingsRepository.migratedKey, Boolean.TRUE);
                return unit;
            }
            default: {
                MutablePreferences preferences3 = (MutablePreferences)local;
                AndroidUtils.throwIfFailure(value);
                TextKey textKey = SettingsRepository.settingsKey;
                preferences3.set(SettingsRepository.prefixKey, keyPrefix);
                return unit;
            }
        }
    }
}
