/*
 * Packs up to five captured values and a kind code into one single-argument callback; invoke
 * switches on the kind, casts the five slots back to the types that branch expects and treats its
 * argument accordingly. The constructors do not all fill the slots in parameter order, so a slot's
 * meaning depends on both the constructor used and the kind. Branches variously register an
 * activity-result handler or a picture-in-picture listener and return a wrapper, fill a lazy list
 * scope, update shared mutable values and launch view-model coroutines, fold fling velocity
 * samples, or draw a text cursor line. No state is kept between invocations apart from what the
 * captured objects themselves hold.
 */
package app.core;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function6;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * One-argument callback that captures up to five values; {@code kind} selects
 * which behaviour {@link #invoke(Object)} runs and how the captured values are used.
 */
public final class ActionContinuation implements Function1 {

    /**
     * Chooses the branch of invoke; the two constructors without a kind parameter fix it at 2 and
     * 13.
     */
    public final int kind;

    /**
     * The five slots are untyped and final; each branch of invoke casts them, so a slot holding
     * the wrong type for its kind fails with a ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionContinuation(Object p1, Object p2, Object p3, Object p4, Object p5, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
    }
    /**
     * The last two arguments are stored crosswise: p4 goes to fifth and p5 to fourth, and the
     * branches read them back from those swapped slots.
     */
    public ActionContinuation(Object p1, Object p2, Object p3, MutableValue p4, MutableValue p5, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fifth = p4;
        this.fourth = p5;
    }
    /**
     * p2 is parked in fifth and p3 to p5 shift down into second, third and fourth.
     */
    public ActionContinuation(Object p1, MutableValue p2, MutableValue p3, MutableValue p4, MutableValue p5, int kind) {
        this.kind = kind;
        this.first = p1;
        this.fifth = p2;
        this.second = p3;
        this.third = p4;
        this.fourth = p5;
    }
    /**
     * p3 goes to fifth, while p4 and p5 move into third and fourth.
     */
    public ActionContinuation(HolderBase p1, Object p2, MutableValue p3, MutableValue p4, MutableValue p5, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.fifth = p3;
        this.third = p4;
        this.fourth = p5;
    }
    /**
     * Fixed at kind 2; p3 lands in fourth and p4 in third, the same slots case 2 reads them from.
     */
    public ActionContinuation(ContainerView p1, Function0 p2, ViewState p3, String p4, ViewDirection p5) {
        kind = 2;
        this.first = p1;
        this.second = p2;
        this.fourth = p3;
        this.third = p4;
        this.fifth = p5;
    }
    /**
     * Fixed at kind 13; the supplier p5 takes first and p1 takes fifth, matching case 13, which
     * reads the hidden-section set from first and the selected category from fifth.
     */
    public ActionContinuation(MutableValue p1, MutableValue p2, MutableValue p3, MutableValue p4, ValueSupplier p5) {
        kind = 13;
        this.fifth = p1;
        this.first = p5;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    /**
     * The argument's type depends on the kind, for example a list scope, a channel index, a uri or
     * a draw scope. Most branches return Unit; kinds 0 and 2 return a result wrapper, 16 returns a
     * Boolean and 18 returns the disposable it built.
     */
    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        // Used as the playlist id of the previous-channel pair when no previous channel exists, in
        // kinds 4, 10 and 15.
        long fallbackPlaylistId = -1;
        // Substituted for a null url, title or description so the callees always receive a string.
        String emptyText = "";
        // Returned by kind 16 when no velocity delta was pending.
        boolean consumed = false;
        // Stays null and becomes the local value in kind 1 when there are no decorator values.
        DecoratorLocal absentLocal = null;
        // Stays null unless a previous channel with an id exists, so the view model then receives
        // null.
        ObjectPair previousPair = null;
        // Stays null for settings sections that no ordinal below maps to, which sends them down
        // the unprotected path.
        SetDefaults protectedSection = null;
        switch (kind) {
            case 0: {
                Target target = (Target) first;
                ActivityResultRegistry resolver = (ActivityResultRegistry) second;
                String key = (String) third;
                ActivityResultContract contract = (ActivityResultContract) fourth;
                MutableValue selectedCodecType = (MutableValue) this.fifth;
                DisposableEffectScope actionEvent = (DisposableEffectScope) arg;
                // The registry returns a launcher for this key and contract; storing it in
                // target.value lets the target reach the launcher after this effect runs. The
                // result callback is a Holder built with the selected-codec-type value.
                target.value = resolver.register(key, contract, new Holder(selectedCodecType, 0));
                // The effect scope argument is not read; the returned wrapper carries the target
                // with code 0.
                return new ResultWrapper(target, 0);
            }
            case 1: {
                TextFieldRequest request = (TextFieldRequest) first;
                ParamHolder visibilityState = (ParamHolder) second;
                InputOptions inputOptions = (InputOptions) third;
                SeekAction seekAction = (SeekAction) fourth;
                Function1 onNextClick = (Function1) fifth;
                ContentBuilder contentBuilder = (ContentBuilder) arg;
                // When the decorator values are null, primary, secondary and the local value are
                // all set to null; otherwise the local value is read from them through the context
                // composition local.
                DecoratorValues valueHolder = visibilityState.value;
                contentBuilder.request = request;
                contentBuilder.inputOptions = inputOptions;
                contentBuilder.seekAction = seekAction;
                contentBuilder.onNextClick = onNextClick;
                contentBuilder.primary = valueHolder != null ? valueHolder.primary : null;
                contentBuilder.secondary = valueHolder != null ? valueHolder.secondary : null;
                contentBuilder.localValue = valueHolder != null ? (DecoratorLocal) CompositionLocalReader.read(valueHolder, CompositionLocals.context) : absentLocal;
                return Unit.INSTANCE;
            }
            case 2: {
                ContainerView holder = (ContainerView) first;
                Function0 items = (Function0) second;
                ViewState controllerType = (ViewState) fourth;
                String section = (String) third;
                ViewDirection symbols = (ViewDirection) fifth;
                DisposableEffectScope actionEvent = (DisposableEffectScope) arg;
                // The view is added to its own container with its own layout params, and only
                // afterwards is content attached to it.
                holder.container.addView(holder, holder.params);
                holder.attach(items, controllerType, section, symbols);
                return new ResultWrapper(holder, 2);
            }
            case 3: {
                ValueSupplier channels = (ValueSupplier) first;
                Function1 onChannelClick = (Function1) second;
                SyncManager fxQualityState = (SyncManager) third;
                ValueSupplier player = (ValueSupplier) fourth;
                MutableValue controlsVisible = (MutableValue) this.fifth;
                LazyListScope scope = (LazyListScope) arg;
                scope.getClass();
                // The channel list is read once, so the item count, key callback, content-type
                // callback and content lambda all index the same snapshot.
                List list = (List) channels.getValue();
                DispatchFunction predicate = new DispatchFunction(6);
                int size = list.size();
                ItemCallback itemKey = new ItemCallback(14, predicate, list);
                ItemKeyCallback itemContentType = new ItemKeyCallback(9, list);
                ContentLambda5 composable = new ContentLambda5(list, onChannelClick, fxQualityState, player, controlsVisible);
                ClientConfig lambda = new ClientConfig(composable, true, 802480018);
                // Arguments are count, key, content type and content, so one row is emitted per
                // channel.
                scope.items(size, itemKey, itemContentType, (kotlin.jvm.functions.Function4) lambda);
                // One more item is appended after all the channel rows.
                Scope2.item(scope, null, ItemContents.content, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ChannelViewModel viewModel = (ChannelViewModel) first;
                Function6 player = (Function6) second;
                ValueSupplier currentAspectRatioState = (MutableValue) this.fifth;
                MutableValue controllerVisible = (MutableValue) third;
                ValueSupplier previousChannelState = (MutableValue) fourth;
                ForecastView item = (ForecastView) arg;
                Unit unit = Unit.INSTANCE;
                item.getClass();
                // Nothing happens without a current channel; the Unit is returned with no state
                // touched.
                Channel2 currentChannel = (Channel2) currentAspectRatioState.getValue();
                if (currentChannel != null) {
                    Boolean hidden = Boolean.FALSE;
                    // The controller is hidden before the view-model state and playback call
                    // below.
                    controllerVisible.setValue(hidden);
                    MutableStateFlow programsState = viewModel.programsState;
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    programsState.getClass();
                    // MutableStateFlow.compareAndSet only writes when the current value equals the
                    // expected one, so the programs state becomes an empty list only if it is
                    // null, and the overlay flag becomes false only if it is null.
                    programsState.compareAndSet(null, emptyItems);
                    MutableStateFlow overlayState = viewModel.overlayState;
                    overlayState.getClass();
                    overlayState.compareAndSet(null, hidden);
                    // The previous channel's id and playlist id form the pair handed to the view
                    // model; for a previous channel with id 7 and playlist 3 the pair is (7, 3),
                    // and with no previous channel the pair stays null.
                    Channel2 previous = (Channel2) previousChannelState.getValue();
                    Number id = previous != null ? previous.getId() : null;
                    Channel2 previousAgain = (Channel2) previousChannelState.getValue();
                    Long playlistId = previousAgain != null ? previousAgain.getPlaylistId() : fallbackPlaylistId;
                    if (id != null) {
                        Integer intValue = id.intValue();
                        Long pairPlaylistId = playlistId;
                        previousPair = new ObjectPair(intValue, pairPlaylistId);
                    }
                    viewModel.previousChannel = previousPair;
                    Integer channelId = currentChannel.getId();
                    // Start and end are turned from milliseconds into whole seconds by truncating
                    // division, so 90500 ms becomes 90.
                    Long start = item.getStartMillis() / 1000L;
                    Long end = item.getEndMillis() / 1000L;
                    String title = item.getTitle();
                    // A blank programme title falls back to the channel name.
                    if (StringsKt.isBlank(title)) {
                        title = currentChannel.getName();
                    }
                    String name = item.getDescription();
                    // The description is capped at its first 500 characters, and a null
                    // description becomes the empty string.
                    player.invoke(channelId, start, end, title, StringsKt.take(name != null ? name : emptyText, 500), currentChannel.getPlaylistId());
                }
                return unit;
            }
            case 5: {
                ChannelViewModel viewModel = (ChannelViewModel) first;
                ValueSupplier channelListFlow = (ValueSupplier) second;
                MutableValue selectedChannel = (MutableValue) fifth;
                MutableValue isPlaying = (MutableValue) third;
                MutableValue showEpgPanel = (MutableValue) fourth;
                // getOrNull yields null for an index outside the list, for example index 5 of a
                // three-item list, and then nothing changes.
                Channel2 channel = (Channel2) CollectionsKt.getOrNull((List) channelListFlow.getValue(), (Integer) arg);
                if (channel != null) {
                    // The channel is selected, playback is marked stopped and the EPG panel shown
                    // before a coroutine is started in the view model's scope with the channel's
                    // url and id.
                    selectedChannel.setValue(channel);
                    isPlaying.setValue(Boolean.FALSE);
                    showEpgPanel.setValue(Boolean.TRUE);
                    String url = channel.getUrl();
                    Integer id = channel.getId();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchOffersCoroutine(url, id, viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Long id = (Long) first;
                Lambda3 onMatchesFound = (Lambda3) second;
                MatchedChannelInfo xuiChannel = (MatchedChannelInfo) third;
                MutableValue channelLoadingState = (MutableValue) fifth;
                MutableValue epgCountRefreshTrigger = (MutableValue) fourth;
                Iterable itemList = (List) arg;
                itemList.getClass();
                // Keys are built and the match callback is run only when an id was captured; the
                // callback may itself be null and is then skipped.
                if (id != null) {
                    // The list is presized from the input's size, falling back to 10 when no size
                    // is known.
                    ArrayList keys = new ArrayList<Object>(IterableSizes.collectionSizeHint(itemList, 10));
                    for (Channel2 channel : (Iterable<Channel2>) itemList) {
                        EpgMatcher epgMatcher = EpgMatcher.INSTANCE;
                        long playlistId = channel.getPlaylistId();
                        // One key per channel, derived from the channel id and its playlist id, in
                        // the input order.
                        keys.add(EpgMatcher.epgKeyWithIndex(channel.getId(), playlistId));
                    }
                    if (onMatchesFound != null) {
                        onMatchesFound.invoke(id, xuiChannel.externalId, keys);
                    }
                }
                // Whatever the id, loading is cleared and the refresh trigger is bumped by one,
                // for example 4 to 5, so observers of the trigger run again; int addition wraps at
                // Integer.MAX_VALUE.
                channelLoadingState.setValue(null);
                MutableValue mutableValue = epgCountRefreshTrigger;
                mutableValue.setValue(Integer.valueOf(((Number) mutableValue.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 7: {
                CuratedCategory category = (CuratedCategory) first;
                MutableValue loadingCategoryId = (MutableValue) fifth;
                MutableValue currentCategoryName = (MutableValue) second;
                MutableValue currentCategoryId = (MutableValue) third;
                MutableValue error = (MutableValue) fourth;
                Integer index = (Integer) arg;
                // Unboxing throws a NullPointerException for a null index before any value is set.
                index.intValue();
                // The index goes to the loading id while both the category name and the category
                // id receive the category's id field.
                loadingCategoryId.setValue(index);
                String categoryId = category.id;
                currentCategoryName.setValue(categoryId);
                currentCategoryId.setValue(categoryId);
                error.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                ExoPlayer exoPlayer = (ExoPlayer) first;
                Context context = (Context) second;
                PlayerViewModel3 viewModel = (PlayerViewModel3) third;
                MutableValue isLoading = (MutableValue) fifth;
                ValueSupplier currentSource = (MutableValue) fourth;
                PlayerApp pipPadSettings = (PlayerApp) arg;
                pipPadSettings.getClass();
                // Loading is cleared and the in-app player stops playing before playback is handed
                // over.
                isLoading.setValue(Boolean.FALSE);
                exoPlayer.setPlayWhenReady(false);
                // A null url or title becomes the empty string; the current position goes to the
                // opener along with the view model's launch options.
                String url = ((SourceInfo) currentSource.getValue()).url;
                if (url == null) {
                    url = emptyText;
                }
                String sourceTitle = ((SourceInfo) currentSource.getValue()).title;
                String title = sourceTitle == null ? emptyText : sourceTitle;
                PlayerConfig config = viewModel.playerConfig;
                PlayerUtils4.openWithPlayerComponent(context, pipPadSettings, url, title, config.launchOptions, exoPlayer.getCurrentPosition());
                return Unit.INSTANCE;
            }
            case 9: {
                ProviderSource providerSource = (ProviderSource) first;
                ValueSupplier categoryListFlow = (MutableValue) fifth;
                MutableValue selectedChannel = (MutableValue) second;
                MutableValue isPlaying = (MutableValue) third;
                MutableValue showEpgPanel = (MutableValue) fourth;
                // Same flow as kind 5, but the list comes from the fifth slot and the coroutine
                // runs in the provider source's scope.
                Channel2 channel = (Channel2) CollectionsKt.getOrNull((List) categoryListFlow.getValue(), (Integer) arg);
                if (channel != null) {
                    selectedChannel.setValue(channel);
                    isPlaying.setValue(Boolean.FALSE);
                    showEpgPanel.setValue(Boolean.TRUE);
                    String url = channel.getUrl();
                    Integer id = channel.getId();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(providerSource), null, null, new ProviderListLoader(url, id, providerSource, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ProviderSource providerSource = (ProviderSource) first;
                Function6 player = (Function6) second;
                // Same flow as kind 4, writing the empty list, the false flag and the
                // previous-channel pair to the provider source instead.
                ValueSupplier currentAspectRatioState = (MutableValue) fifth;
                MutableValue controllerVisible = (MutableValue) third;
                ValueSupplier previousChannelState = (MutableValue) fourth;
                ForecastView item = (ForecastView) arg;
                Unit unit = Unit.INSTANCE;
                item.getClass();
                Channel2 currentChannel = (Channel2) currentAspectRatioState.getValue();
                if (currentChannel != null) {
                    Boolean hidden = Boolean.FALSE;
                    controllerVisible.setValue(hidden);
                    MutableStateFlow prevState = providerSource.hasPrevState;
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    prevState.getClass();
                    prevState.compareAndSet(null, emptyItems);
                    MutableStateFlow mutedState = providerSource.isMutedState;
                    mutedState.getClass();
                    mutedState.compareAndSet(null, hidden);
                    Channel2 previous = (Channel2) previousChannelState.getValue();
                    Number id = previous != null ? previous.getId() : null;
                    Channel2 previousAgain = (Channel2) previousChannelState.getValue();
                    Long playlistId = previousAgain != null ? previousAgain.getPlaylistId() : fallbackPlaylistId;
                    if (id != null) {
                        Integer intValue = id.intValue();
                        Long pairPlaylistId = playlistId;
                        previousPair = new ObjectPair(intValue, pairPlaylistId);
                    }
                    providerSource.pendingTrack = previousPair;
                    Integer channelId = currentChannel.getId();
                    Long start = item.getStartMillis() / 1000L;
                    Long end = item.getEndMillis() / 1000L;
                    String title = item.getTitle();
                    if (StringsKt.isBlank(title)) {
                        title = currentChannel.getName();
                    }
                    String name = item.getDescription();
                    player.invoke(channelId, start, end, title, StringsKt.take(name != null ? name : emptyText, 500), currentChannel.getPlaylistId());
                }
                return unit;
            }
            case 11: {
                SettingsViewModel viewModel = (SettingsViewModel) first;
                Context context = (Context) second;
                String exportData = (String) third;
                MutableValue lastFileType = (MutableValue) fifth;
                MutableValue isLoading = (MutableValue) fourth;
                Uri uri = (Uri) arg;
                Unit unit = Unit.INSTANCE;
                // A null uri leaves everything untouched and starts no coroutine.
                if (uri != null) {
                    // The status lambda captures the context, export data, last file type and
                    // loading flag; the coroutine receives it with the view model and uri.
                    SwitchedLambda onStatus = new SwitchedLambda(context, exportData, lastFileType, isLoading, 18);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask4(17, onStatus, viewModel, uri, null), 3);
                }
                return unit;
            }
            case 12: {
                List seasons = (List) first;
                SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) second;
                ValueSupplier selectedSeason = (ValueSupplier) third;
                MutableValue selectedTrailer = (MutableValue) fifth;
                MutableValue expanded = (MutableValue) fourth;
                LazyListScope scope = (LazyListScope) arg;
                scope.getClass();
                // No key function is passed, so items fall back to position keys, and the
                // ItemKeyCallback fills the content-type slot; one row is emitted per season.
                int size = seasons.size();
                ItemKeyCallback itemKey = new ItemKeyCallback(18, seasons);
                ContentLambda5 composable = new ContentLambda5(seasons, viewModel, selectedSeason, selectedTrailer, expanded, 3);
                ClientConfig lambda = new ClientConfig(composable, true, 2039820996);
                scope.items(size, null, itemKey, (kotlin.jvm.functions.Function4) lambda);
                return Unit.INSTANCE;
            }
            case 13: {
                MutableValue selectedCategory = (MutableValue) fifth;
                ValueSupplier hiddenSectionsState = (ValueSupplier) first;
                MutableValue pendingPinSection = (MutableValue) second;
                MutableValue currentPinAction = (MutableValue) third;
                MutableValue showPinDialog = (MutableValue) fourth;
                SettingsSection category = (SettingsSection) arg;
                category.getClass();
                // Ordinals 1, 2, 3, 4, 9 and 10 map to PROFILES, ACCOUNTS, CLOUD, DATA,
                // ORGANIZATION and DOWNLOADS; any other ordinal leaves the protected section null.
                int ordinal = category.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 9) {
                                    if (ordinal == 10) {
                                        protectedSection = SetDefaults.DOWNLOADS;
                                    }
                                } else {
                                    protectedSection = SetDefaults.ORGANIZATION;
                                }
                            } else {
                                protectedSection = SetDefaults.DATA;
                            }
                        } else {
                            protectedSection = SetDefaults.CLOUD;
                        }
                    } else {
                        protectedSection = SetDefaults.ACCOUNTS;
                    }
                } else {
                    protectedSection = SetDefaults.PROFILES;
                }
                // For a mapped section the category is selected and the action is either deferred
                // behind the PIN dialog, when the set holds the section's enum name, or run at
                // once; for example ordinal 3 with "CLOUD" in the set shows the dialog. An
                // unmapped section is written straight to the pending section.
                if (protectedSection != null) {
                    selectedCategory.setValue(category);
                    boolean contains = ((Set) hiddenSectionsState.getValue()).contains(protectedSection.name());
                    SectionPinAction queryTask = new SectionPinAction(8, category, pendingPinSection);
                    if (contains) {
                        currentPinAction.setValue(queryTask);
                        showPinDialog.setValue(Boolean.TRUE);
                    } else {
                        queryTask.invoke();
                    }
                } else {
                    pendingPinSection.setValue(category);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) first;
                // Same flow as kind 5, with the coroutine running in this view model's scope.
                ValueSupplier channelListFlow = (ValueSupplier) fifth;
                MutableValue selectedChannel = (MutableValue) second;
                MutableValue isPlaying = (MutableValue) third;
                MutableValue showEpgPanel = (MutableValue) fourth;
                Channel2 channel = (Channel2) CollectionsKt.getOrNull((List) channelListFlow.getValue(), (Integer) arg);
                if (channel != null) {
                    selectedChannel.setValue(channel);
                    isPlaying.setValue(Boolean.FALSE);
                    showEpgPanel.setValue(Boolean.TRUE);
                    String url = channel.getUrl();
                    Integer id = channel.getId();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ForecastRefresher(url, id, viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) first;
                Function6 player = (Function6) second;
                // Same flow as kind 4, writing to the last-category and fullscreen state and
                // storing the pair as the current media.
                ValueSupplier currentAspectRatioState = (MutableValue) fifth;
                MutableValue controllerVisible = (MutableValue) third;
                ValueSupplier previousChannelState = (MutableValue) fourth;
                ForecastView item = (ForecastView) arg;
                Unit unit = Unit.INSTANCE;
                item.getClass();
                Channel2 currentChannel = (Channel2) currentAspectRatioState.getValue();
                if (currentChannel != null) {
                    Boolean hidden = Boolean.FALSE;
                    controllerVisible.setValue(hidden);
                    MutableStateFlow categoryState = viewModel.lastCategoryState;
                    EmptyList emptyItems = EmptyList.INSTANCE;
                    categoryState.getClass();
                    categoryState.compareAndSet(null, emptyItems);
                    MutableStateFlow fullscreenState = viewModel.fullscreenState;
                    fullscreenState.getClass();
                    fullscreenState.compareAndSet(null, hidden);
                    Channel2 previous = (Channel2) previousChannelState.getValue();
                    Number id = previous != null ? previous.getId() : null;
                    Channel2 previousAgain = (Channel2) previousChannelState.getValue();
                    Long playlistId = previousAgain != null ? previousAgain.getPlaylistId() : fallbackPlaylistId;
                    if (id != null) {
                        Integer intValue = id.intValue();
                        Long pairPlaylistId = playlistId;
                        previousPair = new ObjectPair(intValue, pairPlaylistId);
                    }
                    viewModel.currentMedia = previousPair;
                    Integer channelId = currentChannel.getId();
                    Long start = item.getStartMillis() / 1000L;
                    Long end = item.getEndMillis() / 1000L;
                    String title = item.getTitle();
                    if (StringsKt.isBlank(title)) {
                        title = currentChannel.getName();
                    }
                    String name = item.getDescription();
                    player.invoke(channelId, start, end, title, StringsKt.take(name != null ? name : emptyText, 500), currentChannel.getPlaylistId());
                }
                return unit;
            }
            case 16: {
                FlingSampler viewModel = (FlingSampler) first;
                ObjectRef initialVelocity = (ObjectRef) second;
                FlingOffset flingAnimation = (FlingOffset) third;
                FlingAxis flingBehavior = (FlingAxis) fourth;
                BooleanHolder lastVelocity = (BooleanHolder) fifth;
                float targetVelocity = ((Float) arg).floatValue();
                // A pending delta is polled; when none is there no tracker or state is updated and
                // the branch returns false.
                VelocitySample delta = FlingSampler.pollDelta(viewModel.pendingChanges);
                if (delta != null) {
                    VelocityTrackerPair velocityTrackers = (VelocityTrackerPair) viewModel.velocityTrackers;
                    long time = delta.time;
                    long velocity = delta.packed;
                    // The packed value holds one float in its high 32 bits and another in its low 32 bits.
                    ((FloatTrack) velocityTrackers.primary).update(Float.intBitsToFloat((int) (velocity >> 32)), time);
                    ((FloatTrack) velocityTrackers.secondary).update(Float.intBitsToFloat((int) (velocity & 4294967295L)), time);
                    // The delta is summed into the shared running velocity held in the ObjectRef,
                    // and that running total, not the single delta, picks the axis velocity.
                    VelocitySample total = ((VelocitySample) initialVelocity.element).plus(delta);
                    initialVelocity.element = total;
                    // The running total is negated when the axis is reversed, reduced to one axis
                    // and stored as the animation offset.
                    float axisVelocity = flingBehavior.pickAxisVelocity(flingBehavior.negateIfReversed(total.packed));
                    flingAnimation.offset = axisVelocity;
                    // The flag is true while the axis velocity still differs from the target by
                    // more than the near-zero check allows.
                    lastVelocity.value = !DrawUtils.isNearZero(axisVelocity - targetVelocity);
                }
                return delta != null ? true : consumed;
            }
            case 17: {
                BooleanHolder visited = (BooleanHolder) first;
                ArrayList entries = (ArrayList) second;
                Counter groupCounter = (Counter) third;
                BackStackAdder dataUpdater = (BackStackAdder) fourth;
                Bundle group = (Bundle) fifth;
                RestoredEntry trip = (RestoredEntry) arg;
                trip.getClass();
                // Marks the entry as seen even when it is not in the list.
                visited.value = true;
                // For an entry at index 4 with the counter at 2, entries 2 to 4 are pending and
                // the counter becomes 5; a missing entry yields an empty list and leaves the
                // counter as is. The counter must not exceed index plus one or subList throws, and
                // the pending list is a view backed by entries.
                int indexOf = entries.indexOf(trip);
                List pending = indexOf != -1 ? entries.subList(groupCounter.value, indexOf + 1) : EmptyList.INSTANCE;
                if (indexOf != -1) {
                    groupCounter.value = indexOf + 1;
                }
                dataUpdater.dispatch(trip.group, group, trip, pending);
                return Unit.INSTANCE;
            }
            case 18: {
                HostActivity activity = (HostActivity) first;
                Function0 action = (Function0) second;
                Function0 secondAction = (Function0) third;
                MutableValue pipRect = (MutableValue) fifth;
                MutableValue shouldEnterPip = (MutableValue) fourth;
                ((DisposableEffectScope) arg).getClass();
                Object disposable;
                // The listener is registered only with a non-null activity on API 26 or later,
                // where picture-in-picture exists; otherwise a NoOp is returned.
                if (activity != null && Build.VERSION.SDK_INT >= 26) {
                    PipListener listener = new PipListener(action, secondAction, pipRect, shouldEnterPip);
                    activity.addOnPictureInPictureModeChangedListener(listener);
                    // The current picture-in-picture mode is written right away, so the value is
                    // correct before the first mode change arrives.
                    pipRect.setValue(activity.isInPictureInPictureMode());
                    // The returned object carries both the activity and the listener registered on
                    // it.
                    disposable = new DisposeAction(26, activity, listener);
                } else {
                    disposable = new NoOp(6);
                }
                return disposable;
            }
            default: {
                CursorAlpha prevTextLayoutInput = (CursorAlpha) first;
                CursorOffsetMapper textLayoutInput = (CursorOffsetMapper) second;
                TextFieldRequest layoutResult = (TextFieldRequest) third;
                LayoutProvider textUnderlineOffset = (LayoutProvider) fourth;
                CursorBrush textUnderlinePosition = (CursorBrush) fifth;
                CanvasScope textDecoration = (CanvasScope) arg;
                // Content is drawn first so the cursor line lies on top of it.
                textDecoration.drawContent();
                DrawState state = textDecoration.drawState;
                // The alpha's current value; at 0 nothing more is drawn.
                float density = prevTextLayoutInput.alpha.getFloatValue();
                if (density != 0.0f) {
                    long pos = layoutResult.range;
                    int defaultValue = CursorDefaults.DEFAULT;
                    // The high 32 bits of the range are mapped through the offset mapper into a
                    // layout offset; when no layout is available the cursor rectangle is all
                    // zeros.
                    int textRange = textLayoutInput.mapOffset((int) (pos >> 32));
                    Layer result = textUnderlineOffset.getLayout();
                    Bounds path = result != null ? result.textLayout.getCursorRect(textRange) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke width is 2 dp converted to pixels and floored, with a minimum of
                    // 1; for example 5.25 px becomes 5.
                    float floor = (float) Math.floor(textDecoration.toPx(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    // Keep the vertical line inside the drawing width and snap it to the pixel grid.
                    float left = path.left;
                    // Half the stroke width; x is clamped so the line stays at least that far from
                    // both edges of the drawing width.
                    float offset = floor / 2.0f;
                    float x = left + offset;
                    float maxX = Float.intBitsToFloat((int) (state.getSize() >> 32)) - offset;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (!(x < offset)) {
                        offset = x;
                    }
                    // An odd width puts the centre on a half pixel and an even width on a whole
                    // one, so the stroke covers whole pixels; with offset 12.3, width 5 gives 12.5
                    // and width 4 gives 12.
                    float lineX = ((int) floor) % 2 == 1 ? ((float) Math.floor(offset)) + 0.5f : (float) Math.rint(offset);
                    float top = path.top;
                    // Both ends share x, with x packed into the high 32 bits and y into the low 32
                    // bits.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                    float bottom = path.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
                    CanvasOps canvas = state.drawParams.canvas;
                    CursorPaint paint = state.strokePaint;
                    // The stroke paint is created once and cached in the draw state, so later
                    // frames reuse it.
                    if (paint == null) {
                        paint = ComposeDrawer.createPaint();
                        paint.setStyle(1);
                        state.strokePaint = paint;
                    }
                    // The brush is applied for the drawing size, with the alpha value read above.
                    textUnderlinePosition.applyTo_Pq9zytI(state.getSize(), paint, density);
                    // Each property below is written only when it differs from the wanted value,
                    // so a reused paint avoids redundant native calls.
                    if (!Intrinsics.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (paint.nativePaint.getStrokeWidth() != floor) {
                        paint.setStrokeWidth(floor);
                    }
                    if (paint.nativePaint.getStrokeMiter() != 4.0f) {
                        paint.nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!paint.nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paint);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
