/*
 * Packs the captured state for one of four UI callbacks into a single no-argument function, with
 * stage choosing the behaviour when invoke runs. Each constructor fixes how the generic fields are
 * filled. The ChannelViewModel constructor sets stage 2 and the ProfileEntity one sets stage 1.
 * The third takes the stage from its caller and covers the movie case 0 and the series default.
 * invoke casts the fields back to the types its branch expects, so a field's meaning depends on
 * the stage, and a stage that does not match the constructor used fails on those casts.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

public final class LaunchTask implements Function0 {
    public final int stage;
    public final Object argument;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final MutableValue stateC;
    public final MutableValue stateD;
    public final MutableValue stateE;
    public final Object scope;
    public final Object firstExtra;
    public final Object secondExtra;

    public LaunchTask(MutableValue mutableValue, CoroutineScope coroutineScope2, MutableValue mutableValue2, ChannelViewModel channelViewModel, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7) {
        // In this layout secondExtra is the flag read in case 2, firstExtra is the value set to
        // true when the task is deferred, and stateE receives the deferred task.
        this.stage = 2;
        this.secondExtra = mutableValue;
        this.scope = coroutineScope2;
        this.stateA = mutableValue2;
        this.argument = channelViewModel;
        this.stateB = mutableValue3;
        this.stateC = mutableValue4;
        this.stateD = mutableValue5;
        this.stateE = mutableValue6;
        this.firstExtra = mutableValue7;
    }

    public LaunchTask(ProfileEntity profileEntity, ResultHandler handler, ResultHandler handler2, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, ValueSupplier valueSupplier) {
        // The profile is kept in scope and the id supplier in argument; case 1 casts them back
        // from there.
        this.stage = 1;
        this.scope = profileEntity;
        this.firstExtra = handler;
        this.secondExtra = handler2;
        this.stateA = mutableValue;
        this.stateB = mutableValue2;
        this.stateC = mutableValue3;
        this.stateD = mutableValue4;
        this.stateE = mutableValue5;
        this.argument = valueSupplier;
    }

    /**
     * Only stage 0 or a stage other than 1 or 2 fits this layout: argument must be a
     * VodHomeViewModel for 0 and a SeriesViewModel otherwise.
     */
    public LaunchTask(CoroutineScope coroutineScope2, MutableValue mutableValue, MutableValue mutableValue2, ViewModel closeableViewModel, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, int i) {
        this.stage = i;
        this.scope = coroutineScope2;
        this.stateA = mutableValue;
        this.stateB = mutableValue2;
        this.argument = closeableViewModel;
        this.stateC = mutableValue3;
        this.stateD = mutableValue4;
        this.stateE = mutableValue5;
        this.firstExtra = mutableValue6;
        this.secondExtra = mutableValue7;
    }

    @Override // app.core.Action
    public final Object invoke() {
        switch (this.stage) {
            case 0: {
                CoroutineScope coroutineScope22 = (CoroutineScope) this.scope;
                VodHomeViewModel vodHomeViewModel = (VodHomeViewModel) this.argument;
                MutableValue mutableValue = (MutableValue) this.firstExtra;
                MutableValue mutableValue2 = (MutableValue) this.secondExtra;
                // stateB gets the selected movie's account id, or 0 when nothing is selected. The
                // selection is then cleared, so a second invoke reads null and records 0, and
                // PageSyncJob is launched on the scope with 9 as its last argument.
                Movie movie = (Movie) this.stateA.getValue();
                this.stateB.setValue(movie != null ? movie.getAccountId() : 0L);
                this.stateA.setValue(null);
                CoroutineLauncher.launch(coroutineScope22, null, null, new PageSyncJob(vodHomeViewModel, this.stateB, this.stateC, this.stateD, this.stateE, mutableValue, mutableValue2, null, 9), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileEntity profileEntity = (ProfileEntity) this.scope;
                ResultHandler handler = (ResultHandler) this.firstExtra;
                ResultHandler handler2 = (ResultHandler) this.secondExtra;
                ValueSupplier valueSupplier = (ValueSupplier) this.argument;
                // stateA picks the path. When it is true, a profile with a PIN hash sets stateB
                // true and goes to stateC, while one without a PIN hash goes to stateD with stateE
                // set true. When it is false, a PIN-protected profile still goes to stateC but
                // with stateB false. Otherwise the id is compared with the supplier: for example,
                // id 7 with a supplied 7 calls handler with 7L, and id 7 with a supplied 3 calls
                // handler2 with 7L.
                if (((Boolean) this.stateA.getValue()).booleanValue()) {
                    if (profileEntity.getPinHash() != null) {
                        this.stateB.setValue(Boolean.TRUE);
                        this.stateC.setValue(profileEntity);
                    } else {
                        this.stateD.setValue(profileEntity);
                        this.stateE.setValue(Boolean.TRUE);
                    }
                } else if (profileEntity.getPinHash() != null) {
                    this.stateB.setValue(Boolean.FALSE);
                    this.stateC.setValue(profileEntity);
                } else if (profileEntity.getId() == ((Number) valueSupplier.getValue()).longValue()) {
                    handler.invoke(Long.valueOf(profileEntity.getId()));
                } else {
                    handler2.invoke(Long.valueOf(profileEntity.getId()));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueSupplier valueSupplier2 = (ValueSupplier) this.secondExtra;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ChannelViewModel channelViewModel = (ChannelViewModel) this.argument;
                MutableValue mutableValue = (MutableValue) this.firstExtra;
                // When the supplied flag is true, the ChannelTask is parked in stateE and
                // firstExtra is set true instead of running the task. When the flag is false, the
                // task runs at once.
                boolean booleanValue = ((Boolean) valueSupplier2.getValue()).booleanValue();
                ChannelTask channelTask = new ChannelTask(coroutineScope2, this.stateA, channelViewModel, this.stateB, this.stateC, this.stateD);
                if (booleanValue) {
                    this.stateE.setValue(channelTask);
                    mutableValue.setValue(Boolean.TRUE);
                } else {
                    channelTask.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope23 = (CoroutineScope) this.scope;
                SeriesViewModel seriesViewModel = (SeriesViewModel) this.argument;
                MutableValue mutableValue3 = (MutableValue) this.firstExtra;
                MutableValue mutableValue4 = (MutableValue) this.secondExtra;
                // This mirrors case 0 for a series: the account id, or 0 when nothing is selected,
                // goes to stateB. The selection is cleared and PageSyncJob is launched with 12 as
                // its last argument.
                Series series = (Series) this.stateA.getValue();
                this.stateB.setValue(series != null ? series.getAccountId() : 0L);
                this.stateA.setValue(null);
                CoroutineLauncher.launch(coroutineScope23, null, null, new PageSyncJob(seriesViewModel, this.stateB, this.stateC, this.stateD, this.stateE, mutableValue3, mutableValue4, null, 12), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
