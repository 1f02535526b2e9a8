/*
 * Packs thirty small coroutine bodies into one suspend lambda class, and caseId picks which body
 * runs. An instance is built with a receiver and, for some cases, a value. invoke calls create to
 * copy those captured objects into a fresh instance, then runs that instance's invokeSuspend with
 * Unit. For some cases, create also stores the lambda's argument as value. Each body checks the
 * resume result, then uses value and receiver to update UI state, control players, edit
 * preferences, start sign-in or launch further coroutines. Every throwable leaves unchanged
 * through rethrowUnchecked.
 */
package app.core;

import androidx.compose.runtime.State;
import com.velrator.iptvtitan.castffmpeg.CastFFmpeg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.videolan.libvlc.MediaPlayer;

import sun.misc.Unsafe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Element;
import app.core.er9;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.UnsafeHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableDeferred;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;

/**
 * Each instance is a two-argument suspend function, matching the arity 2 passed to super. The same
 * class also serves as the factory that create uses to build the instance that actually runs.
 */
public final class TaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 28 each have their own
     * branch; every other value falls to the default branch, and create rebuilds that default case
     * with caseId 29.
     */
    public final int caseId;

    /**
     * The object the body acts on, such as a view model, a state holder or a callback. It is
     * final, so create must pass it to each new instance.
     */
    public final Object receiver;

    /**
     * The second input. It is either captured at construction or, for cases 2, 3, 4, 6, 23 to 27
     * and the default, set by create to the lambda's argument, such as the coroutine scope or the
     * preferences being edited.
     */
    public Object value;

    /**
     * Leaves value null; the cases using it have create fill value from the lambda's argument.
     */
    public TaskSuspendLambda(Object obj, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = obj;
    }

    /**
     * Captures both inputs up front; the cases built this way keep their captured value and ignore
     * create's argument.
     */
    public TaskSuspendLambda(int caseId, Object value, Object receiver, Continuation completion) {
        super(2, completion);
        this.caseId = caseId;
        this.value = value;
        this.receiver = receiver;
    }

    /**
     * Used by cases 20, 21 and 22, which keep a view model as receiver and a video option string
     * as value.
     */
    public TaskSuspendLambda(ViewModel viewModel, String str, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = viewModel;
        this.value = str;
    }

    /**
     * Builds the instance that will run, copying receiver and value with casts that fix each
     * case's expected types. A wrong type fails here with ClassCastException rather than inside
     * the body. Example: case 24 keeps its UserPrefs receiver and stores obj, the
     * MutablePreferences being edited, as value. Case 7 instead keeps its captured String and
     * ignores obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                return new TaskSuspendLambda(0, (String) this.value, (String) receiver, completion);
            case 1:
                return new TaskSuspendLambda(1, (SettingsViewModel2) this.value, (MutableValue) receiver, completion);
            case 2: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((ResettableState) receiver, completion, 2);
                lambda.value = obj;
                return lambda;
            }
            case 3: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((SortKey) receiver, completion, 3);
                lambda.value = obj;
                return lambda;
            }
            case 4: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((Function0) receiver, completion, 4);
                lambda.value = obj;
                return lambda;
            }
            case 5:
                return new TaskSuspendLambda(5, (String) this.value, (AuthViewModel) receiver, completion);
            case 6: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((ResultHolder) receiver, completion, 6);
                lambda.value = obj;
                return lambda;
            }
            case 7:
                return new TaskSuspendLambda(7, (String) this.value, (MutableValue) receiver, completion);
            case 8:
                return new TaskSuspendLambda(8, (LiveChannelViewModel) this.value, (MutableValue) receiver, completion);
            case 9:
                return new TaskSuspendLambda(9, (LazyListState) this.value, (Function0) receiver, completion);
            case 10:
                return new TaskSuspendLambda(10, (Repository) this.value, (MutableValue) receiver, completion);
            case 11:
                return new TaskSuspendLambda(11, (HubViewModel) this.value, (MutableValue) receiver, completion);
            case 12:
                return new TaskSuspendLambda(12, (CuratedCategory) this.value, (HubViewModel) receiver, completion);
            case 13:
                return new TaskSuspendLambda(13, (PlayerViewModel) this.value, (MutableValue) receiver, completion);
            case 14:
                return new TaskSuspendLambda(14, (MpvPlayerViewModel) this.value, (MutableValue) receiver, completion);
            case 15:
                return new TaskSuspendLambda(15, (Function1) this.value, (MutableValue) receiver, completion);
            case 16:
                return new TaskSuspendLambda(16, (SeriesDetailsViewModel) this.value, (MutableValue) receiver, completion);
            case 17:
                return new TaskSuspendLambda(17, (SeriesPlayerViewModel) this.value, (MutableValue) receiver, completion);
            case 18:
                return new TaskSuspendLambda(18, (MediaPlayerViewModel) this.value, (MutableValue) receiver, completion);
            case 19:
                return new TaskSuspendLambda(19, (VlcPlayerViewModel) this.value, (State) receiver, completion);
            case 20:
                return new TaskSuspendLambda((PlayerViewModel) receiver, (String) this.value, completion, 20);
            case 21:
                return new TaskSuspendLambda((MpvPlayerViewModel) receiver, (String) this.value, completion, 21);
            case 22:
                return new TaskSuspendLambda((PlayerViewModel2) receiver, (String) this.value, completion, 22);
            case 23: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((StringHolder) receiver, completion, 23);
                lambda.value = obj;
                return lambda;
            }
            case 24: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((UserPrefs) receiver, completion, 24);
                lambda.value = obj;
                return lambda;
            }
            case 25: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((ReplayItem) receiver, completion, 25);
                lambda.value = obj;
                return lambda;
            }
            case 26: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((Function2) receiver, completion, 26);
                lambda.value = obj;
                return lambda;
            }
            case 27: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((DownloadStorageSelection) receiver, completion, 27);
                lambda.value = obj;
                return lambda;
            }
            case 28:
                return new TaskSuspendLambda(28, (String) this.value, (SettingsViewModel2) receiver, completion);
            // Any caseId above 28 lands here, and the copy gets caseId 29.
            default: {
                TaskSuspendLambda lambda = new TaskSuspendLambda((Set) receiver, completion, 29);
                lambda.value = obj;
                return lambda;
            }
        }
    }

    /**
     * Casts the first argument to the type its case expects, creates a fresh instance and runs it
     * at once with Unit as the resume result. Cases 0, 2, 3, 4, 25, 26 and the default return the
     * body's result, for example case 25's Boolean. Cases 1, 5, 7 to 24, 27 and 28 discard that
     * result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((TaskSuspendLambda) create((SortKey) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                throw null;
            case 7:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((TaskSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((TaskSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                return ((TaskSuspendLambda) create((Map) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 26:
                return ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 27:
                ((TaskSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((TaskSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((TaskSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    /**
     * obj is the resume result, and throwIfFailure rethrows it when it holds a failure, so each
     * body checks it before acting. Bodies take no continuation and return their value directly.
     * Any further work is started as separate coroutines or as blocking calls.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int caseId = this.caseId;
            // Shared scratch integer. It is the loop index in cases 10 and 16, the Boolean result
            // in case 2 and the default (0 for false, 1 for true), and the floor of zero in case
            // 24.
            int i = 0;
            switch (caseId) {
                // Case 0 returns the probe result for the two strings, passing value first and
                // then receiver.
                case 0:
                    AndroidUtils.throwIfFailure(obj);
                    try {
                        return CastFFmpeg.probe((String) this.value, (String) this.receiver);
                    } catch (LinkageError le) {
                        // A LinkageError sets libraryState to -1 and is rethrown wrapped in
                        // CastFFmpegException. Other throwables go straight to the outer handler.
                        CastFFmpeg castFFmpeg = CastFFmpeg.INSTANCE;
                        CastFFmpeg.libraryState = -1;
                        le.getMessage();
                        throw new CastFFmpegException(le);
                    }
                case 1:
                    AndroidUtils.throwIfFailure(obj);
                    // Case 1 reloads the account only when the MutableValue holds a non-null
                    // LoginResponse; with null it does nothing.
                    if ((LoginResponse) ((MutableValue) this.receiver).getValue() != null) {
                        ((SettingsViewModel2) this.value).reloadAccount();
                    }
                    return Unit.INSTANCE;
                case 2: {
                    AndroidUtils.throwIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResettableState state = (ResettableState) this.receiver;
                    // Case 2 takes the previous job out of pending and clears the slot in one
                    // atomic step, so two runs cannot both pass the same old job to a new task.
                    Job previousJob = (Job) state.pending.getAndSet(null);
                    AtomicReference pending = state.pending;
                    // The previous job, which may be null, goes into the new ResettableTask
                    // together with the state. The returned job is then offered to pending.
                    Job runningJob = CoroutineLauncher.launch(scope, null, null, new ResettableTask(29, previousJob, state, null), 3);
                    while (true) {
                        // Stores the new job only if pending is still empty, and then returns
                        // true. If another job was stored meanwhile, it returns false. If the
                        // compare failed but the slot now reads empty, it retries. Example:
                        // pending holds job A, getAndSet returns A and leaves null, then job B is
                        // launched and stored, giving true.
                        if (pending.compareAndSet(null, runningJob)) {
                            i = 1;
                        } else if (pending.get() == null) {
                            continue;
                        }
                        return i != 0;
                    }
                }
                case 3: {
                    AndroidUtils.throwIfFailure(obj);
                    SortKey sortKey = (SortKey) this.value;
                    // Case 3 is true only when the argument is a SortKeyImpl whose rank is at most
                    // the receiver's rank; any other SortKey gives false. Example: ranks 2 against
                    // 5 give true, while 6 against 5 give false.
                    return sortKey instanceof SortKeyImpl && ((SortKeyImpl) sortKey).rank <= ((SortKeyImpl) this.receiver).rank;
                }
                case 4: {
                    // Case 4 runs the blocking action on the calling thread while linking it to
                    // the scope's job.
                    CoroutineScope scope = (CoroutineScope) this.value;
                    AndroidUtils.throwIfFailure(obj);
                    CoroutineContext context = scope.getCoroutineContext();
                    Function0 action = (Function0) this.receiver;
                    try {
                        // Lets the compiler accept the InterruptedException handler below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadInterruptState threadState = new ThreadInterruptState();
                        // Registers threadState to be called when the scope's job completes, and
                        // keeps the returned handle in cancelHandle.
                        threadState.cancelHandle = JobKt.invokeOnCompletion(JobKt.getJob(context), true, threadState);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = ThreadInterruptState.STATE_OFFSET;
                            // Reads the state with a volatile read at STATE_OFFSET. States 2 and 3
                            // let the action run. State 0 runs it once a compare-and-swap at the
                            // same offset succeeds. Any other value is reported through
                            // reportIllegalState.
                            int currentState = unsafe.getIntVolatile(threadState, offset);
                            if (currentState != 0) {
                                if (currentState != 2 && currentState != 3) {
                                    ThreadInterruptState.reportIllegalState(currentState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, offset, currentState, 0)) {
                                continue;
                            }
                            try {
                                // The action's return value becomes the body's result.
                                // clearInterrupt sits in finally, so it runs even when the action
                                // throws.
                                return action.invoke();
                            } finally {
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption while the action runs reaches the caller as a
                        // CancellationException with the interruption as its cause, not as a
                        // checked exception.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 5: {
                    // Case 5 starts sign-in with a credential built from the token in value. The
                    // outcome reaches the listener later, so this body returns Unit right after
                    // registering it.
                    AuthViewModel viewModel = (AuthViewModel) this.receiver;
                    AndroidUtils.throwIfFailure(obj);
                    try {
                        String idToken = (String) this.value;
                        TokenCredential credential = new TokenCredential(idToken, null);
                        viewModel.getFirebaseAuth().signIn(credential).addOnCompleteListener(new AuthCompleteListener(viewModel, 10));
                    } catch (Exception exception) {
                        // Only an exception thrown while starting sign-in lands here. It is stored
                        // in the UI state as an ErrorMessage2 and logged, and a null message falls
                        // back to the fixed text.
                        String message;
                        viewModel.setState(AuthUiState.copy$default(viewModel.currentState(), null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, false, false, false, false,
                                null, new ErrorMessage2((message = exception.getMessage()) == null ? "Erreur inconnue" : message),
                                false, false, false, 998244351));
                        viewModel.getLogger().error("Google sign-in exception", exception);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    AndroidUtils.throwIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    throw null;
                }
                case 7: {
                    AndroidUtils.throwIfFailure(obj);
                    // Case 7 writes the channel number only when it is non-null, so a null keeps
                    // the previous value.
                    String channelNumber = (String) this.value;
                    if (channelNumber != null) {
                        ((MutableValue) this.receiver).setValue(channelNumber);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    AndroidUtils.throwIfFailure(obj);
                    LiveChannelViewModel viewModel = (LiveChannelViewModel) this.value;
                    // Case 8 reads and clears pendingSeek before seeking, so a stored seek is
                    // applied once even if this body runs again. The pair supplies an int first
                    // and a long second. Example: (2, 5000L) calls seekTo(2, 5000).
                    Pair seek = viewModel.pendingSeek;
                    viewModel.pendingSeek = null;
                    // The flag is set to true only when a seek was actually applied.
                    if (seek != null) {
                        ((LiveChannelViewModel) this.value).seekTo(((Number) seek.getFirst()).intValue(), ((Number) seek.getSecond()).longValue());
                        ((MutableValue) this.receiver).setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    AndroidUtils.throwIfFailure(obj);
                    // Case 9 calls the callback only while the list is scrolling; otherwise it
                    // does nothing.
                    if (((LazyListState) this.value).isScrollInProgress()) {
                        ((Function0) this.receiver).invoke();
                    }
                    return Unit.INSTANCE;
                case 10: {
                    AndroidUtils.throwIfFailure(obj);
                    Repository repository = (Repository) this.value;
                    // Case 10 skips the callback when the repository is empty, so no empty list is
                    // ever delivered.
                    if (repository.count() > 0) {
                        // The callback is read from the MutableValue when the body runs, so the
                        // latest one stored there is used.
                        Function1 onChannelIds = (Function1) ((MutableValue) this.receiver).getValue();
                        ArrayList items = repository.snapshot().items;
                        ArrayList channelIds = new ArrayList<>();
                        int size = items.size();
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            String epgChannelId = ((Channel2) item).getEpgChannelId();
                            if (epgChannelId != null) {
                                channelIds.add(epgChannelId);
                            }
                        }
                        // toMutableSet drops duplicates while keeping first-seen order, and the
                        // set is then copied to a list. Example: items with ids x, none, x and y
                        // give [x, y].
                        onChannelIds.invoke(CollectionsKt.toList(CollectionsKt.toMutableSet(channelIds)));
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    AndroidUtils.throwIfFailure(obj);
                    // Case 11 starts a refresh only when the flag is true and refreshing is false;
                    // while refreshing is true it is skipped.
                    if ((Boolean) ((MutableValue) this.receiver).getValue()) {
                        HubViewModel repository = (HubViewModel) this.value;
                        if (!repository.refreshing) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(repository), null, null, new CoroutineTask(repository, null, 11), 3);
                        }
                    }
                    return Unit.INSTANCE;
                case 12: {
                    AndroidUtils.throwIfFailure(obj);
                    CuratedCategory curated = (CuratedCategory) this.value;
                    // Case 12 adds the category only when it is non-null.
                    if (curated != null) {
                        ((HubViewModel) this.receiver).addSection(curated);
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    AndroidUtils.throwIfFailure(obj);
                    // Cases 13, 14, 18 and 19 pause their player only when the flag is true and a
                    // player exists. A false flag or a null player does nothing.
                    if ((Boolean) ((MutableValue) this.receiver).getValue()) {
                        MpvPlayer player = ((PlayerViewModel) this.value).player;
                        if (player != null) {
                            player.pause();
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    AndroidUtils.throwIfFailure(obj);
                    if ((Boolean) ((MutableValue) this.receiver).getValue()) {
                        MpvPlayer player = ((MpvPlayerViewModel) this.value).mpvController;
                        if (player != null) {
                            player.pause();
                        }
                    }
                    return Unit.INSTANCE;
                // Case 15 passes the current Boolean to the callback. booleanValue unboxes it
                // first, so a null stored value throws before the callback runs.
                case 15: {
                    AndroidUtils.throwIfFailure(obj);
                    Function1 callback = (Function1) this.value;
                    Boolean bool = (Boolean) ((MutableValue) this.receiver).getValue();
                    bool.booleanValue();
                    callback.invoke(bool);
                    return Unit.INSTANCE;
                }
                case 16: {
                    AndroidUtils.throwIfFailure(obj);
                    // Case 16 checks the details in the receiver's screen state but takes the
                    // seasons from viewModel.uiState. Both must be non-null and carry a tmdb id
                    // before episodes are requested.
                    EnrichedSeriesDetails currentDetails = ((SeriesDetailsScreenState) ((MutableValue) this.receiver).getValue()).details;
                    if (currentDetails != null && currentDetails.hasTmdbId()) {
                        SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) this.value;
                        // episodesRequested limits the fetch to once per view model. It is set
                        // only when at least one season qualifies, so an empty season list leaves
                        // it false and a later run can try again.
                        if (!viewModel.episodesRequested) {
                            EnrichedSeriesDetails details = viewModel.uiState.getValue().details;
                            if (details != null) {
                                Integer tmdbId = details.getTmdbId();
                                if (tmdbId != null) {
                                    int tmdbIdValue = tmdbId;
                                    Iterable seasons = details.getSeasons();
                                    ArrayList seasonNumbers = new ArrayList<>();
                                    for (Season season : (Iterable<Season>) seasons) {
                                        Integer seasonNumber = season.getSeasonNumber();
                                        if (seasonNumber != null) {
                                            seasonNumbers.add(seasonNumber);
                                        }
                                    }
                                    ArrayList positiveNumbers = new ArrayList<>();
                                    int size = seasonNumbers.size();
                                    while (i < size) {
                                        Object number = seasonNumbers.get(i);
                                        i++;
                                        // Only positive season numbers are kept, and take then
                                        // keeps at most the first five. Example: seasons 0, 1, 2,
                                        // none, 3, 4, 5, 6 give 1, 2, 3, 4, 5.
                                        if (((Number) number).intValue() > 0) {
                                            positiveNumbers.add(number);
                                        }
                                    }
                                    List numbers = CollectionsKt.take(positiveNumbers, 5);
                                    if (!numbers.isEmpty()) {
                                        viewModel.episodesRequested = true;
                                        numbers.toString();
                                        Iterator iterator = numbers.iterator();
                                        while (iterator.hasNext()) {
                                            int seasonNumber = ((Number) iterator.next()).intValue();
                                            // One SeasonEpisodesTask coroutine starts per kept
                                            // season, each using the same tmdb id.
                                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                                    new SeasonEpisodesTask(viewModel, tmdbIdValue, seasonNumber, null, 2), 3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    AndroidUtils.throwIfFailure(obj);
                    SeriesPlayerViewModel viewModel = (SeriesPlayerViewModel) this.value;
                    MutableValue uiState = (MutableValue) this.receiver;
                    // Case 17 reads the season and episode from the receiver's UI state, sets
                    // adultFlag to false, then builds the key from those two numbers.
                    Integer seasonNumber = ((SeriesPlayerUiState) uiState.getValue()).currentSeasonNumber;
                    Integer episodeNumber = ((SeriesPlayerUiState) uiState.getValue()).currentEpisodeNumber;
                    MutableStateFlow adultFlag = viewModel.adultFlag;
                    Boolean flag = Boolean.FALSE;
                    adultFlag.setValue(flag);
                    String seriesKey = viewModel.buildSeriesKey(seasonNumber, episodeNumber);
                    Series series = viewModel.series;
                    Integer seriesId;
                    if (series != null) {
                        seriesId = series.getSeriesId();
                    } else {
                        seriesId = null;
                    }
                    // A search task starts only when both the key and the series id exist.
                    // Otherwise loadingState is cleared and adultFlag is set to true.
                    if (seriesKey != null && seriesId != null) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SearchContinuation2(seriesId, viewModel, seriesKey, null, 5), 3);
                    } else {
                        viewModel.loadingState.set(null);
                        adultFlag.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    AndroidUtils.throwIfFailure(obj);
                    if ((Boolean) ((MutableValue) this.receiver).getValue()) {
                        MediaPlayer mediaPlayer = ((MediaPlayerViewModel) this.value).mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                    }
                    return Unit.INSTANCE;
                case 19:
                    AndroidUtils.throwIfFailure(obj);
                    if ((Boolean) ((State) this.receiver).getValue()) {
                        MediaPlayer mediaPlayer = ((VlcPlayerViewModel) this.value).mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                    }
                    return Unit.INSTANCE;
                case 20: {
                    AndroidUtils.throwIfFailure(obj);
                    PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
                    // Cases 20 to 22 apply the video option only when a player exists, but always
                    // start the follow-up task, so it runs even with no player.
                    MpvPlayer player = viewModel.player;
                    if (player != null) {
                        player.setVideoOption((String) this.value);
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PlayerViewModelTask(viewModel, null, 1), 3);
                    return Unit.INSTANCE;
                }
                case 21: {
                    AndroidUtils.throwIfFailure(obj);
                    MpvPlayerViewModel viewModel = (MpvPlayerViewModel) this.receiver;
                    MpvPlayer player = viewModel.mpvController;
                    if (player != null) {
                        player.setVideoOption((String) this.value);
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FlowCollectTask(viewModel, null, 1), 3);
                    return Unit.INSTANCE;
                }
                case 22: {
                    AndroidUtils.throwIfFailure(obj);
                    PlayerViewModel2 viewModel = (PlayerViewModel2) this.receiver;
                    MpvPlayer player = viewModel.player;
                    if (player != null) {
                        player.setVideoOption((String) this.value);
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesTask(viewModel, null, 2), 3);
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Case 23 replaces the holder's text with the argument passed to the lambda.
                    String newText = (String) this.value;
                    AndroidUtils.throwIfFailure(obj);
                    ((StringHolder) this.receiver).text = newText;
                    return Unit.INSTANCE;
                }
                case 24: {
                    MutablePreferences prefs = (MutablePreferences) this.value;
                    AndroidUtils.throwIfFailure(obj);
                    Key remainingKey = ((UserPrefs) this.receiver).remainingDownloadsKey;
                    Integer current = (Integer) prefs.get(remainingKey);
                    // Case 24 lowers the stored count by one, treats a missing entry as 0 and
                    // never writes below 0. Example: 3 becomes 2, while 0 or a missing key gives
                    // -1, which is replaced by i, still 0.
                    int nextValue = (current != null ? current.intValue() : 0) - 1;
                    int newValue = nextValue >= 0 ? nextValue : i;
                    prefs.set(remainingKey, newValue);
                    return Unit.INSTANCE;
                }
                case 25: {
                    Map map = (Map) this.value;
                    AndroidUtils.throwIfFailure(obj);
                    long startTimestamp = ((ReplayItem) this.receiver).getStartTimestamp();
                    // Case 25 reports whether the map has the replay's start time as a key. The
                    // long is boxed to Long, so keys stored as another number type never match.
                    return map.containsKey(startTimestamp);
                }
                case 26: {
                    AndroidUtils.throwIfFailure(obj);
                    // Case 26 takes the dispatcher from the scope's context. It then launches a
                    // SuspendCaseLambda, holding the deferred and the receiver's block, in
                    // GlobalScope with CoroutineStart.UNDISPATCHED, so it begins on the current
                    // thread.
                    Element element = ((CoroutineScope) this.value).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    CompletableDeferred task = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                            (Function2) new SuspendCaseLambda(16, task, (Function2) this.receiver, null));
                    Object taskResult;
                    // If the deferred already completed during that start, the loop is skipped and
                    // getCompleted supplies the result. Otherwise runBlocking runs AwaitTask on
                    // the dispatcher and returns its result. An interruption during that wait
                    // retries the loop instead of escaping.
                    while (!task.isCompleted()) {
                        try {
                            // Lets the compiler accept the InterruptedException handler below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            taskResult = BuildersKt.runBlocking(dispatcher, new AwaitTask(task, null, 0));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return taskResult;
                    }
                    taskResult = task.getCompleted();
                    return taskResult;
                }
                case 27: {
                    MutablePreferences prefs = (MutablePreferences) this.value;
                    AndroidUtils.throwIfFailure(obj);
                    Key typeKey = SettingKeys.typeKey;
                    Key nameKey = SettingKeys.nameKey;
                    DownloadStorageSelection selection = (DownloadStorageSelection) this.receiver;
                    // Case 27 stores the storage kind's enum name under nameKey and the root id
                    // under valueKey.
                    prefs.set(nameKey, selection.getKind().name());
                    prefs.set(SettingKeys.valueKey, selection.getRootId());
                    return Unit.INSTANCE;
                }
                case 28: {
                    SettingsViewModel2 viewModel = (SettingsViewModel2) this.receiver;
                    AndroidUtils.throwIfFailure(obj);
                    // Case 28 starts sign-in as case 5 does. An exception while starting it is
                    // logged and reported through a separate AuthErrorTask coroutine instead of
                    // being thrown.
                    try {
                        String idToken = (String) this.value;
                        TokenCredential credential = new TokenCredential(idToken, null);
                        viewModel.firebaseAuth.signIn(credential).addOnCompleteListener(new AuthCompleteListener(viewModel, 25));
                    } catch (Exception exception) {
                        viewModel.logger.error("Google sign-in exception", exception);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthErrorTask(12, null, viewModel), 3);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    AndroidUtils.throwIfFailure(obj);
                    // The default case first collects the name of every key currently stored in
                    // the preferences.
                    Iterable keys = ((MutablePreferences) this.value).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (Key key : (Iterable<Key>) keys) {
                        names.add(key.getName());
                    }
                    Set registrations = (Set) this.receiver;
                    // Returns true when the receiver is er9.a, and false for an empty set.
                    // Otherwise it returns true as soon as one entry is missing from the stored
                    // names.
                    if (registrations != er9.a) {
                        Iterable registrationKeys = registrations;
                        if (!(registrationKeys instanceof Collection) || !((Collection) registrationKeys).isEmpty()) {
                            Iterator iterator = registrationKeys.iterator();
                            // Looks up each entry by name. The loop stops at the first missing
                            // name and sets i to 1; if every name is found, the result is false.
                            // Example: stored p and q with entries p and r give true, while
                            // entries p and q give false.
                            do {
                                if (!iterator.hasNext()) {
                                    return i != 0;
                                }
                            } while (names.contains((String) iterator.next()));
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    return i != 0;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through here unchanged, so callers
            // see the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
