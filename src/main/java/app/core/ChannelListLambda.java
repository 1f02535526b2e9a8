/*
 * Renders one row of a lazy channel list as a composable item function that takes the item scope,
 * index, Composer and changed flags. The row at the index is either a group, whose children are
 * bound with a cancel handler built over the view model, or a single channel. A channel is drawn
 * as a ChannelCard with its EPG event from channelsState, whether it is the current channel, and
 * open, close and select handlers. Handlers are cached in Composer slots and rebuilt only when
 * their keys change. Kind 0 works against a PlayerViewModel6; any other kind works against a
 * VlcPlayerViewModel2 with the VLC variants of the actions.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ChannelListLambda implements Function4 {
    /**
     * 0 selects the PlayerViewModel6 path and every other value the VlcPlayerViewModel2 path;
     * navState must be of the matching type or the cast in invoke throws.
     */
    public final int kind;
    /**
     * Rows indexed by item position; each is either a Group or an Item3 wrapping a Channel2.
     */
    public final List items;
    public final ViewModel navState;
    public final ConfigHolder stateHolder;
    public final ValueSupplier selected;
    public final MutableValue onOpen;
    public final boolean enabled;
    /**
     * Its value must be a Map from EPG channel id to EpgEvent; a missing id yields a null event.
     */
    public final MutableValue channelsState;
    public final MutableValue currentChannelState;
    /**
     * Its value is read as a Boolean and unboxed, so a null value throws NullPointerException.
     */
    public final MutableValue playingState;
    public final MutableValue mainAction;
    public final MutableValue openAction;
    public final MutableValue closeAction;
    public final MutableValue playAction;
    public final MutableValue focusAction;

    public ChannelListLambda(List items, ViewModel navState, ConfigHolder stateHolder, ValueSupplier selected, MutableValue onOpen, boolean enabled, MutableValue channelsState, MutableValue currentChannelState, MutableValue playingState, MutableValue mainAction, MutableValue openAction, MutableValue closeAction, MutableValue playAction, MutableValue focusAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.navState = navState;
        this.stateHolder = stateHolder;
        this.selected = selected;
        this.onOpen = onOpen;
        this.enabled = enabled;
        this.channelsState = channelsState;
        this.currentChannelState = currentChannelState;
        this.playingState = playingState;
        this.mainAction = mainAction;
        this.openAction = openAction;
        this.closeAction = closeAction;
        this.playAction = playAction;
        this.focusAction = focusAction;
    }

    @Override
    public final Object invoke(Object key, Object index, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope indexKey = (LazyItemScope) key;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                PlayerViewModel6 viewModel = (PlayerViewModel6) this.navState;
                int flags;
                // Only when the caller's flags leave the bits under mask 6 clear does the composer
                // check whether the item scope changed, adding 4 if it did and 2 if not; the bits
                // under 48 are filled the same way for the index with 32 or 16.
                if ((changed & 6) == 0) {
                    flags = changed | (((Composer) composer).changed(indexKey) ? 4 : 2);
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= ((Composer) composer).changed(position) ? 32 : 16;
                }

                // mustRun is false only when bits 128, 16 and 2 are set and bit 1 is clear.
                // Incoming 128 with neither argument changed gives 128 | 2 | 16 = 146, so mustRun
                // is false; incoming 0 gives 18, so it is true.
                boolean mustRun = (flags & 147) != 146;
                jh3 slots = jh3.of(composer);
                if (slots.shouldExecute(flags & 1, mustRun)) {
                    // List.get throws IndexOutOfBoundsException for a position outside items.
                    ChannelListEntry entry = (ChannelListEntry) this.items.get(position);
                    slots.startGroup(-978824140);
                    if (entry instanceof Group) {
                        slots.startGroup(-978876531);
                        List children = ((Group) entry).getChildren();
                        boolean viewModelChanged = slots.changedRef(viewModel);
                        Object handler = slots.nextSlot();
                        // The handler is recreated only when the view model reference changed or
                        // the slot read back is still empty; otherwise the stored handler is
                        // reused.
                        if (viewModelChanged || handler == ComposerEmpty.EMPTY) {
                            handler = new CancelHandler(viewModel, 5);
                            slots.updateValue(handler);
                        }

                        PointerBinder.bind(0, children, slots, (Function1) handler, null);
                        slots.endGroup(false);
                    } else {
                        slots.startGroup(-978628097);
                        // Throws NullPointerException for a null row; any non-Group row must be an
                        // Item3 holding a Channel2 or the casts below throw.
                        entry.getClass();
                        Channel2 channel = (Channel2) ((Item3) entry).getValue();
                        EpgEvent epgEvent = (EpgEvent) ((Map) this.channelsState.getValue()).get(channel.getEpgChannelId());
                        Channel2 current = (Channel2) this.currentChannelState.getValue();
                        // No current channel means the row is not current; otherwise equal stream
                        // ids decide it.
                        boolean isCurrent = current != null && current.getStreamId() == channel.getStreamId();
                        // True when playback is on and channelsState has no event for this
                        // channel's EPG id.
                        boolean playingWithoutEpg = (Boolean) this.playingState.getValue() && epgEvent == null;

                        // Non-short-circuit | makes every changed check run on each pass, even
                        // after one has already reported a change.
                        boolean openKeysChanged = slots.changedRef(viewModel) | slots.changed(channel);
                        boolean openChanged = slots.changed(this.selected) | openKeysChanged;
                        Object openSlot = slots.nextSlot();
                        if (openChanged || openSlot == ComposerEmpty.EMPTY) {
                            openSlot = new OpenChannelAction(channel, viewModel, this.selected, this.mainAction, this.openAction, 0);
                            slots.updateValue(openSlot);
                        }

                        Function0 openHandler = (Function0) openSlot;
                        boolean onOpenChanged = slots.changed(this.onOpen);
                        // The close handler depends on enabled, onOpen, the view model and the
                        // channel, so a change in any of them rebuilds it.
                        boolean closeChanged = slots.changedBoolean(this.enabled) | onOpenChanged | slots.changedRef(viewModel) | slots.changed(channel);
                        Object closeSlot = slots.nextSlot();
                        if (closeChanged || closeSlot == ComposerEmpty.EMPTY) {
                            closeSlot = new CloseChannelAction(this.enabled, viewModel, channel, this.onOpen, this.mainAction, this.openAction, this.closeAction, 0);
                            slots.updateValue(closeSlot);
                        }

                        Function0 closeHandler = (Function0) closeSlot;
                        // The select handler is keyed on the channel alone; playAction and
                        // focusAction are captured when it is built and not rechecked.
                        boolean channelChanged = slots.changed(channel);
                        Object selectSlot = slots.nextSlot();
                        if (channelChanged || selectSlot == ComposerEmpty.EMPTY) {
                            selectSlot = new SelectChannelAction(channel, this.playAction, this.focusAction, 2);
                            slots.updateValue(selectSlot);
                        }

                        Function0 selectHandler = (Function0) selectSlot;
                        ChannelPlayerScreen.ChannelCard(channel, epgEvent, isCurrent, true, playingWithoutEpg, this.stateHolder, openHandler, closeHandler, selectHandler, null, slots, 265216, 512);
                        slots.endGroup(false);
                    }

                    // Closes the outer group opened for the row; each startGroup in this branch is
                    // matched by one endGroup(false).
                    slots.endGroup(false);
                } else {
                    // In this branch no row is read and no handler is built; the composer is told
                    // to skip to the group end.
                    slots.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same flow as kind 0, differing only in the VlcPlayerViewModel2 cast, the group keys,
            // CancelHandler kind 6, the Vlc open and close actions and SelectChannelAction kind 4;
            // keep both branches in step when changing either one.
            default: {
                LazyItemScope indexKey = (LazyItemScope) key;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) this.navState;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((Composer) composer).changed(indexKey) ? 4 : 2);
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= ((Composer) composer).changed(position) ? 32 : 16;
                }

                boolean mustRun = (flags & 147) != 146;
                jh3 slots = jh3.of(composer);
                if (slots.shouldExecute(flags & 1, mustRun)) {
                    ChannelListEntry entry = (ChannelListEntry) this.items.get(position);
                    slots.startGroup(1956632188);
                    if (entry instanceof Group) {
                        slots.startGroup(1956580231);
                        List children = ((Group) entry).getChildren();
                        boolean viewModelChanged = slots.changedRef(viewModel);
                        Object handler = slots.nextSlot();
                        if (viewModelChanged || handler == ComposerEmpty.EMPTY) {
                            handler = new CancelHandler(viewModel, 6);
                            slots.updateValue(handler);
                        }

                        PointerBinder.bind(0, children, slots, (Function1) handler, null);
                        slots.endGroup(false);
                    } else {
                        slots.startGroup(1956828231);
                        entry.getClass();
                        Channel2 channel = (Channel2) ((Item3) entry).getValue();
                        EpgEvent epgEvent = (EpgEvent) ((Map) this.channelsState.getValue()).get(channel.getEpgChannelId());
                        Channel2 current = (Channel2) this.currentChannelState.getValue();
                        boolean isCurrent = current != null && current.getStreamId() == channel.getStreamId();
                        boolean playingWithoutEpg = (Boolean) this.playingState.getValue() && epgEvent == null;

                        boolean openKeysChanged = slots.changedRef(viewModel) | slots.changed(channel);
                        boolean openChanged = slots.changed(this.selected) | openKeysChanged;
                        Object openSlot = slots.nextSlot();
                        if (openChanged || openSlot == ComposerEmpty.EMPTY) {
                            openSlot = new OpenVlcChannelAction(channel, viewModel, this.selected, this.mainAction, this.openAction, 0);
                            slots.updateValue(openSlot);
                        }

                        Function0 openHandler = (Function0) openSlot;
                        boolean onOpenChanged = slots.changed(this.onOpen);
                        boolean closeChanged = slots.changedBoolean(this.enabled) | onOpenChanged | slots.changedRef(viewModel) | slots.changed(channel);
                        Object closeSlot = slots.nextSlot();
                        if (closeChanged || closeSlot == ComposerEmpty.EMPTY) {
                            closeSlot = new CloseVlcChannelAction(this.enabled, viewModel, channel, this.onOpen, this.mainAction, this.openAction, this.closeAction, 0);
                            slots.updateValue(closeSlot);
                        }

                        Function0 closeHandler = (Function0) closeSlot;
                        boolean channelChanged = slots.changed(channel);
                        Object selectSlot = slots.nextSlot();
                        if (channelChanged || selectSlot == ComposerEmpty.EMPTY) {
                            selectSlot = new SelectChannelAction(channel, this.playAction, this.focusAction, 4);
                            slots.updateValue(selectSlot);
                        }

                        Function0 selectHandler = (Function0) selectSlot;
                        ChannelPlayerScreen.ChannelCard(channel, epgEvent, isCurrent, true, playingWithoutEpg, this.stateHolder, openHandler, closeHandler, selectHandler, null, slots, 265216, 512);
                        slots.endGroup(false);
                    }

                    slots.endGroup(false);
                } else {
                    slots.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
