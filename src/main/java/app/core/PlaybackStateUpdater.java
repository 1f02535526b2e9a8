/*
 * Coroutine body that writes user account values into a DataStore MutablePreferences. create
 * copies the captured values into a new instance holding the preferences in L$0, and invokeSuspend
 * then stores them. remainingDownloadsKey receives the constructor's second argument and
 * allowedDownloadsKey its third. isVip is always written, while userLevel and userId are written
 * only when non-null, leaving any stored value in place otherwise.
 */
package app.core;

import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final UserPrefs prefs;
    public final int allowedDownloads;
    public final String userLevel;
    public final boolean isVip;
    public final Integer userId;
    public final int remainingDownloads;

    public PlaybackStateUpdater(UserPrefs prefs, int i, int i2, String str, boolean z, Integer num, Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.allowedDownloads = i;
        this.remainingDownloads = i2;
        this.userLevel = str;
        this.isVip = z;
        this.userId = num;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AndroidUtils.throwIfFailure(obj);
        final MutablePreferences preferences = (MutablePreferences) this.L$0;

        preferences.set(this.prefs.remainingDownloadsKey,
                new Integer(this.allowedDownloads));

        preferences.set(this.prefs.allowedDownloadsKey, new Integer(this.remainingDownloads));
        String str = this.userLevel;
        if (str != null) {
            preferences.set(this.prefs.userLevelKey, str);
        }
        preferences.set(this.prefs.isVipKey, isVip);
        final Integer num = this.userId;
        if (num != null) {
            final int intValue = num;
            preferences.set(this.prefs.userIdKey, new Integer(intValue));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke always builds a fresh instance through create, so each call has its own
        // preferences reference in L$0 before the body runs.
        return ((PlaybackStateUpdater) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(
                Unit.INSTANCE
        );
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PlaybackStateUpdater updater = new PlaybackStateUpdater(this.prefs, this.allowedDownloads,
                this.remainingDownloads, this.userLevel, this.isVip, this.userId, continuation);
        updater.L$0 = object;
        return updater;
    }
}
