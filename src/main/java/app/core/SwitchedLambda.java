/*
 * Packs many small callbacks into one Callback type: each instance holds four untyped captures and
 * a caseId, and invoke picks the behaviour by that id. Each branch casts the captures and the
 * single argument to the types it expects. The constructors only fill fields, and some overloads
 * put their arguments into fields in a different order. Branches cover list and grid item
 * registration, animation frames, scrolling, media playback, search, settings and a sign-in
 * launch. Most return Unit; some return a disposable, and case 4 returns a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Window;
import android.widget.Toast;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.input.EditProcessor;

public final class SwitchedLambda implements Callback {
    /**
     * Chooses the branch in invoke; any id with no case label, such as 29, runs the default
     * branch.
     */
    public final int caseId;
    /**
     * A slot holds a different kind of object for each caseId, so a wrong capture type shows up
     * only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchedLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Watch the argument order: the third argument is stored in field fourth and the Callback
     * argument in field third.
     */
    public SwitchedLambda(Object first, Object second, Object fourth, Callback third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Here the Callback, passed second, goes to field third, and the third argument goes to field
     * second.
     */
    public SwitchedLambda(Object first, Callback third, Object second, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds a case 7 instance, with sizes, counter, expected list and layout state in the slots
     * case7 reads.
     */
    public SwitchedLambda(ArrayList first, IntHolder second, List third, int caseId, LayoutState fourth) {
        this.caseId = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the navigation callback; 29 has no case label, so invoke runs it in the default
     * branch, which reads the handled flag from field fourth.
     */
    public SwitchedLambda(BooleanHolder handled, RouteNavigator navigator, Destination destination, Bundle args) {
        this.caseId = 29;
        this.fourth = handled;
        this.first = navigator;
        this.second = destination;
        this.third = args;
    }

    /**
     * Builds the case 24 item-selection callback, with onSelect kept in field third.
     */
    public SwitchedLambda(Callback third, ExoPlayer first, MutableValue second, MutableValue fourth) {
        this.caseId = 24;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Copies the fields to locals once and dispatches on caseId; the argument can be a frame time,
     * a scope, a list, a string or another object, depending on the branch.
     */
    @Override
    public final Object invoke(Object object) {
        int n = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (n) {
            default: {
                BooleanHolder handled = (BooleanHolder) fourth;
                RouteNavigator navigator = (RouteNavigator) first;
                Destination destination = (Destination) second;
                Bundle args = (Bundle) third;
                NavigationOptions options = (NavigationOptions) object;
                // getClass() throws NullPointerException for a null argument, so nothing is marked
                // handled and no navigation starts.
                options.getClass();
                // The flag is set before navigate, so it is already true if navigate throws.
                handled.value = true;
                navigator.navigate(destination, args, options, EmptyExtras.INSTANCE);
                return unit;
            }
            case 0: {
                ClampedAnimatable animatable = (ClampedAnimatable) first;
                AnimatedValueHolder holder = (AnimatedValueHolder) second;
                Callback listener = (Callback) third;
                BooleanHolder changed = (BooleanHolder) fourth;
                AnimationRun run = (AnimationRun) object;
                // Pushes the run into the animatable's state, then clamps the run's value. If
                // clamping changes it, the clamped value goes to both states, the run stops and
                // changed is set. The listener fires in both branches; in the clamped branch it
                // fires only after the states hold the clamped value.
                AnimationFunctions.updateState(run, animatable.state);
                State observableState = run.value;
                Object clamped = animatable.clamp(observableState.getValue());
                if (!Intrinsics.areEqual(clamped, observableState.getValue())) {
                    animatable.state.valueState.setValue(clamped);
                    holder.state.setValue(clamped);
                    if (listener != null) {
                        listener.invoke(animatable);
                    }
                    run.stop();
                    changed.value = true;
                } else if (listener != null) {
                    listener.invoke(animatable);
                }
                return unit;
            }
            case 1: {
                return this.case1(object);
            }
            case 26: {
                ObservableValue items = (ObservableValue) first;
                GridController controller = (GridController) second;
                TriCallback onItemAction = (TriCallback) third;
                BiCallback onItemClick = (BiCallback) fourth;
                GridScope scope = (GridScope) object;
                scope.getClass();
                // The count is read once from the current list, and both the key lambda and the
                // content get the observable itself, so they read the same source.
                int size = ((List) items.getValue()).size();
                GridKeyLambda key = new GridKeyLambda(items, 7);
                CatalogGridItemContent content = new CatalogGridItemContent(controller, onItemAction, onItemClick, items, 4);
                GridScope.items$default(scope, size, key, null, new ClientConfig(content, true, -1841199407), 12);
                return unit;
            }
            case 2: {
                return this.case2(object);
            }
            case 3: {
                return this.case3(object);
            }
            case 4: {
                return this.case4(object);
            }
            case 5: {
                return this.case5(object);
            }
            case 6: {
                ObservableValue overrideTime = (MutableValue) first;
                InfiniteAnimationGroup group = (InfiniteAnimationGroup) second;
                FloatHolder scaleRef = (FloatHolder) third;
                CoroutineScope scope = (CoroutineScope) fourth;
                long frameTime = (Long) object;
                // A non-null override state supplies the play position in place of the frame time,
                // but a restart below still takes its start from the frame time.
                ObservableValue override = (ObservableValue) overrideTime.getValue();
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = group.startTimeNanos;
                ObjectVector animations = group.animations;
                // Restarts when the group has never started (Long.MIN_VALUE) or when the scope's
                // duration scale differs from the stored one. The start moves to this frame, and
                // every entry is flagged to take a new offset of its own.
                if (startTime == Long.MIN_VALUE || scaleRef.value != AnimationFunctions.durationScale(scope.getCoroutineContext())) {
                    group.startTimeNanos = frameTime;
                    Object[] entries = animations.content;
                    int count = animations.size;
                    for (int i = 0; i < count; i++) {
                        ((TransitionEntry) entries[i]).restart = true;
                    }
                    scaleRef.value = AnimationFunctions.durationScale(scope.getCoroutineContext());
                }
                float scale = scaleRef.value;
                if (scale == 0.0F) {
                    // animations are disabled: jump every entry to its target value
                    Object[] entries = animations.content;
                    int count = animations.size;
                    for (int i = 0; i < count; i++) {
                        TransitionEntry entry = (TransitionEntry) entries[i];
                        Object target = entry.animation.targetValue;
                        entry.valueState.setValue(target);
                        // Leaving restart set makes each entry take a fresh offset once a non-zero
                        // scale returns.
                        entry.restart = true;
                    }
                } else {
                    // Animation time is play time since the start, divided by the scale. For
                    // example, 3_000_000 ns at scale 1.5 gives 2_000_000 ns, and at scale 0.5
                    // gives 6_000_000 ns.
                    long scaledTime = (long) ((playTime - group.startTimeNanos) / scale);
                    Object[] entries = animations.content;
                    int count = animations.size;
                    boolean allFinished = true;
                    for (int i = 0; i < count; i++) {
                        TransitionEntry entry = (TransitionEntry) entries[i];
                        // Finished entries are skipped and no longer written, but their stored
                        // flag still counts toward allFinished.
                        boolean finished = entry.finished;
                        if (!finished) {
                            entry.parent.refreshState.setValue(Boolean.FALSE);
                            // A restarted entry takes the current animation time as its zero, so
                            // its first elapsed value is 0.
                            if (entry.restart) {
                                entry.restart = false;
                                entry.startOffsetNanos = scaledTime;
                            }
                            long elapsed = scaledTime - entry.startOffsetNanos;
                            Object value = entry.animation.valueAt(elapsed);
                            entry.valueState.setValue(value);
                            finished = entry.animation.isFinishedAt(elapsed);
                            entry.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // True while at least one entry is unfinished; the zero-scale branch leaves
                    // this state as it was.
                    group.runningState.setValue(!allFinished);
                }
                return unit;
            }
            case 7: {
                return this.case7(object);
            }
            case 8: {
                EffectSessionHolder holder = (EffectSessionHolder) first;
                EffectSessionOwner owner = (EffectSessionOwner) second;
                EffectSessionConfig config = (EffectSessionConfig) third;
                EffectSessionOptions options = (EffectSessionOptions) fourth;
                // The session is stored in the holder before the disposer is built from that same
                // holder.
                holder.session = new EffectSession(owner, config, options);
                return new SessionDisposer(holder, 8);
            }
            case 9: {
                return this.case9(object);
            }
            case 10: {
                LifecycleOwner owner = (LifecycleOwner) first;
                PlaybackSettings settings = (PlaybackSettings) second;
                ExoPlayer player = (ExoPlayer) third;
                MutableValue state = (MutableValue) fourth;
                ((DisposableEffectScope) object).getClass();
                // Registers the observer on the owner's lifecycle and returns a DisposeAction
                // built from the owner and the observer.
                PlayerLifecycleObserver observer = new PlayerLifecycleObserver(settings, player, state, 2);
                owner.getLifecycle().addObserver(observer);
                return new DisposeAction(6, owner, observer);
            }
            case 11: {
                return this.case11(object);
            }
            case 12: {
                return this.case12(object);
            }
            case 13: {
                return this.case13(object);
            }
            case 14: {
                return this.case14(object);
            }
            case 15: {
                return this.case15(object);
            }
            case 16: {
                return this.case16((List) object);
            }
            case 17: {
                return this.case17(object);
            }
            case 18: {
                return this.case18((CachedImage) object);
            }
            case 19: {
                return this.case19((String) object);
            }
            case 20: {
                return this.case20((ProfileEntity) object);
            }
            case 21: {
                return this.case21((String) object);
            }
            case 22: {
                return this.case22((Integer) object);
            }
            case 23: {
                return this.case23((List) object);
            }
            case 24: {
                Callback onSelect = (Callback) third;
                ExoPlayer player = (ExoPlayer) first;
                MutableValue expanded = (MutableValue) second;
                ObservableValue delegate = (MutableValue) fourth;
                Integer integer = (Integer) object;
                int index = integer;
                // The menu closes first in both branches. When the delegate flag is true the index
                // goes to onSelect. Otherwise the player seeks to the start of that item and
                // plays, but only if the item is not already current; for example, index 3 with
                // current item 3 only closes the menu.
                expanded.setValue(Boolean.FALSE);
                if ((Boolean) delegate.getValue()) {
                    onSelect.invoke(integer);
                } else {
                    ExoPlayer impl = player;
                    if (index != impl.getCurrentMediaItemIndex()) {
                        impl.seekTo(index, 0L);
                        impl.setPlayWhenReady(true);
                    }
                }
                return unit;
            }
            case 25: {
                return this.case25((List) object);
            }
            case 27: {
                return this.case27((String) object);
            }
            case 28: {
                return this.case28(object);
            }
        }
    }

    /**
     * Inserts items back into a copy of the incoming list: each element of items whose key passes
     * filter goes in at its own index, clamped to the copy's size. Example: list [A,B] and items
     * [X,Y,Z] with only Z passing; Z's index 2 equals the size 2, so the result is [A,B,Z]. An
     * item at index 5 with size 2 would be appended at 2.
     */
    private final Unit case1(Object object) {
        SettingsViewModel2 viewModel = (SettingsViewModel2) this.first;
        ObservableValue items = (MutableValue) this.second;
        Callback filter = (Callback) this.third;
        MutableValue pending = (MutableValue) this.fourth;
        List list = (List) object;
        list.getClass();
        ArrayList reordered = new ArrayList<>(list);
        int index = 0;
        for (Object element : (List) items.getValue()) {
            int next = index + 1;
            // index goes negative only after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            KeyedListItem item = (KeyedListItem) element;
            if ((Boolean) filter.invoke(item.key())) {
                int size = reordered.size();
                if (index > size) {
                    index = size;
                }
                reordered.add(index, item);
            }
            index = next;
        }
        // The reordered list is handed to a coroutine in the view model's scope, and pending is
        // cleared at once without waiting for it.
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new ReorderedListCoroutine(18, viewModel, reordered, null), 3);
        pending.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy-list item per element of the Repository. The count, key, content type and
     * content all close over that same object, so index i means the same element in each of them.
     */
    private final Unit case11(Object object) {
        Repository items = (Repository) this.first;
        SharedState controller = (SharedState) this.second;
        Function1 callbacks = (Function1) this.fourth;
        Marker4 onItemClick = (Marker4) this.third;
        LazyListScope scope = (LazyListScope) object;
        scope.getClass();
        ItemKeyFunction keyFunction = new ItemKeyFunction(27);
        int size = items.size();
        IndexedKeyLambda key = new IndexedKeyLambda(10, keyFunction, items);
        IndexedContentType contentType = new IndexedContentType(3, items);
        HomeRowItemContent content = new HomeRowItemContent(items, controller, callbacks, onItemClick, items);
        ClientConfig itemContent = new ClientConfig(content, true, 802480018);
        scope.items(size, key, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * Same registration pattern over a plain list; the two sets and the click callback go to each
     * item's content.
     */
    private final Unit case12(Object object) {
        List list = (List) this.first;
        Set firstSet = (Set) this.second;
        Set secondSet = (Set) this.third;
        BiCallback onItemClick = (BiCallback) this.fourth;
        LazyListScope scope = (LazyListScope) object;
        scope.getClass();
        ItemKeyFunction keyFunction = new ItemKeyFunction(28);
        int size = list.size();
        IndexedKeyLambda key = new IndexedKeyLambda(6, keyFunction, list);
        IndexedContentType contentType = new IndexedContentType(1, list);
        FlaggedItemContent content = new FlaggedItemContent(list, firstSet, secondSet, onItemClick, 3);
        ClientConfig itemContent = new ClientConfig(content, true, 802480018);
        scope.items(size, key, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern, except that the key lambda also captures text and the content gets text and
     * the set.
     */
    private final Unit case13(Object object) {
        ArrayList list = (ArrayList) this.first;
        String text = (String) this.second;
        Set set = (Set) this.fourth;
        Callback onItemClick = (Callback) this.third;
        LazyListScope scope = (LazyListScope) object;
        scope.getClass();
        StringKeyLambda keyFunction = new StringKeyLambda(text, 18);
        int size = list.size();
        IndexedKeyLambda key = new IndexedKeyLambda(9, keyFunction, list);
        ContentTypeLambda contentType = new ContentTypeLambda(5, list);
        TextItemContent content = new TextItemContent(list, text, set, onItemClick, 4);
        ClientConfig itemContent = new ClientConfig(content, true, 802480018);
        scope.items(size, key, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * Opens a result directly only when openDirectly is true and its category is neither
     * COLLECTION nor KEYWORD. Every other result, including those two categories, is submitted as
     * a query. In both paths the query string is written to its state before the view model call.
     */
    private final Unit case14(Object object) {
        GlobalSearchViewModel viewModel = (GlobalSearchViewModel) this.first;
        ObservableValue openDirectly = (ObservableValue) this.second;
        MutableValue selected = (MutableValue) this.third;
        MutableValue submitted = (MutableValue) this.fourth;
        SearchResult result = (SearchResult) object;
        result.getClass();
        String query = result.query;
        if ((Boolean) openDirectly.getValue()) {
            SearchCategory category = result.category;
            if (category != SearchCategory.COLLECTION && category != SearchCategory.KEYWORD) {
                selected.setValue(query);
                viewModel.selectResult(result);
                return Unit.INSTANCE;
            }
        }
        submitted.setValue(query);
        viewModel.submitQuery(result);
        return Unit.INSTANCE;
    }

    /**
     * Activity may be null; then no window flag is set, yet the counter still increments and the
     * disposable is built with the null activity.
     */
    private final PlayerDisposable case15(Object object) {
        Activity activity = (Activity) this.first;
        PlayerViewModel3 viewModel = (PlayerViewModel3) this.second;
        ExoPlayer player = (ExoPlayer) this.third;
        MutableValue state = (MutableValue) this.fourth;
        ((DisposableEffectScope) object).getClass();
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            // FLAG_KEEP_SCREEN_ON
            window.addFlags(128);
        }
        // A shared static counter, bumped on every run of this effect.
        ComposeHelpersKt.lastValue++;
        return new PlayerDisposable(activity, viewModel, player, state);
    }

    /**
     * Reads the timestamp once and starts two coroutines. The reorder task runs in the view
     * model's scope with the list and timestamp. The updater runs in the caller's scope with the
     * timestamp and pending state. This code sets no order between the two.
     */
    private final Unit case16(List list) {
        CatalogViewModel viewModel = (CatalogViewModel) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        MutableValue timestamp = (MutableValue) this.third;
        MutableValue pending = (MutableValue) this.fourth;
        list.getClass();
        long longValue = ((Number) timestamp.getValue()).longValue();
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new ListReorderTask(viewModel, list, longValue, null, 1), 3);
        CoroutineLauncher.launch(scope, null, null, new DelayedListUpdater(viewModel, timestamp, pending, null, 1), 3);
        return Unit.INSTANCE;
    }

    /**
     * firstCallback comes from field third and secondCallback from field second, so the
     * constructor's argument order decides which callback each item gets.
     */
    private final Unit case17(Object object) {
        List list = (List) this.first;
        Callback firstCallback = (Callback) this.third;
        Callback secondCallback = (Callback) this.second;
        Callback thirdCallback = (Callback) this.fourth;
        LazyListScope scope = (LazyListScope) object;
        scope.getClass();
        CallbackListKey keyFunction = new CallbackListKey(16);
        int size = list.size();
        IndexedKeyLambda key = new IndexedKeyLambda(15, keyFunction, list);
        IndexedContentType contentType = new IndexedContentType(9, list);
        CallbackItemContent content = new CallbackItemContent(list, firstCallback, secondCallback, thirdCallback, 7);
        ClientConfig itemContent = new ClientConfig(content, true, 2039820996);
        scope.items(size, key, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * A null format shows the message as a short toast (duration 0); otherwise the format and its
     * key are stored in the two states.
     */
    private final Unit case18(CachedImage format) {
        Context context = (Context) this.first;
        String message = (String) this.second;
        MutableValue selected = (MutableValue) this.third;
        MutableValue label = (MutableValue) this.fourth;
        if (format == null) {
            Toast.makeText(context, message, 0).show();
        } else {
            selected.setValue(format);
            label.setValue(format.getKey());
        }
        return Unit.INSTANCE;
    }

    /**
     * When dropName holds true the name is sent as null, otherwise as the entered string. The task
     * also gets the item's id and a callback that writes into result.
     */
    private final Unit case19(String string) {
        SettingsViewModel viewModel = (SettingsViewModel) this.first;
        ProfileEntity item = (ProfileEntity) this.second;
        ObservableValue dropName = (MutableValue) this.third;
        MutableValue result = (MutableValue) this.fourth;
        string.getClass();
        long id = item.getId();
        String name = ((Boolean) dropName.getValue()).booleanValue() ? null : string;
        ResultStateLambda onDone = new ResultStateLambda(result, 0);
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new SettingsTask(4, id, onDone, viewModel, name, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Starts platform input only while the field has focus. The handler gets an empty holder
     * because the session does not exist yet. The holder is filled right after the session is
     * built, so the handler can reach the session on later edits. The returned disposable is
     * created even when no session starts.
     */
    private final Object case2(Object object) {
        InputFieldState state = (InputFieldState) this.first;
        InputService service = (InputService) this.second;
        InputValue value = (InputValue) this.third;
        ImeConfig imeConfig = (ImeConfig) this.fourth;
        if (state.hasFocus()) {
            EditProcessor processor = state.processor;
            InputCallback onValueChange = state.onValueChange;
            InputCallback onImeAction = state.onImeAction;
            ObjectHolder sessionRef = new ObjectHolder();
            EditHandler handler = new EditHandler(processor, onValueChange, sessionRef, 12);
            PlatformInput platformInput = service.platformInput;
            platformInput.startInput(value, imeConfig, handler, onImeAction);
            InputSession session = new InputSession(service, platformInput);
            service.currentSession.set(session);
            sessionRef.value = session;
            state.inputSession = session;
        }
        return new EmptyDisposable(1);
    }

    /**
     * Hides the dialog first, then asks the view model to swap the chosen entity with this item by
     * their ids.
     */
    private final Unit case20(ProfileEntity other) {
        SettingsViewModel viewModel = (SettingsViewModel) this.first;
        ProfileEntity item = (ProfileEntity) this.second;
        MutableValue dialogShown = (MutableValue) this.third;
        Context context = (Context) this.fourth;
        other.getClass();
        dialogShown.setValue(Boolean.FALSE);
        viewModel.swapItems(other.getId(), item.getId(), new ContextCallback(context, 6));
        return Unit.INSTANCE;
    }

    /**
     * Clears pending, runs onClose, then navigates. For example, item id 42 gives the route
     * splash/false?switchProfileId=42. The string argument is only null-checked.
     */
    private final Unit case21(String string) {
        Function0 onClose = (Function0) this.first;
        Callback navigate = (Callback) this.third;
        ProfileEntity item = (ProfileEntity) this.second;
        MutableValue pending = (MutableValue) this.fourth;
        string.getClass();
        pending.setValue(null);
        onClose.invoke();
        navigate.invoke("splash/false?switchProfileId=" + item.getId());
        return Unit.INSTANCE;
    }

    /**
     * intValue() throws on a null index before anything changes. The index is written to the view
     * model's selection flow, then PlaybackAction is launched in the caller's scope with the list
     * state.
     */
    private final Unit case22(Integer integer) {
        ChannelViewModel viewModel = (ChannelViewModel) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        LazyListState scrollState = (LazyListState) this.third;
        MutableValue state = (MutableValue) this.fourth;
        integer.intValue();
        SelectedIndexFlow selection = SelectedIndexFlow.of(viewModel);
        selection.getClass();
        selection.update(null, integer);
        CoroutineLauncher.launch(scope, null, null, new PlaybackAction(5, scrollState, state, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Same two-coroutine pattern as case16, for the channel view model's sync tasks.
     */
    private final Unit case23(List list) {
        ChannelViewModel viewModel = (ChannelViewModel) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        MutableValue timestamp = (MutableValue) this.third;
        MutableValue pending = (MutableValue) this.fourth;
        list.getClass();
        long longValue = ((Number) timestamp.getValue()).longValue();
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new SyncTask(viewModel, list, longValue, null, 12), 3);
        CoroutineLauncher.launch(scope, null, null, new ChannelViewModelSync(viewModel, timestamp, pending, null, 1), 3);
        return Unit.INSTANCE;
    }

    /**
     * Same two-coroutine pattern as case16, for the series view model.
     */
    private final Unit case25(List list) {
        SeriesViewModel viewModel = (SeriesViewModel) this.first;
        CoroutineScope scope = (CoroutineScope) this.second;
        MutableValue timestamp = (MutableValue) this.third;
        MutableValue pending = (MutableValue) this.fourth;
        list.getClass();
        long longValue = ((Number) timestamp.getValue()).longValue();
        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new SeriesSync(viewModel, list, longValue, null, 1), 3);
        CoroutineLauncher.launch(scope, null, null, new SeriesStateSync(viewModel, timestamp, pending, null, 1), 3);
        return Unit.INSTANCE;
    }

    /**
     * Resets the view model and hides the dialog, then runs the pending action at most once: it is
     * read, invoked if present, and cleared together with pendingItem.
     */
    private final Unit case27(String string) {
        SettingsViewModel2 viewModel = (SettingsViewModel2) this.first;
        MutableValue shown = (MutableValue) this.second;
        MutableValue pendingAction = (MutableValue) this.third;
        MutableValue pendingItem = (MutableValue) this.fourth;
        string.getClass();
        viewModel.reset();
        shown.setValue(Boolean.FALSE);
        Function0 action = (Function0) pendingAction.getValue();
        if (action != null) {
            action.invoke();
        }
        pendingAction.setValue(null);
        pendingItem.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Feeds an animated scroll total to the dispatcher in steps: delta is the animated value minus
     * what has been consumed so far. Example: value 30 with 20 consumed gives delta 10, and a
     * dispatcher that takes all 10 raises consumed to 30.
     */
    private final Unit case28(Object object) {
        FloatHolder consumed = (FloatHolder) this.first;
        ScrollDispatcher dispatcher = (ScrollDispatcher) this.second;
        ScrollSource source = (ScrollSource) this.third;
        StopCondition stopCondition = (StopCondition) this.fourth;
        AnimationRun run = (AnimationRun) object;
        float delta = ((Number) run.value.getValue()).floatValue() - consumed.value;
        if (!RangeChecks.isNearZero(delta)) {
            // Stops the run, without adding to consumed, when the dispatcher leaves a
            // non-negligible part of delta unused.
            if (!RangeChecks.isNearZero(delta - dispatcher.dispatch(source, delta))) {
                run.stop();
                return Unit.INSTANCE;
            }
            consumed.value += delta;
        }
        // The stop condition sees the updated total, including on frames where delta was near
        // zero.
        if ((Boolean) stopCondition.invoke(consumed.value)) {
            run.stop();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same lazy-list registration, using key and content-type adapters over items; the count is
     * items.size() at the time of the call.
     */
    private final Unit case3(Object object) {
        ObservableList items = (ObservableList) this.first;
        ListSettings settings = (ListSettings) this.second;
        ListController controller = (ListController) this.third;
        ListCallbacks callbacks = (ListCallbacks) this.fourth;
        LazyListScope scope = (LazyListScope) object;
        scope.getClass();
        RowKeyLambda keyFunction = new RowKeyLambda(27);
        int size = items.size();
        KeyAdapter key = new KeyAdapter(10, keyFunction, items);
        ContentTypeAdapter contentType = new ContentTypeAdapter(7, items);
        SettingsRowContent content = new SettingsRowContent(items, settings, controller, callbacks, 0);
        ClientConfig itemContent = new ClientConfig(content, true, 2039820996);
        scope.items(size, key, contentType, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * Returns whether a mapping is visible. It is hidden when its key is in hiddenKeys or its
     * number is in hiddenNumbers, but a match in either shown set wins. Example: number 5, key k
     * in hiddenKeys, 5 in shownNumbers gives true. A null key never matches either key set.
     */
    private final Object case4(Object object) {
        Set hiddenKeys = (Set) this.first;
        Set hiddenNumbers = (Set) this.second;
        Set shownNumbers = (Set) this.third;
        Set shownKeys = (Set) this.fourth;
        EpgMapping mapping = (EpgMapping) object;
        mapping.getClass();
        int number = mapping.number;
        String key = mapping.key;
        boolean inHiddenKeys = key != null && hiddenKeys.contains(key);
        boolean inHiddenNumbers = hiddenNumbers.contains(number);
        return !inHiddenKeys && !inHiddenNumbers
                || shownNumbers.contains(Integer.valueOf(number))
                || key != null && shownKeys.contains(key);
    }

    /**
     * Launches the hidden activity only if the signal is not cancelled, passing the result
     * receiver, the BEGIN_SIGN_IN marker and the result's pending intent. If startActivity throws,
     * cancellation is checked again; if the flow is still live, the failure callback is posted on
     * the executor rather than run inline.
     */
    private final Unit case5(Object object) {
        CancellationSignal signal = (CancellationSignal) this.first;
        BeginSignInController controller = (BeginSignInController) this.second;
        Context context = controller.context;
        Executor executor = (Executor) this.third;
        SignInFailureCallback callback = (SignInFailureCallback) this.fourth;
        SignInRequestResult result = (SignInRequestResult) object;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (!CancellationUtils.isCancelled(signal)) {
            Intent intent = new Intent(context, HiddenActivity.class);
            HiddenActivityIntents.prepare(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
            intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CancellationUtils.isCancelled(signal)) {
                    executor.execute(new CallbackRunnable(callback, 7));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sums each placeable's size along the layout's axis; null placeables give a count of 0 and a
     * total of 0. Example: vertical sizes 10 and 20 give 30. The total is added to sizes when that
     * list exists, and counter grows by one per call until it equals expected.size().
     */
    private final Unit case7(Object object) {
        List sizes = (List) this.first;
        IntHolder counter = (IntHolder) this.second;
        List expected = (List) this.third;
        StackLayoutState layoutState = (StackLayoutState) this.fourth;
        PlaceablesSnapshot snapshot = (PlaceablesSnapshot) object;
        SizeList placeables = snapshot.placeables;
        int count = placeables != null ? placeables.count() : 0;
        int total = 0;
        for (int i = 0; i < count; i++) {
            Axis orientation = layoutState.orientation;
            SizeList current = snapshot.placeables;
            // packed size: vertical uses the low 32 bits, otherwise the high 32 bits
            total += (int) (orientation == Axis.Vertical ? (current != null ? current.sizeAt(i) : 0L) & 0xffffffffL
                    : (current != null ? current.sizeAt(i) : 0L) >> 32);
        }
        if (sizes != null) {
            sizes.add(Integer.valueOf(total));
        }
        if (counter.value != expected.size()) {
            counter.value++;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers as many grid items as the first state's list currently holds, passing no key
     * lambda or content type; each item's content reads all four states.
     */
    private final Unit case9(Object object) {
        MutableValue items = (MutableValue) this.first;
        MutableValue secondValue = (MutableValue) this.second;
        MutableValue thirdValue = (MutableValue) this.third;
        MutableValue fourthValue = (MutableValue) this.fourth;
        LazyGridScope scope = (LazyGridScope) object;
        scope.getClass();
        int size = ((List) items.getValue()).size();
        GridItemContent content = new GridItemContent(items, secondValue, thirdValue, fourthValue);
        GridScope.items$default(scope, size, null, null, new ClientConfig(content, true, 1304080769), 14);
        return Unit.INSTANCE;
    }

}
