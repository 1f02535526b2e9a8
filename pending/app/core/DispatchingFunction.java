/*
 * Renders one movie or episode tile inside a Compose lambda. invoke receives the item, the
 * Composer and a change bitmask, and $dispatch picks the movie branch (0) or the episode branch
 * (any other value). Both branches follow the same path: settle whether the item changed, then run
 * or skip the group, then decide whether the item matches a pattern set and read a flag from
 * $currentState. They then rebuild or reuse three remembered callbacks (task, click, focus) and
 * pass everything to the tile renderer. The captured fields are final and shared by both branches.
 */
package app.core;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;

/**
 * Implements the untyped Function3, so invoke receives plain Objects; $viewModel and the item
 * argument must match the types cast to in the branch $dispatch selects, or invoke throws
 * ClassCastException.
 */
public final class DispatchingFunction implements Function3 {
    /**
     * 0 selects the movie branch; every other value selects the episode branch.
     */
    public final int $dispatch;
    /**
     * Last-resort pattern set, used only when neither the per-account map nor $valueState yields a
     * set.
     */
    public final Set $downloadedPatterns;
    public final ConfigHolder $config;
    public final CoroutineScope $scope;
    public final ViewModel $viewModel;
    public final Function2 $fetcher;
    public final Context $context;
    public final ValueSupplier $leftState;
    public final ValueSupplier $rightState;
    public final ValueSupplier $currentState;
    public final ValueSupplier $lastState;
    public final MutableValue $filter;
    /**
     * Passed to the click action and also part of its invalidation check, so a different value
     * rebuilds the click callback.
     */
    public final boolean $enabledForType;
    /**
     * Its value is read as a Map from account id to that account's pattern Set.
     */
    public final ValueSupplier $groupViewModes$delegate;
    /**
     * Its value is read as a Set of channel patterns, or null to fall back to $downloadedPatterns.
     */
    public final ValueSupplier $valueState;
    public final MutableValue $lastFocusedIndexState$delegate2;
    public final MutableValue $isRowFocused$delegate2;
    public final MutableValue $selectedCategoryIdState$delegate;
    public final MutableValue $isRowFocused$delegate;
    public final MutableValue $lastFocusedIndexState$delegate;
    public final MutableValue $viewModel$delegate;
    public final MutableValue $viewModel$delegate2;

    /**
     * Stores each argument by position; several parameter names differ from the fields they fill,
     * e.g. keyState goes to $groupViewModes$delegate and retryPolicy to
     * $lastFocusedIndexState$delegate2.
     */
    public DispatchingFunction(Set syncCriteria, ConfigHolder worker,
                               CoroutineScope scheduler, ViewModel dispatcher,
                               Function2 fetcher, Context appContext,
                               ValueSupplier leftState, ValueSupplier rightState,
                               ValueSupplier currentState, ValueSupplier lastState,
                               MutableValue filter, boolean enabled, ValueSupplier keyState,
                               ValueSupplier valueState, MutableValue retryPolicy,
                               MutableValue fallbackA, MutableValue fallbackB,
                               MutableValue timeoutPolicy, MutableValue cancelPolicy,
                               MutableValue cacheKey,
                               MutableValue handler,
                               int dispatch) {
        this.$dispatch = dispatch;
        this.$downloadedPatterns = syncCriteria;
        this.$config = worker;
        this.$scope = scheduler;
        this.$viewModel = dispatcher;
        this.$fetcher = fetcher;
        this.$context = appContext;
        this.$leftState = leftState;
        this.$rightState = rightState;
        this.$currentState = currentState;
        this.$lastState = lastState;
        this.$filter = filter;
        this.$enabledForType = enabled;
        this.$groupViewModes$delegate = keyState;
        this.$valueState = valueState;
        this.$lastFocusedIndexState$delegate2 = retryPolicy;
        this.$isRowFocused$delegate2 = fallbackA;
        this.$selectedCategoryIdState$delegate = fallbackB;
        this.$isRowFocused$delegate = timeoutPolicy;
        this.$lastFocusedIndexState$delegate = cancelPolicy;
        this.$viewModel$delegate = cacheKey;
        this.$viewModel$delegate2 = handler;
    }

