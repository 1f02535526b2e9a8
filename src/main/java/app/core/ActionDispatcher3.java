/*
 * Implements one Function1 whose invoke branches on dispatchSwitch, and each constructor fixes
 * that switch and stores seven inputs in the shared fields that the matching branch later casts
 * back. Branch 0 turns a home-section key into a display label, and branch 1 adds a list of rows
 * to a lazy list. Branch 2 registers the navigation routes, and branch 3 sets a window flag and
 * returns a playback session handle. Branch 4 attaches a downloaded subtitle file to the playing
 * item, and any other switch value computes a reorder entry from a float table. The constructor
 * used must put each value in the field that its branch reads.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;
import android.view.Window;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavGraphBuilder;
import androidx.compose.foundation.lazy.LazyListScope;
import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.io.FilesKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

// Shared body of several lambdas; dispatchSwitch selects the one that invoke runs.
public final class ActionDispatcher3 implements Function1 {
    /**
     * Picks the branch of invoke. The constructors fix the values 0, 1 and 3, while the general
     * constructor takes any value, so branch 2, branch 4 and the default branch are all reached
     * through it.
     */
    public final int dispatchSwitch;
    /**
     * These slots are untyped, and what each holds depends on dispatchSwitch: for example,
     * firstArg is the Activity for branch 3 but the movie category map for branch 0.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Builds the branch-3 dispatcher, whose seven values are passed unchanged and in this order to
     * the PlaybackSessionHandle that invoke creates.
     */
    public ActionDispatcher3(Activity activity, SeriesPlayerViewModel viewModel, ExoPlayer player, Map map, MutableValue firstState, MutableValue secondState, MutableValue thirdState) {
        this.dispatchSwitch = 3;
        this.firstArg = activity;
        this.secondArg = viewModel;
        this.thirdArg = player;
        this.fourthArg = map;
        this.fifthArg = firstState;
        this.sixthArg = secondState;
        this.seventhArg = thirdState;
    }

    /**
     * General form in which the caller picks dispatchSwitch. The first parameter lands in
     * fourthArg, not firstArg, so for branch 4 the ExoPlayer comes first and for branch 2 the
     * splash state does.
     */
    public ActionDispatcher3(Object fourth, Object first, Object second, Object third, Object fifth, ValueSupplier sixth, ValueSupplier seventh, int dispatchSwitch) {
        this.dispatchSwitch = dispatchSwitch;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.seventhArg = seventh;
    }

    /**
     * Branch-1 form, where the list goes to secondArg and the second map to firstArg, matching the
     * order in which branch 1 passes them to SectionBuilder.
     */
    public ActionDispatcher3(List items, Map firstMap, Map secondMap, Integer number, Long longValue, Function1 firstCallback, Function1 secondCallback) {
        this.dispatchSwitch = 1;
        this.secondArg = items;
        this.fourthArg = firstMap;
        this.firstArg = secondMap;
        this.thirdArg = number;
        this.fifthArg = longValue;
        this.sixthArg = firstCallback;
        this.seventhArg = secondCallback;
    }

    /**
     * Branch-0 form that pairs each section label with its category map: movies in fifthArg and
     * firstArg, series in sixthArg and secondArg, live in seventhArg and thirdArg. The direct
     * label map goes in fourthArg.
     */
    public ActionDispatcher3(Map labels, String movieLabel, Map movieCategories, String seriesLabel, Map seriesCategories, String liveLabel, Map liveCategories) {
        this.dispatchSwitch = 0;
        this.fourthArg = labels;
        this.fifthArg = movieLabel;
        this.firstArg = movieCategories;
        this.sixthArg = seriesLabel;
        this.secondArg = seriesCategories;
        this.seventhArg = liveLabel;
        this.thirdArg = liveCategories;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventhArg;
        Object sixth = this.sixthArg;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Every case except branch 0 reads its inputs from the locals above, and branch 0 casts
        // the fields directly; both give the same values.
        switch (this.dispatchSwitch) {
            case 0:
                Map labels = (Map) this.fourthArg;
                String movieLabel = (String) this.fifthArg;
                Map movieCategories = (Map) this.firstArg;
                String seriesLabel = (String) this.sixthArg;
                Map seriesCategories = (Map) this.secondArg;
                String liveLabel = (String) this.seventhArg;
                Map liveCategories = (Map) this.thirdArg;
                String key = (String) arg;
                // Throws NullPointerException for a null key before any lookup.
                key.getClass();
                String label = (String) labels.get(key);
                // A key with no direct label is parsed as a category key, trying the movie id
                // first, then the series id, then the catlive: prefix, so a key that matches
                // several kinds is labelled by the first match.
                if (label == null) {
                    HomeSectionIds.INSTANCE.getClass();
                    String categoryIdFromMoviesKey = HomeSectionIds.getCatMovieId(key);
                    String categoryIdFromSeriesKey = HomeSectionIds.getCatSeriesId(key);
                    String liveCategoryId = null;
                    // The prefix test is case-sensitive, and "catlive:42" yields the id "42".
                    if (StringsKt.startsWith(key, "catlive:", false)) {
                        liveCategoryId = StringsKt.removePrefix(key, "catlive:");
                    }
                    if (categoryIdFromMoviesKey != null) {
                        String movieCategory = (String) movieCategories.get(categoryIdFromMoviesKey);
                        // When the category map lacks the id, the raw id is shown in its place: a
                        // movie id 17 missing from movieCategories gives movieLabel, " · " and
                        // "17" to ChannelUtil.join.
                        return ChannelUtil.join(movieLabel, " · ", movieCategory != null ? movieCategory : categoryIdFromMoviesKey);
                    } else if (categoryIdFromSeriesKey != null) {
                        String seriesCategory = (String) seriesCategories.get(categoryIdFromSeriesKey);
                        return ChannelUtil.join(seriesLabel, " · ", seriesCategory != null ? seriesCategory : categoryIdFromSeriesKey);
                    } else if (liveCategoryId != null) {
                        String liveCategory = (String) liveCategories.get(liveCategoryId);
                        return ChannelUtil.join(liveLabel, " · ", liveCategory != null ? liveCategory : liveCategoryId);
                    } else {
                        // A key that fits no known kind is returned as its own label.
                        return key;
                    }
                }
                return label;
            case 1:
                List items = (List) second;
                LazyListScope scope = (LazyListScope) arg;
                scope.getClass();
                // Adds items.size() entries to the lazy list, and the key and item callbacks both
                // receive the same items list. SectionBuilder gets the same list plus the two
                // maps, the number, the long value and both callbacks.
                ItemContentProvider contentProvider = new ItemContentProvider(13);
                ((LazyListIntervalContent) scope).items(items.size(), new ItemCallback(5, contentProvider, items), new ListItemLambda(4, items), (Function4) new ClientConfig(new SectionBuilder(items, (Map) fourth, (Map) first, (Integer) third, (Long) fifth, (Function1) sixth, (Function1) seventh), true, 2039820996));
                return unit;
            case 2:
                MutableValue splashState = (MutableValue) fourth;
                NavigationHost navigationHost = (NavigationHost) first;
                List itemList = (List) second;
                MutableValue sharedState = (MutableValue) third;
                Function1 callback = (Function1) fifth;
                MutableValue tvState = (MutableValue) sixth;
                ValueSupplier supplier = (ValueSupplier) seventh;
                NavGraphBuilder router = (NavGraphBuilder) arg;
                router.getClass();
                // Each route pattern lists its placeholders, and the list beside it declares one
                // saved-state entry per placeholder, in the order they appear in the pattern.
                RouterBuilderKt.registerNavigationRoute(router, "splash/{isRefreshMode}?switchAccountId={switchAccountId}&switchProfileId={switchProfileId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("isRefreshMode", new NavArgFactory(11)), MediaScreenUtils.createSavedStateEntry("switchAccountId", new NavArgFactory(15)), MediaScreenUtils.createSavedStateEntry("switchProfileId", new NavArgFactory(24))), new ClientConfig(new RouteContent(splashState, navigationHost, itemList, sharedState), true, 1928463595), 252);
                RouterBuilderKt.registerNavigationRoute(router, "profilePicker?manage={manage}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("manage", new KeyFactory3(11))), new ClientConfig(new PlayerContentLambda(navigationHost, 13), true, 1967647906), 252);
                // A route without placeholders passes null for the argument list and 254 rather
                // than 252 as the last argument.
                RouterBuilderKt.registerNavigationRoute(router, "login", null, new ClientConfig(new PlayerContentLambda(navigationHost, 14), true, -225490845), 254);
                // The tab routes take their strings from the route field of each enum constant and
                // share navigationHost and callback. The tv route also receives the shared state
                // and the tv state.
                RouterBuilderKt.registerNavigationRoute(router, TvTab.TV.route, null, new ClientConfig(new RouteContent(navigationHost, callback, sharedState, tvState, 2), true, 1876337700), 254);
                RouterBuilderKt.registerNavigationRoute(router, MoviesDestination.MOVIES.route, null, new ClientConfig(new DestinationContent(navigationHost, callback, 2), true, -316801051), 254);
                RouterBuilderKt.registerNavigationRoute(router, SeriesDestination.SERIES.route, null, new ClientConfig(new DestinationContent(navigationHost, callback, 3), true, 1785027494), 254);
                RouterBuilderKt.registerNavigationRoute(router, DownloadsDestination.DOWNLOADS.route, null, new ClientConfig(new DestinationContent(navigationHost, callback, 0), true, -408111257), 254);
                RouterBuilderKt.registerNavigationRoute(router, ContentType2.LIVE.route, null, new ClientConfig(new DestinationContent(navigationHost, callback, 1), true, 1693717288), 254);
                RouterBuilderKt.registerNavigationRoute(router, ProfileDestination.PROFILE.route, null, new ClientConfig(new PlayerContentLambda(navigationHost, 6), true, -499421463), 254);
                // The account route also receives the value supplier and the shared state, and
                // global search below reuses the same supplier.
                RouterBuilderKt.registerNavigationRoute(router, AccountDestination.ACCOUNT.route, null, new ClientConfig(new RouteContent(supplier, navigationHost, callback, sharedState), true, 1602407082), 254);
                RouterBuilderKt.registerNavigationRoute(router, "movie_details/{movieId}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("movieId", new NavArgFactory(12)), MediaScreenUtils.createSavedStateEntry("accountId", new NavArgFactory(13))), new ClientConfig(new PlayerContentLambda(navigationHost, 7), true, 1239302038), 252);
                RouterBuilderKt.registerNavigationRoute(router, "global_search", null, new ClientConfig(new SearchContent(navigationHost, supplier, sharedState, 0), true, -953836713), 254);
                // The literal "downloads" route is registered apart from
                // DownloadsDestination.DOWNLOADS.route above, with a different content object.
                RouterBuilderKt.registerNavigationRoute(router, "downloads", null, new ClientConfig(new PlayerContentLambda(navigationHost, 8), true, 1147991832), 254);
                RouterBuilderKt.registerNavigationRoute(router, "movie_player/{movieId}/{extension}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("movieId", new NavArgFactory(14)), MediaScreenUtils.createSavedStateEntry("extension", new NavArgFactory(16)), MediaScreenUtils.createSavedStateEntry("accountId", new NavArgFactory(17))), new ClientConfig(new PlayerContentLambda(navigationHost, 0), true, -1045146919), 252);
                RouterBuilderKt.registerNavigationRoute(router, "series_details/{seriesId}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("seriesId", new NavArgFactory(18)), MediaScreenUtils.createSavedStateEntry("accountId", new NavArgFactory(19))), new ClientConfig(new PlayerContentLambda(navigationHost, 9), true, 1056681626), 252);
                RouterBuilderKt.registerNavigationRoute(router, "series_player/{seriesId}/{seasonNum}/{episodeNum}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("seriesId", new NavArgFactory(20)), MediaScreenUtils.createSavedStateEntry("seasonNum", new NavArgFactory(21)), MediaScreenUtils.createSavedStateEntry("episodeNum", new NavArgFactory(22)), MediaScreenUtils.createSavedStateEntry("accountId", new NavArgFactory(23))), new ClientConfig(new PlayerContentLambda(navigationHost, 1), true, -1136457125), 252);
                RouterBuilderKt.registerNavigationRoute(router, "downloaded_series_player/{seriesId}/{seasonNum}/{episodeNum}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("seriesId", new NavArgFactory(25)), MediaScreenUtils.createSavedStateEntry("seasonNum", new NavArgFactory(26)), MediaScreenUtils.createSavedStateEntry("episodeNum", new NavArgFactory(27)), MediaScreenUtils.createSavedStateEntry("accountId", new NavArgFactory(28))), new ClientConfig(new PlayerContentLambda(navigationHost, 2), true, 965371420), 252);
                RouterBuilderKt.registerNavigationRoute(router, "replay_details/{streamId}?accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("streamId", new NavArgFactory(29)), MediaScreenUtils.createSavedStateEntry("accountId", new KeyFactory3(0))), new ClientConfig(new PlayerContentLambda(navigationHost, 10), true, -1227767331), 252);
                RouterBuilderKt.registerNavigationRoute(router, "replay_player/{streamId}/{start}/{end}?dateIndex={dateIndex}&programIndex={programIndex}&channelName={channelName}&description={description}&accountId={accountId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("streamId", new KeyFactory3(1)), MediaScreenUtils.createSavedStateEntry("start", new KeyFactory3(2)), MediaScreenUtils.createSavedStateEntry("end", new KeyFactory3(3)), MediaScreenUtils.createSavedStateEntry("dateIndex", new KeyFactory3(4)), MediaScreenUtils.createSavedStateEntry("programIndex", new KeyFactory3(5)), MediaScreenUtils.createSavedStateEntry("channelName", new KeyFactory3(6)), MediaScreenUtils.createSavedStateEntry("description", new KeyFactory3(7)), MediaScreenUtils.createSavedStateEntry("accountId", new KeyFactory3(8))), new ClientConfig(new PlayerContentLambda(navigationHost, 3), true, 874061214), 252);
                RouterBuilderKt.registerNavigationRoute(router, "youtube_player/{videoId}/{videoTitle}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("videoId", new KeyFactory3(9)), MediaScreenUtils.createSavedStateEntry("videoTitle", new KeyFactory3(10))), new ClientConfig(new PlayerContentLambda(navigationHost, 11), true, -1319077537), 252);
                RouterBuilderKt.registerNavigationRoute(router, "person_details/{personId}", CollectionsKt.listOf(MediaScreenUtils.createSavedStateEntry("personId", new KeyFactory3(12))), new ClientConfig(new PlayerContentLambda(navigationHost, 12), true, 1971477493), 252);
                return unit;
            case 3:
                ScopeProvider scopeProvider = (ScopeProvider) arg;
                Activity activity = (Activity) first;
                scopeProvider.getClass();
                // A missing Activity skips the window flag, but the handle is still created.
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    window.addFlags(128);
                }
                // Increments the shared static ComposeHelpersKt.lastValue once per invocation,
                // before the handle is built.
                ComposeHelpersKt.lastValue++;
                return new PlaybackSessionHandle(activity, (SeriesPlayerViewModel) second, (ExoPlayer) third, (Map) fourth, (MutableValue) fifth, (MutableValue) sixth, (MutableValue) seventh);
            case 4:
                File file = (File) arg;
                ExoPlayer exoPlayer = (ExoPlayer) fourth;
                SeriesPlayerViewModel seriesPlayerViewModel = (SeriesPlayerViewModel) first;
                MutableValue busyState = (MutableValue) second;
                MutableValue pendingState = (MutableValue) third;
                MutableValue reloadCounter = (MutableValue) fifth;
                MutableValue subtitlePath = (MutableValue) sixth;
                ValueSupplier uiStateSupplier = (MutableValue) seventh;
                // Throws NullPointerException on a null file, while a missing or empty file only
                // clears busyState.
                file.getClass();
                if (file.exists() && file.length() != 0) {
                    BasePlayer basePlayer = (BasePlayer) exoPlayer;
                    MediaItem currentMediaItem = basePlayer.getCurrentMediaItem();
                    if (currentMediaItem != null) {
                        MediaItem.LocalConfiguration mediaTrackSpec = currentMediaItem.localConfiguration;
                        Collection tracks;
                        // When there is no local configuration or no subtitle list, the existing
                        // tracks fall back to bm2.a.
                        if (mediaTrackSpec == null || (tracks = mediaTrackSpec.subtitleConfigurations) == null) {
                            tracks = bm2.a;
                        }
                        // The language code is the first "_"-separated part of the file name made of two or three letters.
                        Iterator it = StringsKt.split(FilesKt.getNameWithoutExtension(file), new String[]{"_"}, false, 0).iterator();
                        String language;
                        search:
                        while (true) {
                            if (!it.hasNext()) {
                                language = null;
                                break;
                            }
                            Object next = it.next();
                            String part = (String) next;
                            int length = part.length();
                            // Only parts of length 2 or 3 qualify, and the inner loop rejects a
                            // part at its first non-letter. For "Show_S01_en", "Show" is too long,
                            // "S01" fails on '0', and "en" is chosen.
                            if (2 <= length && length < 4) {
                                int i = 0;
                                while (true) {
                                    if (i >= part.length()) {
                                        language = part;
                                        break search;
                                    } else if (!Character.isLetter(part.charAt(i))) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                            }
                        }
                        if (language == null) {
                            // When no part qualifies, the code "und" is used as the language.
                            language = "und";
                        }
                        String upperCase = language.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        try {
                            // The label is the language's name in the default locale with its
                            // first letter upper-cased, so "en" gives "English" under an English
                            // locale. If this throws, the upper-cased code such as "EN" stays.
                            String displayLanguage = new Locale(language).getDisplayLanguage(Locale.getDefault());
                            displayLanguage.getClass();
                            if (displayLanguage.length() > 0) {
                                String firstLetter = String.valueOf(displayLanguage.charAt(0));
                                firstLetter.getClass();
                                String capitalized = firstLetter.toUpperCase(Locale.ROOT);
                                capitalized.getClass();
                                displayLanguage = capitalized + displayLanguage.substring(1);
                            }
                            upperCase = displayLanguage;
                        } catch (Exception e) {
                            // Falls back to the upper-cased language code.
                        }
                        // The new track points at the file URI, is marked as SubRip, and uses the
                        // absolute path as its id, so the same file always gets the same id.
                        MediaItem.SubtitleConfiguration.Builder fieldType = new MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(Uri.fromFile(file)));
                        fieldType.setMimeType(MimeTypes.normalizeMimeType("application/x-subrip"));
                        fieldType.setLanguage(language);
                        fieldType.setLabel(upperCase.concat(" (OpenSubtitles)"));
                        fieldType.setId(file.getAbsolutePath());
                        // ListUtils.mapEach builds, from the existing configurations and the new
                        // one, the list that then replaces the item's subtitle configurations.
                        ArrayList subtitles = ListUtils.mapEach(tracks, fieldType.build());
                        MediaItem.Builder buildUpon = currentMediaItem.buildUpon();
                        buildUpon.setSubtitleConfigurations(subtitles);
                        MediaItem updatedItem = buildUpon.build();
                        Player playerState = exoPlayer;
                        // Position and playing state are read before setMediaItems replaces the
                        // item. The item is then reloaded at index 0 from that position, prepared,
                        // and resumed only if it had been playing, so adding the track keeps the
                        // viewer's place.
                        long currentPosition = playerState.getCurrentPosition();
                        boolean isPlaying = basePlayer.isPlaying();
                        basePlayer.setMediaItems(Collections.singletonList(updatedItem), 0, currentPosition);
                        playerState.prepare();
                        if (isPlaying) {
                            basePlayer.setPlayWhenReady(true);
                        }
                        pendingState.setValue(null);
                        // The counter goes up by one on each attached file, for example from 3 to
                        // 4.
                        reloadCounter.setValue(Integer.valueOf(((Number) reloadCounter.getValue()).intValue() + 1));
                        subtitlePath.setValue(file.getAbsolutePath());
                        Integer seasonNumber = ((SeriesPlayerUiState) uiStateSupplier.getValue()).currentSeasonNumber;
                        Integer episodeNumber = ((SeriesPlayerUiState) uiStateSupplier.getValue()).currentEpisodeNumber;
                        String absolutePath = file.getAbsolutePath();
                        absolutePath.getClass();
                        // Saves the current season and episode together with the subtitle path
                        // prefixed by "file:".
                        seriesPlayerViewModel.saveSeriesPosition(seasonNumber, episodeNumber, "file:".concat(absolutePath));
                        busyState.setValue(false);
                        return unit;
                    }
                    // Without a current media item nothing is attached, but busyState is still
                    // cleared, as on every exit of this branch.
                    busyState.setValue(false);
                } else {
                    busyState.setValue(false);
                }
                return unit;
            default:
                // Takes a pair of entries. If the first is among the visible entries, the second's
                // key gets an order derived from the first's stored order and a ChangeEntry is
                // returned; otherwise the pair yields no change.
                FloatTable floatTable = (FloatTable) fourth;
                Provider5 provider = (Provider5) first;
                Function1 keyFactory = (Function1) second;
                Function1 valueFactory = (Function1) third;
                Function1 sizeFactory = (Function1) fifth;
                ValueSupplier visibleEntries = (ValueSupplier) sixth;
                ValueSupplier flagSupplier = (MutableValue) seventh;
                EntryPair entryPair = (EntryPairImpl) arg;
                if (((List) visibleEntries.getValue()).contains(entryPair.getFirst())) {
                    OrderedEntry filterEntry = (OrderedEntry) entryPair.getFirst();
                    String firstKey = filterEntry.key;
                    int index = floatTable.indexOf(firstKey);
                    float order = 0.0f;
                    // A first key not yet in the table is stored at 0.0, and its order is taken as
                    // 0.0.
                    if (index >= 0) {
                        order = floatTable.values[index];
                    } else {
                        floatTable.put(0.0f, firstKey);
                    }
                    // A pair with two different keys shifts the order by one: down when
                    // provider.enabled or the flag is true, up otherwise. A first key at 2.0 gives
                    // 1.0 or 3.0, while a pair with the same key keeps 2.0.
                    if (!((OrderedEntry) entryPair.getSecond()).key.equals(((OrderedEntry) entryPair.getFirst()).key)) {
                        if (((Boolean) provider.enabled.getValue()).booleanValue() || ((Boolean) flagSupplier.getValue()).booleanValue()) {
                            order -= 1.0f;
                        } else {
                            order += 1.0f;
                        }
                    }
                    // The second key's order is written back, so a later pair that starts from
                    // that key builds on this value.
                    floatTable.put(order, ((OrderedEntry) entryPair.getSecond()).key);
                    return new ChangeEntry((ContentKey) keyFactory.invoke(entryPair), (ContentValue) valueFactory.invoke(entryPair), order, (yu9) sizeFactory.invoke(entryPair));
                }
                // A pair whose first entry is not visible yields a no-change result with an empty
                // key and an empty value.
                return InsertionAdapter.noChange(ContentKey.EMPTY, ContentValue.EMPTY);
        }
    }
}
