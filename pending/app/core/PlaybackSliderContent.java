/*
 * Composable body that feeds one slider renderer from shared playback state. invoke reads
 * positions, flags and counters from the stored state holders, derives a duration value, builds or
 * reuses three callbacks, and passes everything to SliderRenderer.render. The three switch
 * branches run the same steps and differ only in the view-model cast, the callback classes they
 * create and, in the default branch, how the override value is read. All inputs arrive through the
 * constructor into final fields, and reads happen inside invoke, so each run sees the current
 * state values.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;

/**
 * Slider content shared by three player screens. variant 0 expects LiveChannelViewModel, 1 expects
 * PlayerViewModel6, and any other value expects VlcPlayerViewModel2. A mismatched viewModel fails
 * the cast in invoke.
 */
public final class PlaybackSliderContent implements Function2 {
    /**
     * Picks the switch branch in invoke and stays fixed for the life of the object.
     */
    public final int variant;
    /**
     * Passed to render as its first argument, and subtracted from position to derive duration
     * while isActive is false.
     */
    public final long start;
    public final long end;
    public final MutableLongState position;
    public final MutableLongState secondaryPosition;
    public final Function1 onValueChange;
    public final ViewModel viewModel;
    public final Function1 onSeek;
    /**
     * Chooses how duration is derived and is also passed to render as a flag.
     */
    public final MutableValue isActive;
    /**
     * Read only while isActive is true: when it holds true, overrideValue supplies the duration
     * instead of secondaryPosition.
     */
    public final State hasOverride;
    public final State overrideValue;
    public final State steps;
    /**
     * Captured once by the label formatter that each branch remembers.
     */
    public final MutableValue seekState;
    public final IntValueState selectionState;
    public final MutableLongState trackPosition;
    /**
     * Captured once by the pending action that each branch remembers.
     */
    public final MutableValue pendingState;

