/*
 * One item-rendering function shared by five list kinds, chosen by kind: 0 draws a channel card, 1
 * and 2 draw media cards for movies and series with watch progress, and 3 or any other value draws
 * item cards for movie progress entries with a time label and a marked flag. Three constructors
 * fill the same untyped fields with different objects, and each branch of invoke casts them back
 * its own way, so kind and constructor must match. Every branch reads the index change bits,
 * decides whether to compose or skip, then builds click, focus and menu callbacks that are
 * remembered in the composer and rebuilt only when their inputs change.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

/**
 * The four invoke arguments are an item scope, the index as an Integer, the composer and an int of
 * change flags; the item scope is never read.
 */
public final class ProgressLambda implements Function4 {
    /**
     * Selects the branch of invoke; the third constructor always sets 0, and any value outside 0
     * to 3 falls into the default branch.
     */
    public final int kind;
    /**
     * ItemPosition for kinds 0, 1, 2 and default, a plain List for kind 3; read by index position.
     */
    public final Object items;
    /**
     * A Function1 telling whether an item is active for kinds 0 to 2; a fallback Set of movies for
     * kind 3 and default.
     */
    public final Object matcher;
    public final State primaryState;
    /**
     * DisplayConfig for kinds 0, 3 and default; the Function2 play callback for kinds 1 and 2.
     */
    public final Object config;
    /**
     * Kind 0 reads it as a map from EPG channel id to the current event; kinds 1 and 2 hand it to
     * the click callback; kind 3 and default read it as the progress format string.
     */
    public final State textState;
    /**
     * ChannelController for kind 0, a State for kinds 1 and 2, the Function2 play callback for
     * kind 3 and default.
     */
    public final Object controller;
    /**
     * A MutableState for the kind 0 menu callback, the LaunchScope for kinds 1 and 2, and for kind
     * 3 and default a State mapping account id to a set of movies.
     */
    public final Object scope;
    /**
     * Kind 0 reads it as a map from EPG channel id to a title; kinds 1 and 2 cast it to
     * MoviePlayback or SeriesPlayback; kind 3 and default read it as a State holding a set checked
     * by account and stream id.
     */
    public final Object labels;
    public final MutableState focusState;
    public final boolean enabled;
    /**
     * Kind 0 compares its channel against each item by stream id; other kinds only pass it into
     * callbacks.
     */
    public final MutableState selectedState;
    /**
     * In kind 0, while this holds true, a channel without an EPG event is flagged as missing.
     */
    public final MutableState loadingState;
    public final MutableState pressState;
    public final MutableState detailState;
    public final MutableState menuState;
    /**
     * A MutableState for kinds 0 to 2 but the MoviePlayback for kind 3 and default, hence the
     * Object type.
     */
    public final Object extraState;

    /**
     * Used for kinds 1 and 2: isActive goes to matcher, onPlay to config, controllerState to
     * controller, launchScope to scope and playbackHandler to labels.
     */
    public ProgressLambda(
        int kind,
        LaunchScope launchScope,
        Function1 isActive,
        Function2 onPlay,
        ItemPosition items,
        MutableState focusState,
        MutableState selectedState,
        MutableState loadingState,
        MutableState pressState,
        MutableState detailState,
        MutableState menuState,
        MutableState extraState,
        State primaryState,
        State textState,
        State controllerState,
        PlaybackHandler playbackHandler,
        boolean enabled
    ) {
        this.kind = kind;
        this.items = items;
        this.matcher = isActive;
        this.primaryState = primaryState;
        this.config = onPlay;
        this.textState = textState;
        this.controller = controllerState;
        this.scope = launchScope;
        this.labels = playbackHandler;
        this.focusState = focusState;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.pressState = pressState;
        this.detailState = detailState;
        this.menuState = menuState;
        this.extraState = extraState;
    }

