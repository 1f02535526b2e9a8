/*
 * One suspend-lambda class carries many small coroutine bodies, chosen by the label field, with up
 * to three captured values kept in first, second and third. A caller invokes an instance with a
 * receiver and a continuation. invoke() then asks create() for a fresh copy bound to that
 * continuation, which for some labels also stores the receiver in first or second. It then runs
 * invokeSuspend(Unit) on that copy. The bodies cover UI reactions (toasts, dialog and navigation
 * state, player reloads, prefetching), DataStore preference edits under key prefixes, and
 * compressing, saving and pruning avatar JPEG files. Each body runs straight through in one call,
 * and most return Unit.
 */
package app.core;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Result.Failure;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by create, invoke and invokeSuspend; create copies it unchanged into
     * the new instance, and any value other than 0 to 22 behaves as 23.
     */
    public final int label;
    /**
     * Not final because create stores the lambda receiver here after construction for labels 4, 5,
     * 17, 18 and 20 to 23 (a scope or a MutablePreferences).
     */
    public Object first;
    /**
     * Not final because create stores the receiver here for label 11, where it is read as the
     * message to show.
     */
    public Object second;
    /**
     * Captured value fixed at construction; for most labels it is the MutableValue whose current
     * value the body reads or writes.
     */
    public final Object third;

    /**
     * Used for labels 7, 9, 10, 13 and 14: the view model goes to first, mutableValue to third and
     * mutableValue2 to second; create passes third and second back in that same order, so the
     * fields keep their roles.
     */
    public TaskCoroutine(ViewModel closeableViewModel, final MutableValue mutableValue, final MutableValue mutableValue2, final Continuation continuation, final int label) {
        super(2, continuation);
        this.label = label;
        this.first = closeableViewModel;
        this.third = mutableValue;
        this.second = mutableValue2;
    }

    public TaskCoroutine(ViewModel viewModel, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, Continuation continuation, int label) {
        // Wraps each Compose state in FlowCollectors.Collected so both can be stored and read
        // through the MutableValue interface.
        this(viewModel, (MutableValue) new FlowCollectors.Collected(state), (MutableValue) new FlowCollectors.Collected(state2), continuation, label);
    }

    /**
     * Label is fixed at 11; second stays null here and is filled by create with the received
     * message.
     */
    public TaskCoroutine(final Context context, final DetailsViewModel detailsViewModel, final Continuation continuation) {
        super(2, continuation);
        this.label = 11;
        this.first = context;
        this.third = detailsViewModel;
    }

    /**
     * Label is fixed at 1; the MutableValue parameter named second lands in third, the one named
     * first lands in first, and the SettingsViewModel2 lands in second, matching how case 1 reads
     * them.
     */
    public TaskCoroutine(final Continuation continuation, final MutableValue second, final MutableValue first, SettingsViewModel2 second2) {
        super(2, continuation);
        this.label = 1;
        this.second = second2;
        this.third = second;
        this.first = first;
    }

    public TaskCoroutine(final int label, final Object first, final Object second, final Object third, final Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first is left null; the labels built through this constructor get their receiver stored into
     * first by create right afterwards.
     */
    public TaskCoroutine(final int label, final Object second, final Object third, final Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.second = second;
        this.third = third;
    }

    /**
     * The MutableValue always goes to third; labels 2, 3 and 16 are built this way.
     */
    public TaskCoroutine(final int label, final Object first, final Object second, final Continuation continuation, final MutableValue mutableValue) {
        super(2, continuation);
        this.label = label;
        this.third = mutableValue;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        final int label = this.label;
        Object third = this.third;
        // The casts restate the captured types per label, so a value of the wrong type fails here
        // with ClassCastException rather than inside the body.
        switch (label) {
            case 0:
                return new TaskCoroutine(0, (Context)this.first, (SettingsViewModel2)this.second, (MutableValue)third, continuation);
            case 1:
                return new TaskCoroutine(continuation, (MutableValue)third, (MutableValue) this.first, (SettingsViewModel2) this.second);
            case 2:
                return new TaskCoroutine(2, (Context)this.first, (DetailsViewModel)this.second, continuation, (MutableValue)third);
            case 3:
                return new TaskCoroutine(3, (DialogNavigator)this.first, (Repository)this.second, continuation, (MutableValue)third);
            case 4: {
                final TaskCoroutine taskCoroutine = new TaskCoroutine(4, (Preferences.Key)this.second, (Long)third, continuation);
                taskCoroutine.first = object;
                return taskCoroutine;
            }
            case 5: {
                final TaskCoroutine taskCoroutine2 = new TaskCoroutine(5, (EventSource)this.second, (DragHandler)third, continuation);
                taskCoroutine2.first = object;
                return taskCoroutine2;
            }
            case 6:
                return new TaskCoroutine(6, (String)this.first, (NavHostController)this.second, (MutableValue)third, continuation);
            case 7:
                return new TaskCoroutine((PlayerViewModel)this.first, (MutableValue)third, (MutableValue)this.second, continuation, 7);
            case 8:
                return new TaskCoroutine(8, (Function0)this.first, (Function0)this.second, (MutableValue)third, continuation);
            case 9:
                return new TaskCoroutine((MpvPlayerViewModel)this.first, (MutableValue)third, (MutableValue)this.second, continuation, 9);
            case 10:
                return new TaskCoroutine((PlayerViewModel2)this.first, (MutableValue)third, (MutableValue)this.second, continuation, 10);
            case 11: {
                final TaskCoroutine taskCoroutine3 = new TaskCoroutine((Context)this.first, (DetailsViewModel)third, continuation);
                taskCoroutine3.second = object;
                return taskCoroutine3;
            }
            case 12:
                return new TaskCoroutine(12, (Season)this.first, (SeriesDetailsViewModel)this.second, (MutableValue)third, continuation);
            case 13:
                return new TaskCoroutine((MediaPlayerViewModel)this.first, (MutableValue)third, (MutableValue)this.second, continuation, 13);
            case 14:
                return new TaskCoroutine((SeriesDetailSync)this.first, (MutableValue)third, (MutableValue)this.second, continuation, 14);
            case 15:
                return new TaskCoroutine(15, (FlowController)this.first, (Map)this.second, (MapHolder)third, continuation);
            case 16:
                return new TaskCoroutine(16, (Function1)this.first, (ReviewStore)this.second, continuation, (MutableValue)third);
            case 17: {
                final TaskCoroutine taskCoroutine4 = new TaskCoroutine(17, (AvatarLoader)this.second, (Uri)third, continuation);
                taskCoroutine4.first = object;
                return taskCoroutine4;
            }
            case 18: {
                final TaskCoroutine taskCoroutine5 = new TaskCoroutine(18, (Set)this.second, (AvatarLoader)third, continuation);
                taskCoroutine5.first = object;
                return taskCoroutine5;
            }
            case 19:
                return new TaskCoroutine(19, (MediaRepository)this.first, (Map)this.second, (MapHolder)third, continuation);
            case 20: {
                final TaskCoroutine taskCoroutine6 = new TaskCoroutine(20, (Map)this.second, (String)third, continuation);
                taskCoroutine6.first = object;
                return taskCoroutine6;
            }
            case 21: {
                final TaskCoroutine taskCoroutine7 = new TaskCoroutine(21, (LinkedHashMap)this.second, (String)third, continuation);
                taskCoroutine7.first = object;
                return taskCoroutine7;
            }
            case 22: {
                final TaskCoroutine taskCoroutine8 = new TaskCoroutine(22, (String)this.second, (String)third, continuation);
                taskCoroutine8.first = object;
                return taskCoroutine8;
            }
            // Reached by label 23 and by any other unlisted label; the copy is always built with
            // label 23.
            default: {
                final TaskCoroutine taskCoroutine9 = new TaskCoroutine(23, (Function1)this.second, (String)third, continuation);
                taskCoroutine9.first = object;
                return taskCoroutine9;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int label = this.label;
        final Unit instance = Unit.INSTANCE;
        switch (label) {
            case 0:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 1:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 2:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 3:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 4:
                ((TaskCoroutine)this.create((MutablePreferences)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 5:
                return ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
            case 6:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 7:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 8:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 9:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 10:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 11:
                ((TaskCoroutine)this.create((ErrorMessage)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 12:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 13:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 14:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 15:
                return ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
            case 16:
                ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 17:
                return ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
            case 18:
                return ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
            case 19:
                return ((TaskCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(instance);
            case 20:
                ((TaskCoroutine)this.create((MutablePreferences)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 21:
                ((TaskCoroutine)this.create((MutablePreferences)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            case 22:
                ((TaskCoroutine)this.create((MutablePreferences)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
            default:
                ((TaskCoroutine)this.create((MutablePreferences)o, (Continuation) o2)).invokeSuspend(instance);
                return instance;
        }
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        final int label = this.label;
        final Unit instance = Unit.INSTANCE;
        // Shared loop counter that starts at 0 on every call; each case uses it in at most one
        // loop (17 for quality steps, 18 for directory entries, 20 for stale keys).
        int index = 0;
        // Stays null on the failure paths of cases 17 and 18, which then return null or wrap null.
        Object result = null;
        switch (label) {
            case 0: {
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 0: only while the flag is true, shows a long toast (duration 1 is
                // Toast.LENGTH_LONG) and hides the member-removed dialog by setting its visible
                // state to FALSE.
                if ((Boolean)((MutableValue)this.third).getValue()) {
                    final Context context = (Context)this.first;
                    Toast.makeText(context, context.getString(R.string.fusion_disabled_member_removed), 1).show();
                    ((SettingsViewModel2)this.second).memberRemovedDialog.visible.setValue(Boolean.FALSE);
                }
                return instance;
            }
            case 1: {
                AndroidUtils.throwIfFailure(boxedResult);
                final MutableValue mutableValue = (MutableValue)this.third;
                // Case 1: if the auth state is busy, checking or pending, clears the boolean in
                // first and closes the settings dialog; if all three are false, nothing changes.
                if (((AuthUiState)mutableValue.getValue()).busy || ((AuthUiState)mutableValue.getValue()).checking || ((AuthUiState)mutableValue.getValue()).pending) {
                    ((MutableValue)this.first).setValue(Boolean.FALSE);
                    ((SettingsViewModel2)this.second).clearDialog();
                }
                return instance;
            }
            case 11: {
                // Case 11: the message is the receiver that create put in second; a null message
                // shows nothing and leaves errorState as it is.
                final UserMessage errorMessage = (UserMessage)this.second;
                AndroidUtils.throwIfFailure(boxedResult);
                if (errorMessage != null) {
                    final Context context2 = (Context)this.first;
                    final DetailsViewModel detailsViewModel = (DetailsViewModel)this.third;
                    Toast.makeText(context2, errorMessage.format(context2), 0).show();
                    // Clearing errorState after the short toast consumes the error, so later runs
                    // that read errorState see null for it.
                    detailsViewModel.errorState.setValue(null);
                }
                return instance;
            }
            case 2: {
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 2: same toast-then-clear as case 11, but the message is read from the
                // MutableValue in third instead of from a receiver.
                final UserMessage errorMessage2 = (UserMessage)((MutableValue)this.third).getValue();
                if (errorMessage2 != null) {
                    final Context context3 = (Context)this.first;
                    final DetailsViewModel detailsViewModel2 = (DetailsViewModel)this.second;
                    Toast.makeText(context3, errorMessage2.format(context3), 0).show();
                    detailsViewModel2.errorState.setValue(null);
                }
                return instance;
            }
            case 3: {
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 3: goes through a set of back-stack entries held in third.
                final Iterable set = (Iterable)(Set)((MutableValue)this.third).getValue();
                final DialogNavigator navigator = (DialogNavigator)this.first;
                final Repository repository = (Repository)this.second;
                for (final NavBackStackEntry filterEntry : (Iterable<NavBackStackEntry>) set) {
                    // An entry is finished only when it is neither on the navigator's current back
                    // stack nor contained in the repository; for example, an entry already popped
                    // and not held by the repository gets onTransitionComplete, while one still on
                    // the stack is skipped.
                    if (!((List)navigator.getBackStack$navigation_compose_release().getValue()).contains(filterEntry) && !repository.contains(filterEntry)) {
                        navigator.onTransitionComplete$navigation_compose_release(filterEntry);
                    }
                }
                return instance;
            }
            case 4: {
                // Case 4: writes the captured Long under the captured key into the receiver
                // preferences; no other keys are touched.
                AndroidUtils.throwIfFailure(boxedResult);
                final MutablePreferences preferences = (MutablePreferences)this.first;
                final Preferences.Key textKey = (Preferences.Key)this.second;
                final Long value = (Long)this.third;
                preferences.set(textKey, value);
                return instance;
            }
            case 5: {
                AndroidUtils.throwIfFailure(boxedResult);
                final DragHandler dragHandler = (DragHandler)this.third;
                // Case 5: starts two jobs on the receiver scope with the same source and handler,
                // variants 1 and 2; CoroutineStart.UNDISPATCHED runs each one in the current
                // thread up to its first suspension before launch returns. Only the second job is
                // returned.
                CoroutineLauncher.launch((CoroutineScope)this.first, null, CoroutineStart.UNDISPATCHED, new LaunchBlock((EventSource)this.second, dragHandler, null, 1), 1);
                return CoroutineLauncher.launch((CoroutineScope)this.first, null, CoroutineStart.UNDISPATCHED, new LaunchBlock((EventSource)this.second, dragHandler, null, 2), 1);
            }
            case 6: {
                final String routeName = (String)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 6: redirects to the non-managing profile picker only when the flag is true,
                // the route is non-empty, and it starts with none of splash, login or
                // profilePicker; for example "home" with the flag set navigates, while "login" or
                // "profilePicker?manage=true" do not, which keeps the picker from being opened on
                // top of itself.
                if (((Boolean)((MutableValue)this.third).getValue()).booleanValue() && routeName.length() > 0 && !StringsKt.startsWith(routeName, "splash", false) && !StringsKt.startsWith(routeName, "login", false) && !StringsKt.startsWith(routeName, "profilePicker", false)) {
                    ((NavHostController)this.second).navigate("profilePicker?manage=false", new NavOptionsLambda(14));
                }
                return instance;
            }
            case 7: {
                final MutableValue mutableValue2 = (MutableValue)this.second;
                final Unit instance2 = Unit.INSTANCE;
                final PlayerViewModel playerViewModel = (PlayerViewModel)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                final String streamUrl = (String)((MutableValue)this.third).getValue();
                // Case 7: needs a stream URL, a guard in second that ValueUtils.isTrue does not
                // report as true, and playback not enabled on the view model.
                if (streamUrl != null && !ValueUtils.isTrue(mutableValue2) && !playerViewModel.isPlaybackEnabled()) {
                    // Setting the guard before the launch lets a later run see it set and skip a
                    // second load; for example URL non-null, guard FALSE, playback off sets the
                    // guard to TRUE and starts variant 20 on the IO dispatcher.
                    mutableValue2.setValue(Boolean.TRUE);
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(playerViewModel);
                    final CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new TaskSuspendLambda(playerViewModel, streamUrl, null, 20), 2);
                }
                return instance2;
            }
            case 8: {
                AndroidUtils.throwIfFailure(boxedResult);
                if ((Boolean) ((MutableValue)this.third).getValue()) {
                    ((Function0)this.first).invoke();
                    ((Function0)this.second).invoke();
                }
                return instance;
            }
            case 9: {
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 9: gives up early when the flag is false, when no URL is set, or when
                // retryCount is 0.
                if (!(Boolean) ((MutableValue)this.third).getValue()) {
                    return instance;
                }
                final String s = (String)((MutableValue)this.second).getValue();
                if (s == null) {
                    return instance;
                }
                final MpvPlayerViewModel mpvPlayerViewModel = (MpvPlayerViewModel)this.first;
                final int n = mpvPlayerViewModel.retryCount;
                Integer boxInt = n;
                // A retryCount of 0 is turned into null so the null check below ends the case; any
                // other count, say 2, is passed on as intValue 2.
                if (n == 0) {
                    boxInt = null;
                }
                if (boxInt == null) {
                    return instance;
                }
                final int intValue = boxInt;
                String loadedUrlState = (String)mpvPlayerViewModel.loadedUrlState.getValue();
                if (loadedUrlState == null) {
                    // Falls back to the label "Replay" when no URL has been loaded yet.
                    loadedUrlState = "Replay";
                }
                long longValue;
                // Position source: the ticker's positionState while the ticker is enabled;
                // otherwise the controller's position, or positionState again when there is no
                // controller.
                if ((Boolean)mpvPlayerViewModel.positionTicker.enabled.getValue()) {
                    longValue = ((Number)mpvPlayerViewModel.positionState.getValue()).longValue();
                }
                else {
                    final MpvPlayer mpvController = mpvPlayerViewModel.mpvController;
                    if (mpvController != null) {
                        longValue = mpvController.position;
                    }
                    else {
                        longValue = ((Number)mpvPlayerViewModel.positionState.getValue()).longValue();
                    }
                }
                CatchupProgram findOption = null;
                // With the ticker enabled, a catch-up program must match the position or the retry
                // is dropped; with it disabled, findOption stays null and the reload goes ahead
                // without one.
                if ((Boolean)mpvPlayerViewModel.positionTicker.enabled.getValue()) {
                    findOption = mpvPlayerViewModel.positionTicker.findOption(longValue);
                    if (findOption == null) {
                        return instance;
                    }
                }
                final MpvPlayer mpvController2 = mpvPlayerViewModel.mpvController;
                if (mpvController2 != null) {
                    // Pauses current playback, if a controller exists, before launching the loader
                    // that restarts the stream at longValue.
                    mpvController2.pause();
                }
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mpvPlayerViewModel), null, null, new StreamLoader(mpvPlayerViewModel, intValue, findOption, loadedUrlState, longValue, null, 4), 3);
                return instance;
            }
            case 10: {
                final MutableValue mutableValue3 = (MutableValue)this.second;
                final Unit instance3 = Unit.INSTANCE;
                final PlayerViewModel2 playerViewModel2 = (PlayerViewModel2)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                final String subtitleUrl = (String)((MutableValue)this.third).getValue();
                // Case 10: second holds the last subtitle URL handled, so the load starts only for
                // a non-null URL that differs from it while subtitles are not enabled; for example
                // after "a" was handled, "b" starts a load and a repeated "b" is skipped.
                if (subtitleUrl != null && !subtitleUrl.equals((String)mutableValue3.getValue()) && !playerViewModel2.isSubtitleEnabled()) {
                    mutableValue3.setValue(subtitleUrl);
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(playerViewModel2);
                    final CoroutineDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new TaskSuspendLambda(playerViewModel2, subtitleUrl, null, 22), 2);
                }
                return instance3;
            }
            case 12: {
                AndroidUtils.throwIfFailure(boxedResult);
                final Season season = (Season)this.first;
                // Case 12: needs a season with a number and captured screen details that report a
                // TMDB id; any missing piece ends the case without launching.
                if (season != null) {
                    final Number seasonNumber = season.getSeasonNumber();
                    if (seasonNumber != null) {
                        final SeriesDetailsViewModel seriesDetailsViewModel = (SeriesDetailsViewModel)this.second;
                        final MutableValue mutableValue5 = (MutableValue)this.third;
                        final int intValue2 = seasonNumber.intValue();
                        final EnrichedSeriesDetails enrichedSeriesDetails = ((SeriesDetailsScreenState)mutableValue5.getValue()).details;
                        if (enrichedSeriesDetails != null && enrichedSeriesDetails.hasTmdbId()) {
                            // The id used for the prefetch is read from the view model's current
                            // uiState details, not from the captured state, and the case ends if
                            // those details or their id are null.
                            final EnrichedSeriesDetails enrichedSeriesDetails2 = ((SeriesDetailsScreenState)seriesDetailsViewModel.uiState.getValue()).details;
                            if (enrichedSeriesDetails2 == null) {
                                return instance;
                            }
                            final Integer tmdbId = enrichedSeriesDetails2.getTmdbId();
                            if (tmdbId == null) {
                                return instance;
                            }
                            final int tmdbIdValue = tmdbId;
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesDetailsViewModel), null, null, new AdjacentPagePrefetcher(seriesDetailsViewModel, tmdbIdValue, intValue2, enrichedSeriesDetails2, null), 3);
                        }
                    }
                }
                return instance;
            }
            case 13: {
                AndroidUtils.throwIfFailure(boxedResult);
                final MediaPlayerViewModel mediaPlayerViewModel = (MediaPlayerViewModel)this.first;
                // Case 13: counts audio and subtitle (SPU) tracks from the player view model.
                final int oldPlaybackState = mediaPlayerViewModel.getAudioTrackCount();
                final int snapshotStateList = mediaPlayerViewModel.getSpuTrackCount();
                ((MutableValue)this.third).setValue(Boolean.valueOf(oldPlaybackState > 1));
                ((MutableValue)this.second).setValue(Boolean.valueOf(snapshotStateList > 0));
                return instance;
            }
            case 14: {
                AndroidUtils.throwIfFailure(boxedResult);
                final SeriesDetailSync seriesDetailSync = (SeriesDetailSync)this.first;
                // Case 14: same pattern for series data: more than one season sets the first flag,
                // at least one episode sets the second.
                final int seasonCount = seriesDetailSync.getSeasonCount();
                final int episodeCount = seriesDetailSync.getEpisodeCount();
                ((MutableValue)this.third).setValue(seasonCount > 1);
                ((MutableValue)this.second).setValue(episodeCount > 0);
                return instance;
            }
            case 15: {
                AndroidUtils.throwIfFailure(boxedResult);
                final FontFamilyLoader fontCache = FontFamilyLoader.cache;
                // Cases 15 and 19 return the loader result directly; they differ only in where the
                // Context comes from.
                return FontFamilyLoader.load(((FlowController)this.first).getContext(), (Map)this.second, (MapHolder)this.third);
            }
            case 16: {
                AndroidUtils.throwIfFailure(boxedResult);
                final MutableValue mutableValue4 = (MutableValue)this.third;
                final List settings = PlayerSettingsKt2.entries;
                // Case 16: acts only when the review state holds a file; the callback receives the
                // file first, and the store state is reset afterwards.
                final File cachedFile = ((ReviewState)mutableValue4.getValue()).file;
                if (cachedFile != null) {
                    final Function1 onFile = (Function1)this.first;
                    final ReviewStore reviewStore = (ReviewStore)this.second;
                    onFile.invoke(cachedFile);
                    final MutableStateFlow state = reviewStore.state;
                    Object current;
                    // retry until the reset state is stored without a concurrent change
                    while (!state.compareAndSet(current = state.getValue(), ReviewState.copy$default((ReviewState)current, false, false, null, null, null, null, null, null, null, null, null, null, 3071))) {
                    }
                }
                return instance;
            }
            case 17: {
                final CoroutineScope scope = (CoroutineScope)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                final AvatarLoader avatarLoader = (AvatarLoader)this.second;
                final Uri uri = (Uri)this.third;
                Object decoded;
                try {
                    final MutableStateFlow changeCount = AvatarLoader.changeCount;
                    // Case 17: decoding runs inside try, so a throw becomes a Failure, yields a
                    // null bitmap, and the case returns null.
                    decoded = avatarLoader.decodeBitmap(uri);
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                final Bitmap bitmap = (Bitmap)(decoded instanceof Failure ? null : decoded);
                if (bitmap != null) {
                    final MutableStateFlow changeCount = AvatarLoader.changeCount;
                    final int[] qualities = AvatarLoader.jpegQualities;
                    final int length = qualities.length;
                    byte[] array;
                    // lower the JPEG quality step by step until the image fits into 64 KiB
                    while (true) {
                        // If every quality in jpegQualities still gives more than 65536 bytes,
                        // array ends up null and the case returns null; for example a first result
                        // of 80 000 bytes moves to the next quality, and 50 000 bytes stops the
                        // search.
                        if (index >= length) {
                            array = null;
                            break;
                        }
                        final int quality = qualities[index];
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        array = byteArrayOutputStream.toByteArray();
                        if (array.length <= 65536) {
                            break;
                        }
                        ++index;
                    }
                    if (array == null) {
                        return result;
                    }
                    // The bitmap is recycled once a small enough JPEG exists, because only the
                    // bytes are used from here on.
                    bitmap.recycle();
                    final MutableStateFlow changeCount2 = AvatarLoader.changeCount;
                    // The key is built from the JPEG bytes, so identical images map to the same
                    // cache file.
                    final String buildCacheKey = ParentalUtils.buildCacheKey(array);
                    final File cachedFile2 = avatarLoader.avatarFile(buildCacheKey);
                    // No file for that key means no save, and null is returned.
                    if (cachedFile2 == null) {
                        return result;
                    }
                    Object saved;
                    try {
                        // Creates the avatar directory before writing; any throw from mkdirs or
                        // the write turns into a Failure, so null is returned and changeCount is
                        // not raised.
                        avatarLoader.avatarDir().mkdirs();
                        FilesKt.writeBytes(cachedFile2, array);
                        final MutableStateFlow counter = AvatarLoader.changeCount;
                        // changeCount is raised only after the bytes are on disk, so an observer
                        // reacting to it can read the new file.
                        counter.setValue(((Number)counter.getValue()).intValue() + 1);
                        saved = new CachedImage(buildCacheKey, array);
                    } catch (Throwable e) {
                        saved = new Failure(e);
                    }
                    if (!(saved instanceof Failure)) {
                        result = saved;
                    }
                    // Returns the CachedImage holding the key and bytes on success, otherwise
                    // null.
                    return (CachedImage)result;
                }
                return result;
            }
            case 18: {
                final CoroutineScope scope = (CoroutineScope)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 18: keeps only avatar files named key + ".jpg" for keys in the set that
                // pass ParentalUtils.isCacheKey, and deletes every other entry in the directory;
                // for example with keys {k1, bad}, where only k1 passes, "k1.jpg" stays and
                // "bad.jpg" is deleted.
                final Set set2 = (Set)this.second;
                final AvatarLoader avatarLoader2 = (AvatarLoader)this.third;
                try {
                    final ArrayList keys = new ArrayList<>();
                    for (final Object element : (Iterable)set2) {
                        final String key = (String)element;
                        final MutableStateFlow changeCount = AvatarLoader.changeCount;
                        if (ParentalUtils.isCacheKey(key)) {
                            keys.add(element);
                        }
                    }
                    final ArrayList fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    final int size = keys.size();
                    int keyIndex = 0;
                    while (keyIndex < size) {
                        final Object key = keys.get(keyIndex);
                        keyIndex++;
                        fileNames.add((String)key + ".jpg");
                    }
                    final Set keptNames = CollectionsKt.toSet(fileNames);
                    final MutableStateFlow changeCount = AvatarLoader.changeCount;
                    final File[] listFiles = avatarLoader2.avatarDir().listFiles();
                    // A null listing leaves result null; a full pass sets Unit; any throw becomes
                    // a Failure. All three outcomes are wrapped in AvatarPruneResult.
                    if (listFiles != null) {
                        for (final int length2 = listFiles.length; index < length2; ++index) {
                            final File file = listFiles[index];
                            if (!keptNames.contains(file.getName())) {
                                file.delete();
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                return new AvatarPruneResult(result);
            }
            case 19: {
                AndroidUtils.throwIfFailure(boxedResult);
                final FontFamilyLoader fontCache = FontFamilyLoader.cache;
                return FontFamilyLoader.load(((MediaRepository)this.first).context, (Map)this.second, (MapHolder)this.third);
            }
            case 20: {
                // Case 20: stores the syncable entries of the map under the prefix in third,
                // dropping stored prefixed keys that are no longer present; for example with
                // prefix "p_", stored p_a and p_b, and incoming {a=1}, p_b is removed and p_a is
                // rewritten.
                final String s2 = (String)this.third;
                final MutablePreferences preferences = (MutablePreferences)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                final Map map = (Map)this.second;
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                    final String key = (String)entry.getKey();
                    final TextKey syncKey = SettingsRepository.syncKey;
                    if (SettingsKeys.isSyncable(key)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Stale keys are collected first and removed afterwards, so the key set being
                // iterated is not changed during the loop.
                final ArrayList staleKeys = new ArrayList();
                for (final Object key : (Iterable)preferences.asMap().keySet()) {
                    final String s3 = ((Preferences.Key)key).getName();
                    if (StringsKt.startsWith(s3, s2, false) && !linkedHashMap.containsKey(s3.substring(s2.length()))) {
                        staleKeys.add(key);
                    }
                }
                final int size = staleKeys.size();
                while (index < size) {
                    final Object key = staleKeys.get(index);
                    index++;
                    preferences.remove((Preferences.Key)key);
                }
                for (final Map.Entry entry2 : (Set<Map.Entry>)linkedHashMap.entrySet()) {
                    final String s4 = (String)entry2.getKey();
                    Object o2 = entry2.getValue();
                    // A list value is stored as a set of its String elements; non-string elements
                    // are dropped.
                    if (o2 instanceof List) {
                        final Iterable iterable = (Iterable)o2;
                        final ArrayList list = new ArrayList();
                        for (final Object next5 : iterable) {
                            if (next5 instanceof String) {
                                list.add(next5);
                            }
                        }
                        o2 = CollectionsKt.toSet(list);
                    }
                    else if (!(o2 instanceof Boolean) && o2 instanceof Number) {
                        if (SettingsRepository.INT_KEYS.contains(s4)) {
                            final int intValue3 = ((Number)o2).intValue();
                            o2 = Integer.valueOf(intValue3);
                        }
                        else {
                            final long longValue2 = ((Number)o2).longValue();
                            o2 = Long.valueOf(longValue2);
                        }
                    }
                    PreferenceWriter.putRaw(preferences, new StringBuilder(s2).append(s4).toString(), o2);
                }
                return instance;
            }
            case 21: {
                final MutablePreferences preferences2 = (MutablePreferences)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                // Case 21: writes only String values, each as a string key named by
                // HashUtils.prefixed(third, key); other values are skipped and no existing key is
                // removed.
                for (final Map.Entry entry3 : (Set<Map.Entry>)((LinkedHashMap)this.second).entrySet()) {
                    final String s5 = (String)entry3.getKey();
                    final Object value2 = entry3.getValue();
                    if (value2 instanceof String) {
                        preferences2.set((Preferences.Key) PreferencesKeys.stringKey(HashUtils.prefixed((String)this.third, s5)), value2);
                    }
                }
                return instance;
            }
            case 22: {
                // Case 22: copies every key that starts with the source prefix in second to the
                // target prefix in third, after first deleting all keys already under the target;
                // for example source "old_" and target "new_" turn old_x into new_x, and old_x
                // itself is kept.
                final String s6 = (String)this.second;
                final MutablePreferences preferences3 = (MutablePreferences)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                final String prefix = (String)this.third;
                final ArrayList oldKeys = new ArrayList();
                for (final Object key2 : (Iterable)preferences3.asMap().keySet()) {
                    if (StringsKt.startsWith(((Preferences.Key)key2).getName(), prefix, false)) {
                        oldKeys.add(key2);
                    }
                }
                final int size = oldKeys.size();
                int keyIndex = 0;
                while (keyIndex < size) {
                    final Object key2 = oldKeys.get(keyIndex);
                    keyIndex++;
                    preferences3.remove((Preferences.Key)key2);
                }
                // Iterates a snapshot list of the entries because putRaw adds keys to the same
                // preferences while the loop runs.
                for (final Map.Entry entry4 : (List<Map.Entry>)CollectionsKt.toList((Iterable)preferences3.asMap().entrySet())) {
                    final Preferences.Key key3 = (Preferences.Key)entry4.getKey();
                    final Object value3 = entry4.getValue();
                    final String s7 = key3.getName();
                    if (StringsKt.startsWith(s7, s6, false)) {
                        PreferenceWriter.putRaw(preferences3, prefix.concat(s7.substring(s6.length())), value3);
                    }
                }
                return instance;
            }
            default: {
                // Label 23 and any other unlisted label: the callback in second receives a
                // BindableStatement over the receiver preferences and the prefix in third, and
                // performs the edits itself.
                final MutablePreferences preferences4 = (MutablePreferences)this.first;
                AndroidUtils.throwIfFailure(boxedResult);
                ((Function1)this.second).invoke(new BindableStatement(preferences4, (String)this.third));
                return instance;
            }
        }
    }
}