    /**
     * hasOverride, overrideValue and steps arrive as MutableValue but are kept as read-only State,
     * since this class only reads them.
     */
    public PlaybackSliderContent(long start, long end, MutableLongState position, MutableLongState secondaryPosition, Function1 onValueChange, ViewModel viewModel, Function1 onSeek, MutableValue isActive, MutableValue hasOverride, MutableValue overrideValue, MutableValue steps, MutableValue seekState, IntValueState selectionState, MutableLongState trackPosition, MutableValue pendingState, int variant) {
        this.variant = variant;
        this.start = start;
        this.end = end;
        this.position = position;
        this.secondaryPosition = secondaryPosition;
        this.onValueChange = onValueChange;
        this.viewModel = viewModel;
        this.onSeek = onSeek;
        this.isActive = isActive;
        this.hasOverride = hasOverride;
        this.overrideValue = overrideValue;
        this.steps = steps;
        this.seekState = seekState;
        this.selectionState = selectionState;
        this.trackPosition = trackPosition;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the view model, the composer (obj) and the flags int (obj2) before
        // reading any state, so wrong argument types fail at once.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object composerEmpty = ComposerCompanion.EMPTY;
        MutableValue pendingState = this.pendingState;
        MutableLongState trackPosition = this.trackPosition;
        IntValueState selectionState = this.selectionState;
        MutableValue seekState = this.seekState;
        State steps = this.steps;
        State overrideValue = this.overrideValue;
        State hasOverride = this.hasOverride;
        State isActive = this.isActive;
        ViewModel viewModel = this.viewModel;
        MutableLongState secondaryPosition = this.secondaryPosition;
        // Floor for the derived duration while inactive, so render gets at least 1 on that path.
        long minimumDuration = 1L;
        MutableLongState position = this.position;
        switch (variant) {
            case 0: {
                LiveChannelViewModel playerViewModel5 = (LiveChannelViewModel) viewModel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldUpdate gets bit 0 of the flags and whether their low two bits differ from
                // 2; when it returns false, skipToGroupEnd skips this group and the last rendered
                // slider stays.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldUpdate(intValue & 1, z)) {
                    long currentPosition = position.getLongValue();
                    boolean active = (Boolean) isActive.getValue();
                    long start = this.start;
                    long duration;
                    // While active, duration is overrideValue if hasOverride is true, else
                    // secondaryPosition. While inactive it is position minus start, floored at 1.
                    // With position 5000 and start 3000 the result is 2000. With position 3000 and
                    // start 3000 the difference is 0, which becomes 1.
                    if (active) {
                        duration = ((Boolean) hasOverride.getValue()).booleanValue() ? ((Number) overrideValue.getValue()).longValue()
                                : secondaryPosition.getLongValue();
                    } else {
                        long elapsed = position.getLongValue() - start;
                        duration = elapsed >= 1L ? elapsed : minimumDuration;
                    }
                    boolean booleanValue = (Boolean) isActive.getValue();
                    int intValue2 = ((Number) steps.getValue()).intValue();
                    boolean changed = composerImpl.changed(playerViewModel5);
                    // The three rememberedValue reads take consecutive slots, so their order must
                    // stay the same on every run or each read would get another callback's object.
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The action is rebuilt when the composer reports the view model as changed or
                    // the slot is still empty, so it follows a replaced view model; otherwise the
                    // remembered instance is reused.
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new PlaybackActionThunk(playerViewModel5, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    // The formatter and the pending action below are created only for an empty
                    // slot and never rebuilt, so they keep the seekState and pendingState objects
                    // from the first composition.
                    if (rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ValueLabelFormatter(seekState, 13);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    // selectionState is read through IntStateImpl, so it must be that
                    // implementation or the cast throws.
                    int selection = ((IntStateImpl) selectionState).getInt();
                    long track = trackPosition.getLongValue();
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new SeekValueAction(pendingState, 14);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action2 = (Function0) rememberedValue3;
                    // The remembered action, formatter and pending action go in as the eighth,
                    // ninth and fourteenth arguments; the tenth argument is null on every branch.
                    SliderRenderer.render(start, end, currentPosition, duration, booleanValue, intValue2, onValueChange, action, function1, null, onSeek, selection, track, action2, composerImpl, 100663296);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Same steps as case 0, with PlayerCommandAction, a ValueLabelFormatter of its own
                // id and SeekValueActionB as the callbacks.
                PlayerViewModel6 playerViewModel6 = (PlayerViewModel6) viewModel;
                Composer composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean z2 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldUpdate(intValue3 & 1, z2)) {
                    long currentPosition2 = position.getLongValue();
                    boolean active2 = (Boolean) isActive.getValue();
                    long start2 = this.start;
                    long duration2;
                    if (active2) {
                        duration2 = ((Boolean) hasOverride.getValue()).booleanValue() ? ((Number) overrideValue.getValue()).longValue()
                                : secondaryPosition.getLongValue();
                    } else {
                        long elapsed2 = position.getLongValue() - start2;
                        duration2 = elapsed2 >= 1L ? elapsed2 : minimumDuration;
                    }
                    boolean booleanValue2 = (Boolean) isActive.getValue();
                    int intValue4 = ((Number) steps.getValue()).intValue();
                    boolean changed2 = composerImpl2.changed(playerViewModel6);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new PlayerCommandAction(playerViewModel6, 2);
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 action3 = (Function0) rememberedValue4;
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new ValueLabelFormatter(seekState, 25);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    int selection2 = ((IntStateImpl) selectionState).getInt();
                    long track2 = trackPosition.getLongValue();
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new SeekValueActionB(pendingState, 0);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    Function0 action4 = (Function0) rememberedValue6;
                    SliderRenderer.render(start2, end, currentPosition2, duration2, booleanValue2, intValue4, onValueChange, action3, function13, null, onSeek, selection2, track2, action4, composerImpl2, 100663296);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same steps again, except that the override duration comes from
                // HomeScreenKt.getTimestamp rather than a direct Number read, and the callbacks
                // are PlaybackAction, LiveLabelFormatter and SeekValueActionC.
                VlcPlayerViewModel2 vlcPlayerViewModel2 = (VlcPlayerViewModel2) viewModel;
                Composer composer3 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean z3 = (intValue5 & 3) != 2;
                int changedFlags = intValue5 & 1;
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (composerImpl3.shouldUpdate(changedFlags, z3)) {
                    long currentPosition3 = position.getLongValue();
                    boolean active3 = (Boolean) isActive.getValue();
                    long start3 = this.start;
                    long duration3;
                    if (active3) {
                        duration3 = ((Boolean) hasOverride.getValue()).booleanValue() ? HomeScreenKt.getTimestamp(overrideValue) : secondaryPosition.getLongValue();
                    } else {
                        long elapsed3 = position.getLongValue() - start3;
                        duration3 = elapsed3 >= 1L ? elapsed3 : minimumDuration;
                    }
                    boolean booleanValue3 = (Boolean) isActive.getValue();
                    int intValue6 = ((Number) steps.getValue()).intValue();
                    boolean changed3 = composerImpl3.changed(vlcPlayerViewModel2);
                    Object rememberedValue7 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new PlaybackAction(vlcPlayerViewModel2, 1);
                        composerImpl3.updateRememberedValue(rememberedValue7);
                    }
                    Function0 action5 = (Function0) rememberedValue7;
                    Object rememberedValue8 = composerImpl3.rememberedValue();
                    if (rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new LiveLabelFormatter(seekState, 12);
                        composerImpl3.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function14 = (Function1) rememberedValue8;
                    int selection3 = ((IntStateImpl) selectionState).getInt();
                    long track3 = trackPosition.getLongValue();
                    Object rememberedValue9 = composerImpl3.rememberedValue();
                    if (rememberedValue9 == composerEmpty) {
                        rememberedValue9 = new SeekValueActionC(pendingState, 10);
                        composerImpl3.updateRememberedValue(rememberedValue9);
                    }
                    Function0 action6 = (Function0) rememberedValue9;
                    SliderRenderer.render(start3, end, currentPosition3, duration3, booleanValue3, intValue6, onValueChange, action5, function14, null, onSeek, selection3, track3, action6, composerImpl3, 100663296);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
