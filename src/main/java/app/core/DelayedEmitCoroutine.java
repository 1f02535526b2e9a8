/*
 * Suspendable edit step that stores or clears one Long in a MutablePreferences: mode 0 targets
 * ACTIVE_ACCOUNT_ID and any other mode targets ACTIVE_PROFILE_ID. invoke builds a fresh copy
 * through create, which carries over the value, store and mode and binds the preferences as
 * receiver, then runs invokeSuspend on that copy at once. invokeSuspend reads the receiver, so it
 * relies on create having set it first.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class DelayedEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Long value;
    public final SyncPreferenceStore store;
    /**
     * Set only by create; invokeSuspend needs it to hold the MutablePreferences being edited.
     */
    public Object receiver;

    public DelayedEmitCoroutine(Long value, SyncPreferenceStore syncPreferenceStore, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
        this.store = syncPreferenceStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((DelayedEmitCoroutine) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((DelayedEmitCoroutine) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int mode = this.mode;
        SyncPreferenceStore syncPreferenceStore = this.store;
        Long value = this.value;
        switch (mode) {
            case 0:
                DelayedEmitCoroutine delayedEmitCoroutine = new DelayedEmitCoroutine(value, syncPreferenceStore, continuation, 0);
                delayedEmitCoroutine.receiver = obj;
                return delayedEmitCoroutine;
            default:
                DelayedEmitCoroutine delayedEmitCoroutine2 = new DelayedEmitCoroutine(value, syncPreferenceStore, continuation, 1);
                delayedEmitCoroutine2.receiver = obj;
                return delayedEmitCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SyncPreferenceStore syncPreferenceStore = this.store;
        Long value = this.value;
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        switch (mode) {
            case 0:
                // A failed resume result is passed to AndroidUtils.throwIfFailure before the
                // preferences are touched.
                AndroidUtils.throwIfFailure(obj);
                Preferences.Key textKey = SyncPreferenceStore.ACTIVE_ACCOUNT_ID;
                // A null value removes the key rather than storing null, so null clears the stored
                // id while 42L stores 42.
                if (value == null) {
                    preferences.remove(textKey);
                } else {
                    preferences.set(textKey, value);
                }
                return unit;
            default:
                AndroidUtils.throwIfFailure(obj);
                Preferences.Key textKey2 = SyncPreferenceStore.ACTIVE_PROFILE_ID;
                if (value == null) {
                    preferences.remove(textKey2);
                } else {
                    preferences.set(textKey2, value);
                }
                return unit;
        }
    }
}