    /**
     * Takes the item, a Composer and a boxed Integer change mask, and returns Unit on both paths,
     * whether the tile is rendered or skipped.
     */
    @Override
    public final Object invoke(Object generator, Object obj2, Object obj3) {
        int dispatch = this.$dispatch;
        Unit unit = Unit.INSTANCE;
        // Compared against each rememberedValue result; equality means nothing is stored yet, so
        // the callback is built.
        Object empty = ComposerEmpty.EMPTY;
        MutableValue handler = this.$viewModel$delegate2;
        MutableValue cacheKey = this.$viewModel$delegate;
        ValueSupplier valueState = this.$valueState;
        ValueSupplier keyState = this.$groupViewModes$delegate;
        ViewModel viewModel = this.$viewModel;
        Set downloadedPatterns = this.$downloadedPatterns;
        switch (dispatch) {
            case 0: {
                MovieViewModel movieViewModel = (MovieViewModel) viewModel;
                Movie movie = (Movie) generator;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bits 1-2 of the mask describe the item; when both are clear the caller did not
                // know, so the composer compares the item itself and sets 4 (changed) or 2 (same),
                // e.g. mask 0 with a new movie becomes 4.
                if ((changed & 6) == 0) {
                    changed |= (UiComposerImpl.of(composer)).changed(movie) ? 4 : 2;
                }
                // Worked example: mask 18 (item same, bit 4 set, force bit 0 clear) gives 18 &
                // 0x13 = 18, so shouldRun is false; mask 20 (item changed) gives 16 and mask 19
                // (forced) gives 19, both true.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                // When this is false nothing below runs and skipCurrentGroup is called instead of
                // rendering.
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Matching takes the first available pattern source: the account's own set
                    // from the map, else the channel set from $valueState checked by account id
                    // and stream index, else $downloadedPatterns; e.g. an account with no map
                    // entry and a null $valueState is matched against $downloadedPatterns.
                    Set accountPatterns = (Set) ((Map) keyState.getValue()).get(movie.getAccountId());
                    boolean matches;
                    if (accountPatterns != null) {
                        matches = ItemMatching.movieMatches(movie, accountPatterns);
                    } else {
                        Set patterns = (Set) valueState.getValue();
                        matches = patterns != null
                                ? ChannelUtil.matchesChannel(Long.valueOf(movie.getAccountId()), Integer.valueOf(movie.getStreamIndex()), patterns)
                                : ItemMatching.movieMatches(movie, downloadedPatterns);
                    }
                    ValueSupplier currentState = this.$currentState;
                    // The boolean read here goes straight to the renderer; $currentState is also
                    // one of the task callback's inputs.
                    boolean flag = ComposeHelpers.readFlag(currentState);
                    CoroutineScope scope = this.$scope;
                    // The checks are joined with | rather than || so every changed call runs on
                    // each pass; Compose's changed also records the new value, so skipping one
                    // would leave later comparisons out of step.
                    boolean inputsChanged = composerImpl.changedRef(scope) | composerImpl.changedRef(movieViewModel);
                    Function2 fetcher = this.$fetcher;
                    inputsChanged = inputsChanged | composerImpl.changed(fetcher);
                    Context context = this.$context;
                    inputsChanged = inputsChanged | composerImpl.changedRef(context);
                    ValueSupplier leftState = this.$leftState;
                    inputsChanged = inputsChanged | composerImpl.changed(leftState);
                    ValueSupplier rightState = this.$rightState;
                    inputsChanged = inputsChanged | composerImpl.changed(rightState) | composerImpl.changed(currentState);
                    ValueSupplier lastState = this.$lastState;
                    inputsChanged = inputsChanged | composerImpl.changed(lastState);
                    // Keeps only the item's bits 1-3; the value 4 means the item is known to have
                    // changed, which by itself invalidates each of the three remembered callbacks
                    // below.
                    int argBits = changed & 0xe;
                    boolean invalid = argBits == 4 | inputsChanged;
                    Object remembered = composerImpl.rememberedValue();
                    MutableValue fallbackA = this.$isRowFocused$delegate2;
                    MutableValue fallbackB = this.$selectedCategoryIdState$delegate;
                    // Rebuilds the task callback when any captured input or the item changed, or
                    // nothing is stored yet; otherwise the instance stored on an earlier pass is
                    // reused.
                    if (invalid || remembered == empty) {
                        remembered = new DeviceTask(1, context, scope, fetcher, movie, movieViewModel,
                                this.$lastFocusedIndexState$delegate2, fallbackA, fallbackB, this.$isRowFocused$delegate,
                                leftState, rightState, currentState, lastState);
                        composerImpl.updateRemembered(remembered);
                    }
                    Function0 deviceTask = (Function0) remembered;
                    MutableValue filter = this.$filter;
                    // The click callback has its own, narrower key: filter, $enabledForType, the
                    // view model and the item.
                    boolean filterChanged = composerImpl.changed(filter);
                    boolean enabled = this.$enabledForType;
                    boolean clickInvalid = filterChanged | composerImpl.changed(enabled) | composerImpl.changedRef(movieViewModel) | argBits == 4;
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (clickInvalid || rememberedClick == empty) {
                        MovieClickAction clickAction = new MovieClickAction(enabled, movieViewModel, movie, filter,
                                fallbackA, fallbackB, this.$lastFocusedIndexState$delegate, 13);
                        composerImpl.updateRemembered(clickAction);
                        rememberedClick = clickAction;
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    // The focus callback depends only on the item, so it is rebuilt just when the
                    // item changed or nothing is stored.
                    int movieChanged = argBits == 4 ? 1 : 0;
                    Object rememberedFocus = composerImpl.rememberedValue();
                    if (movieChanged != 0 || rememberedFocus == empty) {
                        rememberedFocus = new MovieFocusAction(movie, cacheKey, handler, 13);
                        composerImpl.updateRemembered(rememberedFocus);
                    }
                    Function0 focusAction = (Function0) rememberedFocus;
                    // Forwards the item's change bits with 0x200 added to the renderer's own mask.
                    ComposeHelpers.renderFeatureTile(movie, matches, this.$config, flag, deviceTask, clickAction, focusAction, composerImpl, argBits | 0x200);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            // Episode branch: mirrors the movie branch step for step, matching by series index
            // instead of stream index and building EpisodeTask, EpisodeClickAction and
            // EpisodeFocusAction.
            default: {
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) viewModel;
                Episode episode = (Episode) generator;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= (UiComposerImpl.of(composer)).changed(episode) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    Set accountPatterns = (Set) ((Map) keyState.getValue()).get(episode.getAccountId());
                    boolean matches;
                    if (accountPatterns != null) {
                        matches = ItemMatching.episodeMatches(episode, accountPatterns);
                    } else {
                        Set patterns = (Set) valueState.getValue();
                        // Same three-way fallback as the movie branch, with the episode's series
                        // index in the channel check.
                        matches = patterns != null
                                ? ChannelUtil.matchesChannel(Long.valueOf(episode.getAccountId()), Integer.valueOf(episode.getSeriesIndex()), patterns)
                                : ItemMatching.episodeMatches(episode, downloadedPatterns);
                    }
                    ValueSupplier currentState = this.$currentState;
                    boolean flag = EpisodeTiles.readFlag(currentState);
                    CoroutineScope scope = this.$scope;
                    boolean inputsChanged = composerImpl.changedRef(scope) | composerImpl.changedRef(episodeViewModel);
                    Function2 fetcher = this.$fetcher;
                    inputsChanged = inputsChanged | composerImpl.changed(fetcher);
                    Context context = this.$context;
                    inputsChanged = inputsChanged | composerImpl.changedRef(context);
                    ValueSupplier leftState = this.$leftState;
                    inputsChanged = inputsChanged | composerImpl.changed(leftState);
                    ValueSupplier rightState = this.$rightState;
                    inputsChanged = inputsChanged | composerImpl.changed(rightState) | composerImpl.changed(currentState);
                    ValueSupplier lastState = this.$lastState;
                    inputsChanged = inputsChanged | composerImpl.changed(lastState);
                    int argBits = changed & 0xe;
                    boolean invalid = argBits == 4 | inputsChanged;
                    Object remembered = composerImpl.rememberedValue();
                    MutableValue fallbackA = this.$isRowFocused$delegate2;
                    MutableValue fallbackB = this.$selectedCategoryIdState$delegate;
                    // EpisodeTask takes the episode and view model after the four MutableValues,
                    // an argument order different from DeviceTask's.
                    if (invalid || remembered == empty) {
                        EpisodeTask episodeTask = new EpisodeTask(0, context, scope, fetcher,
                                this.$lastFocusedIndexState$delegate2, fallbackA, fallbackB, this.$isRowFocused$delegate,
                                episode, episodeViewModel, leftState, rightState, currentState, lastState);
                        composerImpl.updateRemembered(episodeTask);
                        remembered = episodeTask;
                    }
                    Function0 taskAction = (Function0) remembered;
                    MutableValue filter = this.$filter;
                    boolean filterChanged = composerImpl.changed(filter);
                    boolean enabled = this.$enabledForType;
                    boolean clickInvalid = filterChanged | composerImpl.changed(enabled) | composerImpl.changedRef(episodeViewModel) | argBits == 4;
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (clickInvalid || rememberedClick == empty) {
                        EpisodeClickAction clickAction = new EpisodeClickAction(enabled, episodeViewModel, episode, filter,
                                fallbackA, fallbackB, this.$lastFocusedIndexState$delegate, 9);
                        composerImpl.updateRemembered(clickAction);
                        rememberedClick = clickAction;
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    int episodeChanged = argBits == 4 ? 1 : 0;
                    Object rememberedFocus = composerImpl.rememberedValue();
                    if (episodeChanged != 0 || rememberedFocus == empty) {
                        rememberedFocus = new EpisodeFocusAction(episode, cacheKey, handler, 10);
                        composerImpl.updateRemembered(rememberedFocus);
                    }
                    Function0 focusAction = (Function0) rememberedFocus;
                    EpisodeTiles.renderEpisodeTile(episode, matches, this.$config, flag, taskAction, clickAction, focusAction, composerImpl, argBits | 0x200);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
