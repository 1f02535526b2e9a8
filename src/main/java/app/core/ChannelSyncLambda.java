/*
 * One Function1 class serves two list screens, picked by switchId: 0 works with a VodHomeViewModel
 * and any other value with a SeriesViewModel. invoke takes its argument as a jg4 and reads the
 * item count from owner. It passes jg4.d that count, a SyncListKey key function and a
 * SyncListItemContent body wrapped in e91. Every captured field goes to SyncListItemContent
 * unchanged. The branches differ only in the view model cast, the SyncListKey mode (3 or 10) and
 * the final SyncListItemContent argument (0 or 1).
 */
package app.core;

import android.content.Context;

import java.util.Set;

import app.core.e91;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import app.core.jg4;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
public final class ChannelSyncLambda implements Function1 {
    /**
     * 0 selects the VodHomeViewModel branch; every other value, not just 1, selects the series
     * branch.
     */
    public final int switchId;
    public final Repository owner;
    public final Set keys;
    public final ConfigHolder source;
    public final CoroutineScope policy;
    /**
     * Its runtime type must match switchId, VodHomeViewModel for 0 and SeriesViewModel otherwise,
     * or invoke throws ClassCastException.
     */
    public final ViewModel viewModel;
    public final Function2 action;
    public final Context appContext;
    public final State dataA;
    public final State dataB;
    public final State dataC;
    public final State dataD;
    public final MutableState settings;
    public final boolean enabled;
    public final State stateA;
    public final State stateB;
    public final MutableState handlerA;
    public final MutableState handlerB;
    public final MutableState handlerC;
    public final MutableState handlerD;
    public final MutableState handlerE;
    public final MutableState handlerF;
    public final MutableState handlerG;

    /**
     * switchId comes last here though it is the first field; all other arguments are stored as
     * given.
     */
    public ChannelSyncLambda(Repository repository, Set set, ConfigHolder configHolder, CoroutineScope coroutineScope, ViewModel closeableViewModel, Function2 twoArgFunction, Context context, State valueSupplier, State valueSupplier2, State valueSupplier3, State valueSupplier4, MutableState mutableValue, boolean enabled, State valueSupplier5, State valueSupplier6, MutableState handlerA, MutableState handlerB, MutableState handlerC, MutableState handlerD, MutableState handlerE, MutableState handlerF, MutableState handlerG, int switchId) {
        this.switchId = switchId;
        this.owner = repository;
        this.keys = set;
        this.source = configHolder;
        this.policy = coroutineScope;
        this.viewModel = closeableViewModel;
        this.action = twoArgFunction;
        this.appContext = context;
        this.dataA = valueSupplier;
        this.dataB = valueSupplier2;
        this.dataC = valueSupplier3;
        this.dataD = valueSupplier4;
        this.settings = mutableValue;
        this.enabled = enabled;
        this.stateA = valueSupplier5;
        this.stateB = valueSupplier6;
        this.handlerA = handlerA;
        this.handlerB = handlerB;
        this.handlerC = handlerC;
        this.handlerD = handlerD;
        this.handlerE = handlerE;
        this.handlerF = handlerF;
        this.handlerG = handlerG;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        ViewModel it = this.viewModel;
        switch (i) {
            case 0:
                VodHomeViewModel vodHomeViewModel = (VodHomeViewModel) it;
                jg4 Screen = (jg4) obj;
                // getClass throws NullPointerException when invoked with null.
                Screen.getClass();
                Repository repository = this.owner;
                // The count is read once per invoke, so jg4.d sees the repository size at that
                // moment.
                int itemCount = repository.itemCount();
                SyncListKey keyLambda = new SyncListKey(repository, 3);
                // All captured state goes through unchanged; only the cast view model and the
                // trailing 0 differ from the series branch.
                SyncListItemContent contentLambda = new SyncListItemContent(this.owner, this.keys, this.source, this.policy, vodHomeViewModel, this.action, this.appContext, this.dataA, this.dataB, this.dataC, this.dataD, this.settings, this.enabled, this.stateA, this.stateB, this.handlerA, this.handlerB, this.handlerC, this.handlerD, this.handlerE, this.handlerF, this.handlerG, 0);
                jg4.d(Screen, itemCount, keyLambda, null, new e91(contentLambda, true, 1202449502), 12);
                return unit;
            // Any switchId other than 0 lands here, so a value of 2 is also treated as series.
            default:
                SeriesViewModel seriesViewModel = (SeriesViewModel) it;
                jg4 Screen2 = (jg4) obj;
                Screen2.getClass();
                Repository repository2 = this.owner;
                int itemCount2 = repository2.itemCount();
                SyncListKey keyLambda2 = new SyncListKey(repository2, 10);
                SyncListItemContent contentLambda2 = new SyncListItemContent(this.owner, this.keys, this.source, this.policy, seriesViewModel, this.action, this.appContext, this.dataA, this.dataB, this.dataC, this.dataD, this.settings, this.enabled, this.stateA, this.stateB, this.handlerA, this.handlerB, this.handlerC, this.handlerD, this.handlerE, this.handlerF, this.handlerG, 1);
                jg4.d(Screen2, itemCount2, keyLambda2, null, new e91(contentLambda2, true, 1432735665), 12);
                return unit;
        }
    }
}
