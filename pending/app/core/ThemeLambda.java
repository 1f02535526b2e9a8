/*
 * Runs one of several composable bodies, chosen by kind. Kind 0 draws an episode list filtered by
 * season. Kinds 1, 2, 3 and the default branch hand their stored arguments to a replay item card,
 * a channel item card, and the subtitles sections of PlayerSettingsKt and PlayerSettingsSections.
 * The generic slots first, second, third and extra hold each kind's arguments, and invoke casts
 * them back. For kind 0, invoke remembers derived season data across recompositions and rebuilds
 * each value only when its inputs change. It then lays out optional season tabs above a lazy
 * column that scrolls to the current episode.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;

public final class ThemeLambda implements Function2 {
    /**
     * Kind 0 passes this to EpisodeListContent. The other kinds pass it as the boolean argument of
     * their card or section.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;
    /**
     * For kind 0, the current episode's position in the full list. For the other kinds, it is ORed
     * with 1 and passed through PlayerAppHelpers.interleaveBits, and the result becomes the target
     * composable's last argument.
     */
    public final int index;
    /**
     * Selects the branch in invoke. The three typed constructors fix it at 0, 1 or 2, and the
     * general constructor takes it from the caller. Any value outside 0 to 3 falls to the default
     * branch.
     */
    public final int kind;

    /**
     * Kind 0: the episodes, the current index, two maps handed on to the episode content, the
     * flag, and the callback the content receives.
     */
    public ThemeLambda(List sublist, int currentIndex, Map exactDateMatch, Map parsedStartMap, boolean isAllDay, Function1 onDateSelect) {
        this.kind = 0;
        this.first = sublist;
        this.index = currentIndex;
        this.second = exactDateMatch;
        this.third = parsedStartMap;
        this.flag = isAllDay;
        this.extra = onDateSelect;
    }

    /**
     * General form, used for kind 3 and the default branch. Each branch in invoke decides the
     * types of first and extra.
     */
    public ThemeLambda(boolean flag, Object first, Function0 second, Function0 third, Function1 extra, int index, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Kind 1: the replay item and download entity, then the two actions, which end up in third and
     * extra.
     */
    public ThemeLambda(ReplayItem autoMarkWatched, DownloadEntity downloadStatus, boolean title, Function0 showPermissionRationale, Function0 dragDisabled, int supportedTypes) {
        this.kind = 1;
        this.first = autoMarkWatched;
        this.second = downloadStatus;
        this.flag = title;
        this.third = showPermissionRationale;
        this.extra = dragDisabled;
        this.index = supportedTypes;
    }

    /**
     * Kind 2: the slot order differs from kind 1. The two actions go to second and third, and the
     * String goes to extra.
     */
    public ThemeLambda(ReplayChannel channel, boolean onLongClick, Function0 onClick, Function0 isLiked, String dislikeCount, int parentId) {
        this.kind = 2;
        this.first = channel;
        this.flag = onLongClick;
        this.second = onClick;
        this.third = isLiked;
        this.extra = dislikeCount;
        this.index = parentId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reads each slot into a local once. Every branch casts these locals back to the types its
        // constructor stored.
        int i = this.kind;
        final int i2 = this.index;
        Unit unit = Unit.INSTANCE;
        final Object obj4 = this.extra;
        final Object obj5 = this.third;
        final Object obj6 = this.second;
        final Object obj7 = this.first;
        switch (i) {
            case 0:
                {
                    List list = (List) obj7;
                    Map map = (Map) obj6;
                    Map map2 = (Map) obj5;
                    Function1 function1 = (Function1) obj4;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // The low two bits equal 2 only when nothing the body reads has changed.
                    // shouldExecute combines bit 0 with this test, and when it refuses,
                    // skipToGroupEnd keeps the previous output.
                    boolean shouldRender = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(changedFlags & 1, shouldRender)) {
                        // The Android Context is read from the composition local and captured by
                        // the episode content below.
                        Context context2 = (Context) composerImpl.consume(ResourceKeys.localContext);
                        boolean listChanged = composerImpl.changed(list);
                        Object obj3 = composerImpl.rememberedValue();
                        Object empty = ComposerEmpty.empty;

                        // Distinct seasons of all episodes, sorted
                        if (listChanged || obj3 == empty) {
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator it = list.iterator();

                            while (it.hasNext()) {
                                arrayList.add(Integer.valueOf(((Episode) it.next()).getSeasonOrOne()));
                            }

                            // Example: episodes in seasons [2, 1, 2] give the set {2, 1}, which
                            // sorts to [1, 2]. The result stays in the slot until list changes.
                            obj3 = CollectionsKt.sorted(CollectionsKt.toSet(arrayList));
                            composerImpl.updateRememberedValue(obj3);
                        }
                        List list2 = (List) obj3;

                        // Episodes grouped by season
                        boolean groupsChanged = composerImpl.changed(list);
                        Object p = composerImpl.rememberedValue();
                        if (groupsChanged || p == empty) {
                            // LinkedHashMap keeps seasons in first-seen order, so seasons [2, 1,
                            // 2] yield {2: [e0, e2], 1: [e1]}. Every episode lands in exactly one
                            // bucket.
                            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                            p = linkedHashMap;
                            Iterator it2 = list.iterator();

                            while (it2.hasNext()) {
                                Object next = it2.next();
                                Integer valueOf = ((Episode) next).getSeasonOrOne();
                                Object obj8 = linkedHashMap.get(valueOf);
                                if (obj8 == null) {
                                    ArrayList seasonEpisodes = new ArrayList<>();
                                    linkedHashMap.put(valueOf, seasonEpisodes);
                                    obj8 = seasonEpisodes;
                                }
                                ((List) obj8).add(next);
                            }
                            composerImpl.updateRememberedValue(p);
                        }
                        Map map3 = (Map) p;
                        // getOrNull returns null when i2 is negative or past the end. The start
                        // season then falls back to the first sorted season, or to 1 for an empty
                        // list. Example: 3 episodes in seasons [1, 2] with i2 = 5 start on season
                        // 1.
                        Episode episodeAtCurrentTime = (Episode) CollectionsKt.getOrNull(list, i2);

                        int i3;

                        if (episodeAtCurrentTime != null) {
                            i3 = episodeAtCurrentTime.getSeasonOrOne();
                        } else {
                            Integer firstSeason = (Integer) CollectionsKt.firstOrNull(list2);
                            i3 = firstSeason != null ? firstSeason.intValue() : 1;
                        }
                        // The season state is recreated at i3 whenever list or i2 changes.
                        // Otherwise the tab the user picked survives recomposition.
                        boolean seasonStateChanged = composerImpl.changed(list) | composerImpl.changedInt(i2);
                        Object p3 = composerImpl.rememberedValue();
                        MutableIntValue seasonHolder = (MutableIntValue) (seasonStateChanged || p3 == empty ? StateFactory.rememberIntState(i3, composerImpl) : p3);
                        IntValueState selectedSeason = (IntValueState) seasonHolder;
                        int i5 = selectedSeason.getIntValue();
                        // Keyed on the selected season's value, so picking another tab rebuilds
                        // the filtered list.
                        boolean seasonChanged = composerImpl.changed(list) | composerImpl.changedInt(i5);
                        Object episodesInSeason = composerImpl.rememberedValue();

                        // Episodes of the selected season, with their index in the full list
                        if (seasonChanged || episodesInSeason == empty) {
                            // withIndex pairs each episode with its position in the full list,
                            // which the scroll lookup compares with i2. Example: [e0 in s2, e1 in
                            // s1, e2 in s2] with season 2 selected gives [(0, e0), (2, e2)].
                            IndexedIterable indexedEpisodes = CollectionsKt.withIndex(list);
                            ArrayList matching = new ArrayList<>();
                            Iterator episodeIterator = indexedEpisodes.iterator();

                            while (true) {
                                IndexingIterator indexingIterator = (IndexingIterator) episodeIterator;
                                if (!indexingIterator.source.hasNext()) {
                                    break;
                                }
                                Object indexedEpisode = indexingIterator.next();
                                if (((Episode) ((EmitValue) indexedEpisode).value).getSeasonOrOne() == selectedSeason.getIntValue()) {
                                    matching.add(indexedEpisode);
                                }
                            }
                            composerImpl.updateRememberedValue(matching);
                            episodesInSeason = matching;
                        }
                        List displayEpisodes = (List) episodesInSeason;
                        // A full-size column node holds the tabs and the episode list. Its measure
                        // policy stacks children from the top.
                        Modifier fillModifier = BoxFactory.fillMaxSize;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeColors.start, composerImpl, 0);
                        int control = Long.hashCode(composerImpl.compoundKeyHash);

                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier modifier = ModifierKt.materializeModifier(composerImpl, fillModifier);
                        // The node is created on first insertion and reused on later passes. The
                        // setters below then apply the measure policy, composition locals, key
                        // hash and modifier to it.
                        composerImpl.startReusableNode();

                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeDestinations.nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                        MathUtils.set(localMap, composerImpl, ComposeColors.setLocalMap);
                        MathUtils.set(control, composerImpl, ComposeColors.setCompositeKeyHash);
                        MathUtils.reconcile(composerImpl, ComposeColors.applyOnDeactivated);
                        MathUtils.set(modifier, composerImpl, ComposeColors.setModifier);

                        // Season tabs only when there is more than one season
                        if (list2.size() > 1) {
                            // Both branches open a replace group but with different keys. The slot
                            // table can then tell the tab row from its absence when the season
                            // count crosses one.
                            composerImpl.startReplaceGroup(910964117);

                            SpacedArrangement userInput = new SpacedArrangement(8.0f, true, Alignment.Companion.getStart());
                            Padding context3 = ModifierKt.paddingSymmetric(20.0f, 0.0f, 2);
                            // ListLoadTask gets the seasons and the season holder and becomes
                            // lazyRow's content lambda. It is rebuilt when either changes.
                            boolean tabsChanged = composerImpl.changedInstance(list2) | composerImpl.changed(seasonHolder);
                            Object buttonStates = composerImpl.rememberedValue();
                            if (tabsChanged || buttonStates == empty) {
                                buttonStates = new ListLoadTask(list2, seasonHolder, 0);
                                composerImpl.updateRememberedValue(buttonStates);
                            }
                            ColorMath.lazyRow(null, null, context3, userInput, null, null, false, null, (Function1) buttonStates, composerImpl, 24960, 491);
                            StackBase.spacer(composerImpl, BoxFactory.height(DimensionsKt.instance, 8.0f));
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(911814602);
                            composerImpl.endGroup(false);
                        }

                        LazyListState channelListState = ListStates.rememberListState(composerImpl);
                        boolean indexChanged = composerImpl.changed(displayEpisodes) | composerImpl.changedInt(i2);
                        Object firstIndex = composerImpl.rememberedValue();
                        if (indexChanged || firstIndex == empty) {
                            // Linear search for the displayed entry whose full-list index equals
                            // i2. The result is -1 when none matches and is then clamped to 0.
                            // Example: [(0, e0), (2, e2)] with i2 = 2 gives 1, and with i2 = 1
                            // gives 0.
                            Iterator userInput4 = displayEpisodes.iterator();

                            int i7 = 0;

                            while (true) {
                                if (!userInput4.hasNext()) {
                                    i7 = -1;
                                    break;
                                }
                                if (((EmitValue) userInput4.next()).index == i2) {
                                    break;
                                }
                                i7++;
                            }

                            Integer valueOf2 = Integer.valueOf(i7);
                            if (i7 < 0) {
                                valueOf2 = Integer.valueOf(0);
                            }
                            composerImpl.updateRememberedValue(valueOf2);
                            firstIndex = valueOf2;
                        }
                        int i122 = ((Number) firstIndex).intValue();
                        boolean scrollChanged = composerImpl.changed(channelListState) | composerImpl.changedInt(i122);
                        Object hasSeenCurrentEpisode = composerImpl.rememberedValue();

                        if (scrollChanged || hasSeenCurrentEpisode == empty) {
                            // Rebuilt when the list state or the start index changes, then started
                            // through ButtonKt.launchedEffect together with displayEpisodes.
                            hasSeenCurrentEpisode = new RetryFetchAction(channelListState, i122, null, 0);
                            composerImpl.updateRememberedValue(hasSeenCurrentEpisode);
                        }
                        ButtonKt.launchedEffect(displayEpisodes, composerImpl, (Function2) hasSeenCurrentEpisode);

                        SpacedArrangement tvEpisode2 = new SpacedArrangement(4.0f, true, Alignment.Companion.getStart());
                        Padding tvEpisode = ModifierKt.paddingSides(16.0f, 16.0f, 16.0f, 2);
                        // The content lambda captures every one of these values, so a change in
                        // any of them rebuilds EpisodeListContent. Without that, the list would
                        // draw stale maps or callbacks.
                        boolean contentChanged = composerImpl.changedInstance(displayEpisodes) | composerImpl.changedInstance(map) | composerImpl.changedInstance(map2)
                                | composerImpl.changedInstance(context2) | composerImpl.changedInstance(map3) | composerImpl.changedInt(i2);
                        boolean flag = this.flag;
                        boolean isClick = composerImpl.changedBoolean(flag) | contentChanged | composerImpl.changed(function1);
                        Object parts = composerImpl.rememberedValue();
                        if (isClick || parts == empty) {
                            EpisodeListContent content = new EpisodeListContent(displayEpisodes, map, map2, i2, flag, function1, context2, map3);
                            composerImpl.updateRememberedValue(content);
                            parts = content;
                        }
                        ColorMath.lazyColumn(null, channelListState, tvEpisode, tvEpisode2, null, null, false, null, (Function1) parts, composerImpl, 24960, 489);
                        // Closes the column node opened by startReusableNode.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    break;
                }
            case 1:
                {
                    ReplayItem replayItem = (ReplayItem) obj7;
                    DownloadEntity downloadEntity = (DownloadEntity) obj6;
                    Function0 action = (Function0) obj5;
                    Function0 action2 = (Function0) obj4;
                    Composer composer2 = (Composer) obj;
                    // Same pattern in every card branch: the stored value ORed with 1, after
                    // interleaveBits, is the composable's final int argument.
                    int title = i2 | 1;
                    title = PlayerAppHelpers.interleaveBits(title);
                    ReplayItemViews.replayItemCard(replayItem, downloadEntity, this.flag, action, action2, composer2, title);
                    break;
                }
            case 2:
                {
                    ReplayChannel replayChannel = (ReplayChannel) obj7;

                    Function0 onClick = (Function0) obj6;
                    Function0 isLiked = (Function0) obj5;
                    String dislikeCount = (String) obj4;
                    Composer composer3 = (Composer) obj;
                    int isFetching = i2 | 1;
                    isFetching = PlayerAppHelpers.interleaveBits(isFetching);
                    ComposeHelpers2.ItemCard(replayChannel, this.flag, onClick, isLiked, dislikeCount, composer3, isFetching);
                    break;
                }
            case 3:
                {
                    // Kind 3 reads a PlayerInterface, two actions and a one-argument callback, and
                    // passes the flag first.
                    PlayerInterface PlayerGestureHelper = (PlayerInterface) obj7;
                    Function0 onClick2 = (Function0) obj6;
                    Function0 autoHideSeconds = (Function0) obj5;

                    Function1 autoSkipIntro2 = (Function1) obj4;
                    Composer composer4 = (Composer) obj;

                    int scrubberConfig = i2 | 1;
                    scrubberConfig = PlayerAppHelpers.interleaveBits(scrubberConfig);
                    PlayerSettingsKt.subtitlesSection(this.flag, PlayerGestureHelper, onClick2, autoHideSeconds, autoSkipIntro2, composer4, scrubberConfig);
                    break;
                }
            default:
                {
                    // Kinds other than 0 to 3 read a SettingsPanelState in first, with the same
                    // action and callback layout as kind 3.
                    SettingsPanelState autoComputedList = (SettingsPanelState) obj7;

                    Function0 autoRefreshHandler = (Function0) obj6;

                    Function0 incrementAutoRefreshCounter = (Function0) obj5;

                    Function1 batteryInfo = (Function1) obj4;

                    Composer composer5 = (Composer) obj;

                    int surfaceContainer = i2 | 1;
                    surfaceContainer = PlayerAppHelpers.interleaveBits(surfaceContainer);
                    PlayerSettingsSections.SubtitlesSection(this.flag, autoComputedList, autoRefreshHandler, incrementAutoRefreshCounter, batteryInfo, composer5, surfaceContainer);
                    break;
                }
        }
        // Every branch returns Unit, as the Function2 contract of a composable body requires.
        return unit;
    }
}