    /**
     * Used for kind 3 and default: fallbackSet goes to matcher, onPlay to controller,
     * moviePlayback to extraState, setsByAccount to scope and pairSet to labels.
     */
    public ProgressLambda(
        Object items,
        Set fallbackSet,
        DisplayConfig displayConfig,
        State primaryState,
        Function2 onPlay,
        MutableState focusState,
        boolean enabled,
        MoviePlayback moviePlayback,
        State textState,
        State setsByAccount,
        State pairSet,
        MutableState selectedState,
        MutableState loadingState,
        MutableState pressState,
        MutableState detailState,
        MutableState menuState,
        int kind
    ) {
        this.kind = kind;
        this.items = items;
        this.matcher = fallbackSet;
        this.config = displayConfig;
        this.primaryState = primaryState;
        this.controller = onPlay;
        this.focusState = focusState;
        this.enabled = enabled;
        this.extraState = moviePlayback;
        this.textState = textState;
        this.scope = setsByAccount;
        this.labels = pairSet;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.pressState = pressState;
        this.detailState = detailState;
        this.menuState = menuState;
    }

    /**
     * Used for channel lists; fixes kind at 0 and stores scopeState and labelsState as scope and
     * labels.
     */
    public ProgressLambda(
        ItemPosition items,
        Function1 isActive,
        DisplayConfig displayConfig,
        ChannelController channelController,
        State primaryState,
        MutableState focusState,
        boolean enabled,
        State textState,
        MutableState selectedState,
        MutableState loadingState,
        MutableState pressState,
        MutableState detailState,
        MutableState menuState,
        MutableState extraState,
        MutableState scopeState,
        MutableState labelsState
    ) {
        this.kind = 0;
        this.items = items;
        this.matcher = isActive;
        this.config = displayConfig;
        this.controller = channelController;
        this.primaryState = primaryState;
        this.focusState = focusState;
        this.enabled = enabled;
        this.textState = textState;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.pressState = pressState;
        this.detailState = detailState;
        this.menuState = menuState;
        this.extraState = extraState;
        this.scope = scopeState;
        this.labels = labelsState;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Marks a slot where nothing has been remembered yet; every remember check below compares
        // against it, so first composition always builds the callback.
        Object empty = ComposerDefaults.EMPTY;

        // Each kind renders one item of a different list.
        switch (kind) {
            case 0: {
                ItemPosition channels = (ItemPosition) items;
                Function1 isActiveCheck = (Function1) matcher;
                DisplayConfig displayConfig = (DisplayConfig) config;
                ChannelController channelController = (ChannelController) controller;
                MutableState extra = (MutableState) extraState;
                MutableState scopeState = (MutableState) scope;
                State titlesState = (MutableState) labels;
                int position = (Integer) index;
                int flags = (Integer) changed;
                // Bits 0x30 of changed describe the index argument; when both are clear its state
                // is unknown, so the composer is asked and 32 (changed) or 16 (same) is filled in.
                // Example: changed = 0 with an index equal to the previous pass gives flags 0x10.
                if ((flags & 0x30) == 0) {
                    flags |= (UiComposerImpl.of(composer)).changedInt(position) ? 32 : 16;
                }
                // shouldRun is false only when bit 0 is clear and both 0x10 and 0x80 are set:
                // flags 0x90 gives false, while 0xA0 or 0x91 give true. When shouldExecute
                // refuses, the item's group is skipped through skipToGroupEnd.
                boolean shouldRun = (flags & 0x91) != 144;
                UiComposerImpl ui = UiComposerImpl.of(composer);
                if (ui.shouldExecute(flags & 1, shouldRun)) {
                    Channel2 channel = (Channel2) channels.get(position);
                    if (channel == null) {
                        // A null item still opens and closes a group under its own key, keeping
                        // the null and non-null paths distinct in the composer's group structure.
                        ui.startGroup(-208281978);
                        ui.endGroup(false);
                    } else {
                        ui.startGroup(-208281977);
                        // Null when the map has no entry for the channel's EPG id; ChannelCard
                        // then receives null.
                        EpgEvent epgEvent = (EpgEvent) ((Map) textState.getValue()).get(channel.getEpgChannelId());
                        Channel2 selected = (Channel2) selectedState.getValue();
                        // Selection compares stream ids rather than instances, so a fresh copy of
                        // the selected channel still shows as selected.
                        boolean isSelected = selected != null && selected.getStreamId() == channel.getStreamId();
                        boolean isActive = (Boolean) isActiveCheck.invoke(channel);
                        boolean epgMissing = (Boolean) loadingState.getValue() && epgEvent == null;
                        // Uses | rather than || so every changed call runs on each pass and the
                        // composer sees the same sequence of comparisons each time.
                        boolean inputChanged = ui.changedInstance(channelController) | ui.changed(channel);
                        State primary = this.primaryState;
                        boolean clickChanged = inputChanged | ui.changed(primary);
                        Object clickAction = ui.rememberedValue();
                        MutableState press = pressState;
                        MutableState detail = detailState;
                        // The click callback is rebuilt when the controller, the channel or
                        // primaryState changed, or when nothing is remembered yet; otherwise the
                        // stored instance is reused.
                        if (clickChanged || clickAction == empty) {
                            clickAction = new ChannelClickLambda(channel, channelController, primary, press, detail, 2);
                            ui.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        MutableState focus = this.focusState;
                        boolean focusChanged = ui.changed(focus);
                        boolean isEnabled = enabled;
                        // The focus callback also depends on enabled, so toggling enabled replaces
                        // it even for the same channel.
                        boolean focusInputsChanged = focusChanged | ui.changedBoolean(isEnabled)
                                | ui.changedInstance(channelController) | ui.changed(channel);
                        Object focusAction = ui.rememberedValue();
                        if (focusInputsChanged || focusAction == empty) {
                            focusAction = new ChannelFocusLambda(isEnabled, channelController, channel, focus, press, detail,
                                    menuState, 2);
                            ui.updateRememberedValue(focusAction);
                        }
                        Function0 onFocus = (Function0) focusAction;
                        // The menu callback depends only on the channel; extra and scopeState are
                        // captured when it is built and are not compared afterwards.
                        boolean menuChanged = ui.changed(channel);
                        Object menuAction = ui.rememberedValue();
                        if (menuChanged || menuAction == empty) {
                            menuAction = new ChannelMenuLambda(channel, extra, scopeState, 2);
                            ui.updateRememberedValue(menuAction);
                        }
                        // The title comes from the labels map by EPG channel id and is null when
                        // that map has no entry.
                        ChannelCardKt.ChannelCard(
                                channel,
                                epgEvent,
                                isSelected,
                                isActive,
                                epgMissing,
                                displayConfig,
                                onClick,
                                onFocus,
                                (Function0) menuAction,
                                (String) ((Map) titlesState.getValue()).get(channel.getEpgChannelId()),
                                ui, 262144, 0
                        );
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemPosition progressItems = (ItemPosition) items;
                Function1 isActiveCheck = (Function1) matcher;
                Function2 onPlay = (Function2) config;
                State controllerState = (State) controller;
                LaunchScope launchScope = (LaunchScope) scope;
                MoviePlayback moviePlayback = (MoviePlayback) labels;
                MutableState extra = (MutableState) extraState;
                int position = (Integer) index;
                int flags = (Integer) changed;
                if ((flags & 0x30) == 0) {
                    flags |= (UiComposerImpl.of(composer)).changedInt(position) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x91) != 144;
                UiComposerImpl ui = UiComposerImpl.of(composer);
                if (ui.shouldExecute(flags & 1, shouldRun)) {
                    // get may return null and an entry may lack its movie; both cases render only
                    // an empty group.
                    MovieProgress entry = (MovieProgress) progressItems.get(position);
                    Movie movie;
                    if (entry != null) {
                        movie = entry.movie;
                    } else {
                        movie = null;
                    }
                    if (movie != null) {
                        ui.startGroup(134800724);
                        WatchProgress progress = entry.progress;
                        // Share watched, clamped to the range 0 to 1, and 0 when the duration is
                        // not positive. Example: position 30000 and duration 120000 give 0.25;
                        // position 150000 against 120000 clamps to 1.0.
                        float fraction = progress.getDuration() > 0L
                                ? RangesKt.coerceIn((float) progress.getPosition() / progress.getDuration(), 0.0F, 1.0F)
                                : 0.0F;
                        String title = movie.getTitle();
                        String poster = movie.getPoster();
                        String detail = movie.getDetail();
                        // Card key from account id and stream id with the tag "m"; kind 2 builds
                        // it the same way with "s".
                        String key = KeyUtils.buildKey(movie.getAccountId(), movie.getStreamId(), "m", "_");
                        boolean isActive = (Boolean) isActiveCheck.invoke(movie);
                        Float progressValue = fraction;
                        State primary = this.primaryState;
                        boolean playChanged = ui.changed(primary) | ui.changed(onPlay);
                        State text = this.textState;
                        // The click callback is rebuilt when primaryState, onPlay, textState,
                        // controllerState, the launch scope, the playback handler or the movie
                        // changed; selectedState is captured but not compared.
                        boolean clickChanged = playChanged | ui.changed(text) | ui.changed(controllerState)
                                | ui.changedInstance(launchScope) | ui.changedInstance(moviePlayback) | ui.changed(movie);
                        Object clickAction = ui.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new MovieClickLambda(movie, onPlay, launchScope, primary, text, controllerState,
                                    moviePlayback, selectedState, 6);
                            ui.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        MutableState focus = this.focusState;
                        boolean focusChanged = ui.changed(focus);
                        boolean isEnabled = enabled;
                        // The focus callback is rebuilt when focusState, enabled, the playback
                        // handler or the movie changed; loadingState, pressState and detailState
                        // are captured as they are.
                        boolean focusInputsChanged = focusChanged | ui.changedBoolean(isEnabled)
                                | ui.changedInstance(moviePlayback) | ui.changed(movie);
                        Object focusAction = ui.rememberedValue();
                        if (focusInputsChanged || focusAction == empty) {
                            focusAction = new FocusChangeLambda(movie, isEnabled, focus, moviePlayback, loadingState,
                                    pressState, detailState, 5);
                            ui.updateRememberedValue(focusAction);
                        }
                        Function0 onFocus = (Function0) focusAction;
                        boolean menuChanged = ui.changed(movie);
                        Object menuAction = ui.rememberedValue();
                        if (menuChanged || menuAction == empty) {
                            // The menu callback is keyed on the movie alone, capturing menuState
                            // and extra.
                            menuAction = new MenuLambda(movie, menuState, extra, 3);
                            ui.updateRememberedValue(menuAction);
                        }
                        Function0 onMenu = (Function0) menuAction;
                        // The text fields, active flag, progress fraction, key and all three
                        // callbacks travel together in one MediaCardModel.
                        MediaCardKt.MediaCard(new MediaCardModel(title, poster, detail, isActive, progressValue, key,
                                onClick, onFocus, onMenu), null, ui, 0);
                        ui.endGroup(false);
                    } else {
                        ui.startGroup(136100957);
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemPosition progressItems = (ItemPosition) items;
                Function1 isActiveCheck = (Function1) matcher;
                Function2 onPlay = (Function2) config;
                State controllerState = (State) controller;
                LaunchScope launchScope = (LaunchScope) scope;
                SeriesPlayback seriesPlayback = (SeriesPlayback) labels;
                MutableState extra = (MutableState) extraState;
                int position = (Integer) index;
                int flags = (Integer) changed;
                if ((flags & 0x30) == 0) {
                    flags |= (UiComposerImpl.of(composer)).changedInt(position) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x91) != 144;
                UiComposerImpl ui = UiComposerImpl.of(composer);
                if (ui.shouldExecute(flags & 1, shouldRun)) {
                    // Same flow as kind 1 for series entries: SeriesPlayback, the "s" key tag and
                    // the series click, focus and menu callbacks.
                    SeriesProgress entry = (SeriesProgress) progressItems.get(position);
                    Series series;
                    if (entry != null) {
                        series = entry.series;
                    } else {
                        series = null;
                    }
                    if (series != null) {
                        ui.startGroup(2138063094);
                        WatchProgress progress = entry.progress;
                        long duration = progress.getDuration();
                        // Duration is read once into a local for the positive check; the fraction
                        // follows the same clamping rule as kind 1.
                        float fraction = duration > 0L
                                ? RangesKt.coerceIn((float) progress.getPosition() / progress.getDuration(), 0.0F, 1.0F)
                                : 0.0F;
                        String title = series.getTitle();
                        String poster = series.getPoster();
                        String detail = series.getDetail();
                        String key = KeyUtils.buildKey(series.getAccountId(), series.getStreamId(), "s", "_");
                        boolean isActive = (Boolean) isActiveCheck.invoke(series);
                        Float progressValue = fraction;
                        State primary = this.primaryState;
                        boolean playChanged = ui.changed(primary) | ui.changed(onPlay);
                        State text = this.textState;
                        // Same inputs as the kind 1 click callback, with the series and its
                        // playback handler in place of the movie ones.
                        boolean clickChanged = playChanged | ui.changed(text) | ui.changed(controllerState)
                                | ui.changedInstance(launchScope) | ui.changedInstance(seriesPlayback) | ui.changed(series);
                        Object clickAction = ui.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new SeriesClickLambda(series, onPlay, launchScope, primary, text, controllerState,
                                    seriesPlayback, selectedState, 8);
                            ui.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        MutableState focus = this.focusState;
                        boolean focusChanged = ui.changed(focus);
                        boolean isEnabled = enabled;
                        boolean focusInputsChanged = focusChanged | ui.changedBoolean(isEnabled)
                                | ui.changedInstance(seriesPlayback) | ui.changed(series);
                        Object focusAction = ui.rememberedValue();
                        if (focusInputsChanged || focusAction == empty) {
                            focusAction = new SeriesFocusLambda(series, isEnabled, focus, seriesPlayback, loadingState,
                                    pressState, detailState, 8);
                            ui.updateRememberedValue(focusAction);
                        }
                        Function0 onFocus = (Function0) focusAction;
                        boolean menuChanged = ui.changed(series);
                        Object menuAction = ui.rememberedValue();
                        if (menuChanged || menuAction == empty) {
                            menuAction = new SeriesMenuLambda(series, menuState, extra, 7);
                            ui.updateRememberedValue(menuAction);
                        }
                        Function0 onMenu = (Function0) menuAction;
                        MediaCardKt.MediaCard(new MediaCardModel(title, poster, detail, isActive, progressValue, key,
                                onClick, onFocus, onMenu), null, ui, 0);
                        ui.endGroup(false);
                    } else {
                        ui.startGroup(2139371015);
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List list = (List) items;
                Set fallbackSet = (Set) matcher;
                DisplayConfig displayConfig = (DisplayConfig) config;
                Function2 onPlay = (Function2) controller;
                MoviePlayback moviePlayback = (MoviePlayback) extraState;
                State setsByAccount = (State) scope;
                State pairSet = (State) labels;
                int position = (Integer) index;
                int changedFlags = (Integer) changed;
                int flags = (changedFlags & 0x30) == 0
                        ? changedFlags | ((UiComposerImpl.of(composer)).changedInt(position) ? 32 : 16)
                        : changedFlags;
                boolean shouldRun = (flags & 0x91) != 144;
                UiComposerImpl ui = UiComposerImpl.of(composer);
                if (ui.shouldExecute(flags & 1, shouldRun)) {
                    // Reads a plain List, so position must be below its size.
                    MovieProgress entry = (MovieProgress) list.get(position);
                    Movie movie = entry.movie;
                    WatchProgress progress = entry.progress;
                    if (movie == null) {
                        ui.startGroup(2021045146);
                        ui.endGroup(false);
                    } else {
                        ui.startGroup(2021045147);
                        // formatProgress gets position, duration and the format string; a null
                        // result means the card gets no time label.
                        String format = (String) textState.getValue();
                        String timeText = MediaScreenUtils.formatProgress(progress.getPosition(), progress.getDuration(),
                                format);
                        if (timeText == null) {
                            ui.startGroup(-1569525658);
                            ui.endGroup(false);
                            timeText = null;
                        } else if (Intrinsics.areEqual((String) textState.getValue(), "remaining")) {
                            ui.startGroup(-1159002320);
                            timeText = CursorUtil.getString(R.string.progress_remaining_format, new Object[]{timeText}, ui);
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(-1158998724);
                            ui.endGroup(false);
                        }
                        float fraction = progress.getDuration() > 0L
                                ? RangesKt.coerceIn((float) progress.getPosition() / progress.getDuration(), 0.0F, 1.0F)
                                : 0.0F;
                        // Marked state checks three sources in order: if setsByAccount has a set
                        // for the movie's account, membership there decides; else, if pairSet
                        // holds a set, containsPair with account id and stream id decides; only
                        // when both are missing is fallbackSet consulted. With no map entry and a
                        // non-null pairSet, fallbackSet is never read.
                        Set accountSet = (Set) ((Map) setsByAccount.getValue()).get(movie.getAccountId());
                        boolean isMarked;
                        if (accountSet != null) {
                            isMarked = CollectionsKt.contains(accountSet, movie);
                        } else {
                            Set pairs = (Set) pairSet.getValue();
                            isMarked = pairs != null
                                    ? ChannelUtil.containsPair(Long.valueOf(movie.getAccountId()),
                                            Integer.valueOf(movie.getStreamId()), pairs)
                                    : CollectionsKt.contains(fallbackSet, movie);
                        }
                        State primary = this.primaryState;
                        // The click callback depends on primaryState, the movie and onPlay, and
                        // captures selectedState and loadingState.
                        boolean clickChanged = ui.changed(primary) | ui.changed(movie) | ui.changed(onPlay);
                        Object clickAction = ui.rememberedValue();
                        MutableState selected = selectedState;
                        MutableState loading = loadingState;
                        if (clickChanged || clickAction == empty) {
                            clickAction = new ProgressClickLambda(movie, onPlay, primary, selected, loading, 1);
                            ui.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        MutableState focus = this.focusState;
                        boolean focusChanged = ui.changed(focus);
                        boolean isEnabled = enabled;
                        // The focus callback is rebuilt when focusState, enabled, the playback
                        // handler or the movie changed; selected, loading and pressState are
                        // captured as given.
                        boolean focusInputsChanged = focusChanged | ui.changedBoolean(isEnabled)
                                | ui.changedInstance(moviePlayback) | ui.changed(movie);
                        Object focusAction = ui.rememberedValue();
                        if (focusInputsChanged || focusAction == empty) {
                            focusAction = new FocusChangeLambda(isEnabled, moviePlayback, movie, focus, selected, loading,
                                    pressState, 10);
                            ui.updateRememberedValue(focusAction);
                        }
                        Function0 onFocus = (Function0) focusAction;
                        boolean menuChanged = ui.changed(movie);
                        Object menuAction = ui.rememberedValue();
                        if (menuChanged || menuAction == empty) {
                            // Here the menu callback captures detailState and menuState, not the
                            // menuState and extra used by kinds 1 and 2.
                            menuAction = new MenuLambda(movie, detailState, menuState, 9);
                            ui.updateRememberedValue(menuAction);
                        }
                        // The card gets the clamped fraction, the marked flag and a possibly null
                        // time label.
                        ItemCardKt.renderItemCard(movie, fraction, isMarked, displayConfig, onClick, onFocus,
                                (Function0) menuAction, timeText, ui, 4096);
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemPosition progressItems = (ItemPosition) items;
                Set fallbackSet = (Set) matcher;
                DisplayConfig displayConfig = (DisplayConfig) config;
                Function2 onPlay = (Function2) controller;
                MoviePlayback moviePlayback = (MoviePlayback) extraState;
                State setsByAccount = (State) scope;
                State pairSet = (State) labels;
                int position = (Integer) index;
                int changedFlags = (Integer) changed;
                int flags = (changedFlags & 0x30) == 0
                        ? changedFlags | ((UiComposerImpl.of(composer)).changedInt(position) ? 32 : 16)
                        : changedFlags;
                boolean shouldRun = (flags & 0x91) != 144;
                UiComposerImpl ui = UiComposerImpl.of(composer);
                // get may return null, giving two levels of empty groups: one when the entry is
                // null, and one nested inside when the entry's movie is null.
                if (ui.shouldExecute(flags & 1, shouldRun)) {
                    MovieProgress entry = (MovieProgress) progressItems.get(position);
                    if (entry == null) {
                        ui.startGroup(61740804);
                        ui.endGroup(false);
                    } else {
                        WatchProgress progress = entry.progress;
                        // This outer group stays open around the movie branch and is closed after
                        // it, so both inner outcomes sit inside it.
                        ui.startGroup(61740805);
                        Movie movie = entry.movie;
                        if (movie == null) {
                            ui.startGroup(1920912644);
                            ui.endGroup(false);
                        } else {
                            ui.startGroup(1920912645);
                            // From here the steps match kind 3: time label, clamped fraction,
                            // marked state and three remembered callbacks.
                            String format = (String) textState.getValue();
                            String timeText = MediaScreenUtils.formatProgress(progress.getPosition(),
                                    progress.getDuration(), format);
                            if (timeText == null) {
                                ui.startGroup(-1130646170);
                                ui.endGroup(false);
                                timeText = null;
                            } else if (Intrinsics.areEqual((String) textState.getValue(), "remaining")) {
                                ui.startGroup(102081072);
                                timeText = CursorUtil.getString(R.string.progress_remaining_format,
                                        new Object[]{timeText}, ui);
                                ui.endGroup(false);
                            } else {
                                ui.startGroup(102084668);
                                ui.endGroup(false);
                            }
                            float fraction = progress.getDuration() > 0L
                                    ? RangesKt.coerceIn((float) progress.getPosition() / progress.getDuration(), 0.0F, 1.0F)
                                    : 0.0F;
                            // Marked state uses the same three-step order as kind 3: account set,
                            // then pairSet, then fallbackSet.
                            Set accountSet = (Set) ((Map) setsByAccount.getValue()).get(movie.getAccountId());
                            boolean isMarked;
                            if (accountSet != null) {
                                isMarked = CollectionsKt.contains(accountSet, movie);
                            } else {
                                Set pairs = (Set) pairSet.getValue();
                                isMarked = pairs != null
                                        ? ChannelUtil.containsPair(Long.valueOf(movie.getAccountId()),
                                                Integer.valueOf(movie.getStreamId()), pairs)
                                        : CollectionsKt.contains(fallbackSet, movie);
                            }
                            State primary = this.primaryState;
                            boolean clickChanged = ui.changed(primary) | ui.changed(movie) | ui.changed(onPlay);
                            Object clickAction = ui.rememberedValue();
                            MutableState selected = selectedState;
                            MutableState loading = loadingState;
                            if (clickChanged || clickAction == empty) {
                                clickAction = new ProgressClickLambda(movie, onPlay, primary, selected, loading, 0);
                                ui.updateRememberedValue(clickAction);
                            }
                            Function0 onClick = (Function0) clickAction;
                            MutableState focus = this.focusState;
                            boolean focusChanged = ui.changed(focus);
                            boolean isEnabled = enabled;
                            boolean focusInputsChanged = focusChanged | ui.changedBoolean(isEnabled)
                                    | ui.changedInstance(moviePlayback) | ui.changed(movie);
                            Object focusAction = ui.rememberedValue();
                            if (focusInputsChanged || focusAction == empty) {
                                focusAction = new FocusChangeLambda(isEnabled, moviePlayback, movie, focus, selected,
                                        loading, pressState, 9);
                                ui.updateRememberedValue(focusAction);
                            }
                            Function0 onFocus = (Function0) focusAction;
                            boolean menuChanged = ui.changed(movie);
                            Object menuAction = ui.rememberedValue();
                            if (menuChanged || menuAction == empty) {
                                menuAction = new MenuLambda(movie, detailState, menuState, 8);
                                ui.updateRememberedValue(menuAction);
                            }
                            ItemCardKt.renderItemCard(movie, fraction, isMarked, displayConfig, onClick, onFocus,
                                    (Function0) menuAction, timeText, ui, 4096);
                            ui.endGroup(false);
                        }
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
