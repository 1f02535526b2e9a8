/*
 * One class holds many unrelated suspend bodies; the field caseId picks which body runs, and the
 * other fields carry the values each body needs. A caller builds an instance with the right
 * constructor, and the coroutine machinery then calls create to copy it for a new receiver. It
 * calls invoke, which calls create and then runs invokeSuspend on the copy. The bodies edit
 * DataStore preferences, launch child coroutines, react to UI state (category resets, auth toasts,
 * search teardown), start ExoPlayer playback or a cast session, clear navigation saved state, and
 * write avatar bytes to disk. Each body reads receiver, so receiver must be set before
 * invokeSuspend runs.
 */
package app.core;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Result.Failure;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Implements Function2 with arity 2 so the coroutine runtime can call it as a two-argument suspend
 * lambda (receiver, continuation); every branch in create, invoke and invokeSuspend dispatches on
 * caseId and casts the generic fields to the types that case's constructor stored.
 */
public final class MediaSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: values 0 through 16 have their own branches, and any other value falls to
     * the default branch, which saves an avatar; the third constructor always sets 17.
     */
    public final int caseId;
    /**
     * Like arg2 and arg3, this is untyped storage whose real type depends on caseId; create and
     * invokeSuspend cast it, so storing the wrong type for a case fails with a ClassCastException
     * only when that case runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For cases 0, 1, 2, 4 and the default, this is the lambda receiver handed to create
     * (MutablePreferences or CoroutineScope). For cases 3 and 5 through 16 it is a captured object
     * fixed when the instance was built, and create copies it forward, ignoring the new receiver.
     */
    public Object receiver;


    /**
     * Used for cases whose receiver arrives later through create; the 2 passed to super is the
     * lambda arity that matches Function2.
     */
    public MediaSuspendTask(int caseId, Object arg1, Object arg2, Object arg3, Continuation continuation) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    /**
     * Used for cases that capture their receiver up front; note the parameter order differs from
     * the first constructor, with receiver first and caseId last.
     */
    public MediaSuspendTask(Object receiver, Object arg1, Object arg2, Object arg3, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    /**
     * Builds the avatar-save body (caseId 17); the key goes into arg2 and the bytes into arg1, the
     * reverse of the parameter order, and create's default branch casts the fields in that same
     * swapped layout.
     */
    public MediaSuspendTask(String key, byte[] bytes, AvatarLoader avatarLoader, Continuation continuation) {
        super(2, continuation);
        this.caseId = 17;
        this.arg2 = key;
        this.arg1 = bytes;
        this.arg3 = avatarLoader;
    }


    @Override
    public final Continuation create(Object newReceiver, Continuation continuation) {
        int i = caseId;
        Object thirdArg = arg3;
        Object firstArg = arg1;
        Object secondArg = arg2;
        switch (i) {
            case 0: {
                MediaSuspendTask task = new MediaSuspendTask(0, (AnalyticsService) firstArg, (String) secondArg, (AnalyticsService.DeviceInfo) thirdArg, continuation);
                task.receiver = newReceiver;
                return task;
            }
            case 1: {
                MediaSuspendTask task = new MediaSuspendTask(1, (ProbeStore) firstArg, (String) secondArg, (MediaInfo2) thirdArg, continuation);
                task.receiver = newReceiver;
                return task;
            }
            case 2: {
                MediaSuspendTask task = new MediaSuspendTask(2, (ChannelBinder) firstArg, (DragHandler) secondArg, (PlaybackSession) thirdArg, continuation);
                task.receiver = newReceiver;
                return task;
            }
            case 3: {
                // Cases 3 and 5 through 16 discard newReceiver and keep this.receiver, because
                // their receiver is captured state rather than the scope the lambda is started in.
                return new MediaSuspendTask((LiveChannelViewModel) this.receiver, (Function0) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 3);
            }
            case 4: {
                MediaSuspendTask task = new MediaSuspendTask(4, (SearchReleasable) firstArg, (MutableValue) secondArg, (SearchSubscription) thirdArg, continuation);
                task.receiver = newReceiver;
                return task;
            }
            case 5: {
                return new MediaSuspendTask((CuratedCategory) this.receiver, (HubViewModel) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 5);
            }
            case 6: {
                return new MediaSuspendTask((SharedStateViewModel) this.receiver, (MutableValue) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 6);
            }
            case 7: {
                return new MediaSuspendTask((AuthUiState) this.receiver, (Context) firstArg, (String) secondArg, (AuthViewModel) thirdArg, continuation, 7);
            }
            case 8: {
                return new MediaSuspendTask((AuthUiState) this.receiver, (Context) firstArg, (AuthViewModel) secondArg, (MutableValue) thirdArg, continuation, 8);
            }
            case 9: {
                return new MediaSuspendTask((MutableValue) this.receiver, (PlayerViewModel3) firstArg, (ExoPlayer) secondArg, (MutableValue) thirdArg, continuation, 9);
            }
            case 10: {
                return new MediaSuspendTask((StateFlags) this.receiver, (VodHomeViewModel) firstArg, (MutableValue) secondArg, (ValueSupplier) thirdArg, continuation, 10);
            }
            case 11: {
                return new MediaSuspendTask((PlayerViewModel6) this.receiver, (Function0) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 11);
            }
            case 12: {
                return new MediaSuspendTask((PlayerViewModel) this.receiver, (MutableValue) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 12);
            }
            case 13: {
                return new MediaSuspendTask((PlayerViewModel2) this.receiver, (MutableValue) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 13);
            }
            case 14: {
                return new MediaSuspendTask((ValueSupplier) this.receiver, (ValueSupplier) firstArg, (ChannelViewModel) secondArg, (NavHostController) thirdArg, continuation, 14);
            }
            case 15: {
                return new MediaSuspendTask((StateFlags) this.receiver, (SeriesViewModel) firstArg, (MutableValue) secondArg, (ValueSupplier) thirdArg, continuation, 15);
            }
            case 16: {
                return new MediaSuspendTask((VlcPlayerViewModel2) this.receiver, (Function0) firstArg, (MutableValue) secondArg, (MutableValue) thirdArg, continuation, 16);
            }
            default: {
                // Any caseId without its own branch lands here and is rebuilt as caseId 17, so an
                // unknown id always becomes an avatar save.
                MediaSuspendTask task = new MediaSuspendTask((String) secondArg, (byte[]) firstArg, (AvatarLoader) thirdArg, continuation);
                task.receiver = newReceiver;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object receiverArg, Object completion) {
        int i = caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((MediaSuspendTask) create((MutablePreferences) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MediaSuspendTask) create((MutablePreferences) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                // Unlike the branches above, this one passes the result through, so a caller of
                // the avatar-save lambda receives TRUE or FALSE.
                return ((MediaSuspendTask) create((CoroutineScope) receiverArg, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseId) {
                case 0: {
                    // Case 0 rewrites one device's stored record while keeping its hevcVeto flag,
                    // so a fresh DeviceInfo from arg3 cannot silently drop a veto that was saved
                    // earlier.
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    AndroidUtils.throwIfFailure(result);
                    String deviceId = (String) this.arg2;
                    // The preference key is derived from the device id through storeForDevice, so
                    // each device has its own JSON record.
                    String stored = preferences.get(((AnalyticsService) this.arg1).storeForDevice(deviceId));
                    boolean booleanValue;
                    if (stored != null) {
                        Object parsed;
                        try {
                            // optBoolean returns false when the key is missing; text that is not a
                            // JSON object throws, and the catch turns that into a Failure so a
                            // corrupt record is treated as no veto rather than aborting the edit.
                            parsed = new JSONObject(stored).optBoolean("hevcVeto", false);
                        } catch (Throwable error) {
                            parsed = new Failure(error);
                        }
                        // Example: stored text {"hevcVeto":true} yields true; stored text "oops"
                        // yields a Failure, which maps to null and then false; no stored text
                        // yields false directly.
                        Boolean hevcVeto = (Boolean) (parsed instanceof Failure ? null : parsed);
                        if (hevcVeto != null) {
                            booleanValue = hevcVeto.booleanValue();
                        } else {
                            booleanValue = false;
                        }
                    } else {
                        booleanValue = false;
                    }
                    // Writes under the same derived key, passing the preserved flag into
                    // copyWithHevcVeto and storing the built object as its string form.
                    preferences.set(((AnalyticsService) this.arg1).storeForDevice(deviceId), AnalyticsService.DeviceInfo.copyWithHevcVeto((AnalyticsService.DeviceInfo) this.arg3, booleanValue, 127).build().toString());
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Case 1 keeps a most-recent-first history of probed URLs with their media
                    // descriptors, capped at 12 entries, in a single preference string.
                    String url = (String) this.arg2;
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    AndroidUtils.throwIfFailure(result);
                    Preferences.Key textKey = ((ProbeStore) this.arg1).store;
                    Object stored;
                    try {
                        String text = (String) preferences.get(textKey);
                        if (text == null) {
                            // A missing preference is treated as an empty JSON array, so the first
                            // probe starts a new history instead of failing.
                            text = "[]";
                        }
                        stored = new JSONArray(text);
                    } catch (Throwable error) {
                        stored = new Failure(error);
                    }
                    JSONArray emptyHistory = new JSONArray();
                    // If the stored text is not a valid JSON array, the old history is discarded
                    // and replaced by an empty one rather than aborting the write.
                    JSONArray history = (JSONArray) (stored instanceof Failure ? emptyHistory : stored);
                    JSONArray updated = new JSONArray();
                    JSONObject entry = new JSONObject().put("url", url);
                    // unused; kept for the static read
                    Set parserKeys = MediaInfoParser.keys;
                    MediaInfo2 mediaInfo = (MediaInfo2) this.arg3;
                    // getClass() is called only to raise a NullPointerException right away if arg3
                    // is null, before any JSON is built.
                    mediaInfo.getClass();
                    JSONObject descriptor = new JSONObject().put("container", mediaInfo.container).put("duration", mediaInfo.duration)
                            .put("bitRate", mediaInfo.bitRate).put("isLive", mediaInfo.isLive).put("isSeekable", mediaInfo.isSeekable);
                    JSONArray tracks = new JSONArray();
                    for (RemoteMediaTrack track : mediaInfo.tracks) {
                        JSONObject trackJson = new JSONObject().put("id", track.id).put("ordinal", track.ordinal)
                                .put("kind", track.kind.name()).put("codec", track.codec).put("codecLevel", track.codecLevel)
                                .put("title", track.title);
                        Object language = track.language;
                        if (language == null) {
                            // org.json's put removes the key when given a plain null, so
                            // JSONObject.NULL is used to keep an explicit "language": null in
                            // every track entry.
                            language = JSONObject.NULL;
                        }
                        tracks.put(trackJson.put("language", language).put("isDefault", track.isDefault).put("isForced", track.isForced)
                                .put("isImageSubtitle", track.isImageSubtitle).put("width", track.width).put("height", track.height)
                                .put("frameRate", track.frameRate).put("bitDepth", track.bitDepth).put("channelCount", track.channelCount)
                                .put("sampleRate", track.sampleRate).put("isHDR", track.isHdr));
                    }
                    String descriptorText = descriptor.put("tracks", tracks).toString();
                    // The descriptor is turned into text and parsed again, so the stored entry
                    // holds its own detached JSONObject.
                    updated.put(entry.put("descriptor", new JSONObject(Objects.requireNonNull(descriptorText))));
                    // The new entry is already at index 0; old entries follow in their stored
                    // order, with any entry for the same URL skipped so each URL appears once.
                    int length = history.length();
                    // The loop stops as soon as the array holds 12 entries. Example: with 15
                    // distinct stored URLs, the new entry plus the first 11 old ones are kept and
                    // the last 4 are dropped; if the same URL sat at index 3 of 12, it is skipped
                    // and the result is still 12.
                    for (int i = 0; i < length && updated.length() < 12; i++) {
                        JSONObject optJSONObject = history.optJSONObject(i);
                        // Array elements that are not objects return null and are dropped; an
                        // entry with no url reads as an empty string and is kept unless the probed
                        // url is also empty.
                        if (optJSONObject != null && !Intrinsics.areEqual(optJSONObject.optString("url"), url)) {
                            updated.put(optJSONObject);
                        }
                    }
                    String updatedText = updated.toString();
                    preferences.getClass();
                    // The whole array is written back as one string, replacing the previous
                    // history.
                    preferences.set(textKey, updatedText);
                    return Unit.INSTANCE;
                }
                case 2: {
                    AndroidUtils.throwIfFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    // UNDISPATCHED makes each child start running on the current thread up to its
                    // first suspension before launch returns, so the drag routine begins before
                    // the playback routine is launched.
                    CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                    ChannelBinder channelBinder = (ChannelBinder) this.arg1;
                    // Both routines are children of the receiver scope, so cancelling that scope
                    // cancels both.
                    CoroutineLauncher.launch(coroutineScope, null, mode, new DragRoutine(channelBinder, (DragHandler) this.arg2, null, 0), 1);
                    PlaybackSession playbackSession = (PlaybackSession) this.arg3;
                    CoroutineLauncher.launch(coroutineScope, null, mode, new PlaybackRoutine(28, channelBinder, playbackSession, null), 1);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Case 3 does two things. When not active, it moves the selection back to the
                    // "all" category. If a request is still pending, it then clears the flag and
                    // runs the callback.
                    MutableValue pendingState = (MutableValue) this.arg3;
                    AndroidUtils.throwIfFailure(result);
                    ValueSupplier activeState = (MutableValue) this.arg2;
                    // The category reset runs only while activeState is false.
                    if (!((Boolean) activeState.getValue()).booleanValue()) {
                        LiveChannelViewModel playerViewModel5 = (LiveChannelViewModel) this.receiver;
                        CategoryIds.INSTANCE.getClass();
                        // parse returns null for an id it cannot split, in which case nothing is
                        // reset; only ids whose second part is "all" trigger the search.
                        ObjectPair parse = CategoryIds.parse((String) playerViewModel5.selectedCategoryState.getValue());
                        if (parse != null && Intrinsics.areEqual(parse.second, "all")) {
                            int foundIndex = -1;
                            int itemIndex = 0;
                            // This is a linear search for the first category whose id is "all";
                            // foundIndex stays -1 if none exists, and then neither the scroll nor
                            // the selection changes.
                            for (CategoryEntry categoryEntry : playerViewModel5.categoryStore.items.getValue()) {
                                if (Intrinsics.areEqual(categoryEntry.getCategoryId(), "all")) {
                                    foundIndex = itemIndex;
                                    break;
                                }
                                itemIndex++;
                            }
                            if (foundIndex >= 0) {
                                ChannelUtil.scrollToIndex(foundIndex, playerViewModel5.listState, null);
                                // The list is scrolled first and then the selection state is set
                                // to the plain "all" id.
                                playerViewModel5.selectedCategoryState.setValue("all");
                            }
                        }
                    }
                    // activeState is read again here rather than reused. The pending flag is
                    // cleared before the callback runs, so if the callback causes this block to
                    // run again, it will not fire a second time.
                    if (((Boolean) pendingState.getValue()).booleanValue() && !((Boolean) activeState.getValue()).booleanValue()) {
                        pendingState.setValue(Boolean.FALSE);
                        ((Function0) this.arg1).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    AndroidUtils.throwIfFailure(result);
                    // Case 4 tears down search only when the query is empty; a non-empty query
                    // leaves the subscription and resources alone.
                    if (((GlobalSearchState) ((MutableValue) this.arg2).getValue()).query.length() == 0) {
                        SearchSubscription subscription = (SearchSubscription) this.arg3;
                        try {
                            // Any error from cancelling is swallowed, so the release below still
                            // runs even if cancellation throws.
                            SearchSubscription.cancel(subscription);
                        } catch (Throwable ignored) {
                        }
                        SearchReleasable releasable = (SearchReleasable) this.arg1;
                        // The releasable may be null, in which case only the cancel happens.
                        if (releasable != null) {
                            ((ReleaseHandle) releasable).release();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    AndroidUtils.throwIfFailure(result);
                    // Case 5 does nothing for a null category. With a key present and a
                    // non-negative revision, it pins a loading entry for that revision and starts
                    // a load; otherwise it only registers the hub.
                    CuratedCategory curatedCategory = (CuratedCategory) this.receiver;
                    if (curatedCategory != null) {
                        HubViewModel hubViewModel = (HubViewModel) this.arg1;
                        MutableValue keyState = (MutableValue) this.arg2;
                        MutableValue revisionState = (MutableValue) this.arg3;
                        if (keyState.getValue() != null && ((Number) revisionState.getValue()).intValue() >= 0) {
                            int intValue = ((Number) revisionState.getValue()).intValue();
                            String buildRevisionKey = HubViewModel.buildRevisionKey(intValue, curatedCategory.id);
                            // An entry already pinned for this revision key means a load was
                            // already started, so the whole block is skipped to avoid starting a
                            // second load.
                            if (!((Map) hubViewModel.getPinnedHubs().getValue()).containsKey(buildRevisionKey)) {
                                Object value;
                                Map mapTrimHubs;
                                HubState hubState;
                                // This compare-and-set loop re-reads the map, trims it, and adds
                                // the new loading entry. It retries if another writer changed the
                                // flow in between, so no concurrent update is lost.
                                do {
                                    value = hubViewModel.getPinnedHubs().getValue();
                                    mapTrimHubs = hubViewModel.trimHubs((Map) value);
                                    hubState = new HubState(126, null, true);
                                } while (!((MutableStateFlow) hubViewModel.getPinnedHubs()).compareAndSet(value, MapBuilder.withEntry(new ObjectPair(buildRevisionKey, hubState), mapTrimHubs)));
                                // A fresh empty set is registered for the key before the load
                                // starts, so the load has a place to record its pending items.
                                hubViewModel.getPendingHubs().put(buildRevisionKey, new LinkedHashSet());
                                hubViewModel.launchHubLoad(curatedCategory, buildRevisionKey, intValue);
                            }
                        } else {
                            hubViewModel.registerHub(curatedCategory);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    AndroidUtils.throwIfFailure(result);
                    MutableValue enabledState = (MutableValue) this.arg1;
                    MutableValue firstChannelsState = (MutableValue) this.arg2;
                    MutableValue secondChannelsState = (MutableValue) this.arg3;
                    // Case 6 rebuilds the set of EPG channel ids from both channel lists; when
                    // disabled, the set stays empty, and publishing that empty list clears the
                    // load state.
                    CollectingSet channelIds = CollectionUtils.newSet();
                    if (((Boolean) enabledState.getValue()).booleanValue()) {
                        Iterator firstIterator = ((List) firstChannelsState.getValue()).iterator();
                        while (firstIterator.hasNext()) {
                            String epgChannelId = ((Channel2) firstIterator.next()).getEpgChannelId();
                            // Channels without an EPG id are skipped rather than added as null.
                            if (epgChannelId != null) {
                                channelIds.add(epgChannelId);
                            }
                        }
                        Iterator secondIterator = ((List) secondChannelsState.getValue()).iterator();
                        while (secondIterator.hasNext()) {
                            String epgChannelId = ((Channel2) secondIterator.next()).getEpgChannelId();
                            if (epgChannelId != null) {
                                channelIds.add(epgChannelId);
                            }
                        }
                    }
                    // distinct removes ids present in both lists, and the result is an immutable
                    // copy, so later changes to the set cannot reach the published value.
                    List ids = ListUtils.immutableCopy(CollectionsKt.distinct(channelIds));
                    MutableStateFlow loadState = ((SharedStateViewModel) this.receiver).loadState;
                    // The flow is written only when the list differs by equality, which avoids a
                    // redundant assignment for the same ids.
                    if (!Intrinsics.areEqual(loadState.getValue(), ids)) {
                        loadState.setValue(ids);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    AndroidUtils.throwIfFailure(result);
                    AuthUiState authUiState = (AuthUiState) this.receiver;
                    // Case 7 shows a short toast (duration 0 is Toast.LENGTH_SHORT) only when the
                    // state flags an error, then resets the auth state so the same error is not
                    // shown again.
                    if (authUiState.showError) {
                        Toast.makeText((Context) this.arg1, (String) this.arg2, 0).show();
                        ((AuthViewModel) this.arg3).resetState();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) this.arg1;
                    AndroidUtils.throwIfFailure(result);
                    AuthUiState authUiState = (AuthUiState) this.receiver;
                    UserMessage cursorUtil = authUiState.errorMessage;
                    // Case 8 reports an error only when a message exists, no operation is in
                    // progress, and the add-account flow is on its method-selection step.
                    if (cursorUtil != null && !authUiState.busy && ((AddAccountStep) ((MutableValue) this.arg3).getValue()) == AddAccountStep.METHOD_SELECTION) {
                        String message;
                        if (cursorUtil instanceof ErrorMessageRes) {
                            ErrorMessageRes errorMessageRes = (ErrorMessageRes) cursorUtil;
                            // A resource message is formatted with its stored arguments, copied
                            // into a new array for the varargs call to getString.
                            message = context.getString(errorMessageRes.resId, Arrays.copyOf(errorMessageRes.args, errorMessageRes.args.length));
                        } else {
                            // Only the two known message types are handled; any other subtype goes
                            // to ExceptionUtil.unreachable and the body returns null.
                            if (!(cursorUtil instanceof ErrorMessage2)) {
                                ExceptionUtil.unreachable();
                                return null;
                            }
                            message = ((ErrorMessage2) cursorUtil).text;
                        }
                        message.getClass();
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(context, message, 1).show();
                        AuthViewModel authViewModel = (AuthViewModel) this.arg2;
                        // After the toast, the current state is copied with a fixed set of fields
                        // changed through the given mask, so the same error is not shown again on
                        // the next run.
                        authViewModel.setState(AuthUiState.copyState(authViewModel.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, false, 1006632959));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    AndroidUtils.throwIfFailure(result);
                    MutableValue requestState = (MutableValue) this.receiver;
                    // Case 9 starts playback only when the request carries a URL and the feature
                    // check returns false; otherwise the player is left untouched.
                    String url = ((PlayRequest) requestState.getValue()).url;
                    if (url != null) {
                        PlayerViewModel3 playerViewModel3 = (PlayerViewModel3) this.arg1;
                        ExoPlayer exoPlayer = (ExoPlayer) this.arg2;
                        MutableValue startedAtState = (MutableValue) this.arg3;
                        if (!playerViewModel3.isFeatureEnabled()) {
                            // The elapsedRealtime clock is used for the start time because it is
                            // monotonic and not affected by wall-clock changes.
                            startedAtState.setValue(SystemClock.elapsedRealtime());
                            MediaItem mediaItem = MediaItem.fromUri(url);
                            ExoPlayer player = exoPlayer;
                            player.getClass();
                            // The item must be set before prepare, and the seek uses the request's
                            // start position, so playback resumes where the request says rather
                            // than at zero.
                            player.setMediaItem(mediaItem);
                            ExoPlayer playerImpl = exoPlayer;
                            playerImpl.prepare();
                            long startPosition = ((PlayRequest) requestState.getValue()).startPosition;
                            exoPlayer.seekTo(startPosition);
                            // setPlayWhenReady(true) makes playback begin by itself as soon as the
                            // player has buffered enough.
                            playerImpl.setPlayWhenReady(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Case 10 returns the VOD screen to the "home" category, but only when both
                    // flags are false and the category is not already "home".
                    VodHomeViewModel vodHomeViewModel = (VodHomeViewModel) this.arg1;
                    AndroidUtils.throwIfFailure(result);
                    StateFlags stateFlags = (StateFlags) this.receiver;
                    if (!stateFlags.primary.getValue().booleanValue() && !stateFlags.secondary.getValue().booleanValue() && !Intrinsics.areEqual((String) ((MutableValue) this.arg2).getValue(), "home")) {
                        vodHomeViewModel.setCategory("home");
                        int foundIndex = -1;
                        int itemIndex = 0;
                        for (VodCategory vodCategory : (List<VodCategory>) ((ValueSupplier) this.arg3).getValue()) {
                            if (Intrinsics.areEqual(vodCategory.getCategoryId(), "home")) {
                                foundIndex = itemIndex;
                                break;
                            }
                            itemIndex++;
                        }
                        // The home category is selected by index only if it exists in the supplied
                        // list; the setCategory call above has already run either way.
                        if (foundIndex >= 0) {
                            MediaDeadMembers.selectSearchItem(vodHomeViewModel, foundIndex);
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Case 11 follows the same two-step pattern as case 3, using this view model's
                    // filter state, source list and selected-index state.
                    MutableValue pendingState = (MutableValue) this.arg3;
                    AndroidUtils.throwIfFailure(result);
                    ValueSupplier activeState = (MutableValue) this.arg2;
                    if (!((Boolean) activeState.getValue()).booleanValue()) {
                        PlayerViewModel6 playerViewModel6 = (PlayerViewModel6) this.receiver;
                        CategoryIds.INSTANCE.getClass();
                        ObjectPair parse = CategoryIds.parse((String) playerViewModel6.filterState.getValue());
                        if (parse != null && Intrinsics.areEqual(parse.second, "all")) {
                            int foundIndex = -1;
                            int itemIndex = 0;
                            for (CategoryEntry categoryEntry : playerViewModel6.sourceListFlow.items.getValue()) {
                                if (Intrinsics.areEqual(categoryEntry.getCategoryId(), "all")) {
                                    foundIndex = itemIndex;
                                    break;
                                }
                                itemIndex++;
                            }
                            if (foundIndex >= 0) {
                                ChannelUtil.scrollToIndex(foundIndex, playerViewModel6.selectedIndex, null);
                                playerViewModel6.filterState.setValue("all");
                            }
                        }
                    }
                    // activeState is re-read, and pending is cleared before the callback runs,
                    // exactly as in case 3.
                    if (((Boolean) pendingState.getValue()).booleanValue() && !((Boolean) activeState.getValue()).booleanValue()) {
                        pendingState.setValue(Boolean.FALSE);
                        ((Function0) this.arg1).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    AndroidUtils.throwIfFailure(result);
                    // Case 12 hands the current movie to a cast session. It returns early unless
                    // it is enabled, a target is set, the target differs from the current one, and
                    // a playlist item exists.
                    if (!((Boolean) ((MutableValue) this.arg1).getValue()).booleanValue()) {
                        return Unit.INSTANCE;
                    }
                    MutableValue targetState = (MutableValue) this.arg2;
                    if (((String) targetState.getValue()) == null) {
                        return Unit.INSTANCE;
                    }
                    MutableValue currentState = (MutableValue) this.arg3;
                    String current = (String) currentState.getValue();
                    String target = (String) targetState.getValue();
                    if (Intrinsics.areEqual(current, target)) {
                        return Unit.INSTANCE;
                    }
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                    Movie movie = playerViewModel.playlistState;
                    if (movie == null) {
                        return Unit.INSTANCE;
                    }
                    String url = playerViewModel.currentUrlState.getValue();
                    if (url != null) {
                        long startPosition;
                        MpvPlayer mpvPlayer = playerViewModel.player;
                        // The live player's position is preferred; without a player, the last
                        // recorded position state is used.
                        if (mpvPlayer != null) {
                            startPosition = mpvPlayer.position;
                        } else {
                            startPosition = ((Number) playerViewModel.positionState.getValue()).longValue();
                        }
                        // A position of zero or less falls back to the stored duration value, so
                        // the cast start point is never taken from an unset position.
                        if (startPosition <= 0) {
                            startPosition = ((Number) playerViewModel.durationState.getValue()).longValue();
                        }
                        MpvPlayer currentPlayer = playerViewModel.player;
                        if (currentPlayer != null) {
                            // The local player is paused before casting starts, so the two do not
                            // play at once.
                            currentPlayer.pause();
                        }
                        CastSessionManager.startCast(playerViewModel.appConfig, url, movie.getNameOrUnknown(), movie.getStreamIcon(), false, startPosition, null, null, null, 452);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Case 13 casts the current series episode under the same guards as case 12,
                    // plus checks that the series and the episode at the current index exist.
                    MutableValue currentState = (MutableValue) this.arg3;
                    MutableValue targetState = (MutableValue) this.arg2;
                    AndroidUtils.throwIfFailure(result);
                    MutableValue enabledState = (MutableValue) this.arg1;
                    if (!((Boolean) enabledState.getValue()).booleanValue() || ((String) targetState.getValue()) == null) {
                        return Unit.INSTANCE;
                    }
                    String current = (String) currentState.getValue();
                    String target = (String) targetState.getValue();
                    if (Intrinsics.areEqual(current, target)) {
                        return Unit.INSTANCE;
                    }
                    // A saved resume position is used only when switching from an existing target;
                    // on the first switch it stays null.
                    boolean hadCurrent = ((String) currentState.getValue()) != null;
                    PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.receiver;
                    Long savedPosition = null;
                    if (hadCurrent) {
                        savedPosition = playerViewModel2.resumePositionReadOnly.getValue();
                    }
                    Series series = playerViewModel2.currentSeries;
                    if (series == null) {
                        return Unit.INSTANCE;
                    }
                    // getOrNull returns null for an index outside the episode list, which ends the
                    // body without casting.
                    Episode episode = CollectionsKt.getOrNull(playerViewModel2.episodes, ((Number) playerViewModel2.episodeIndex.getValue()).intValue());
                    if (episode == null) {
                        return Unit.INSTANCE;
                    }
                    String url = playerViewModel2.currentUrl.getValue();
                    if (url != null) {
                        long positionMs = playerViewModel2.getPositionMs();
                        // Order of preference: the saved position, then the live position if it is
                        // positive, then the stored resume position. Example: no saved value and
                        // positionMs 0 means resumePosition is used.
                        long startPosition = savedPosition != null ? savedPosition.longValue() : positionMs <= 0 ? ((Number) playerViewModel2.resumePosition.getValue()).longValue() : positionMs;
                        MpvPlayer mpvPlayer = playerViewModel2.player;
                        if (mpvPlayer != null) {
                            mpvPlayer.pause();
                        }
                        // The cast title joins the series name with season and episode, e.g. "Name
                        // - S2E5".
                        CastSessionManager.startCast(MediaDeadMembers.castManager(playerViewModel2), url, series.getName() + " - S" + episode.getSeason() + "E" + episode.getEpisodeNum(), series.getCover(), false, startPosition, null, null, null, 452);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ChannelViewModel channelViewModel = (ChannelViewModel) this.arg2;
                    AndroidUtils.throwIfFailure(result);
                    ValueSupplier firstState = (ValueSupplier) this.receiver;
                    // Case 14 needs both captured suppliers to be present and both to hold a
                    // value; if either is missing, nothing changes.
                    Integer first = firstState != null ? (Integer) firstState.getValue() : null;
                    ValueSupplier secondState = (ValueSupplier) this.arg1;
                    Integer second = secondState != null ? (Integer) secondState.getValue() : null;
                    if (first == null || second == null) {
                        return Unit.INSTANCE;
                    }
                    MediaDeadMembers.retryCount(channelViewModel).getClass();
                    // The first value is stored into the view model's retryCount state.
                    MediaDeadMembers.retryCount(channelViewModel).setValue(first);
                    // Only the current back-stack entry's saved state is touched; if there is no
                    // entry or no handle, the keys stay as they are.
                    NavBackStackEntry filterEntryTopFilter = ((NavHostController) this.arg3).getCurrentBackStackEntry();
                    if (filterEntryTopFilter != null) {
                        SavedStateHandle filterState = filterEntryTopFilter.getSavedStateHandle();
                        if (filterState != null) {
                            SavedStateHandle map = filterState;
                            // Each key is removed from the helper's three maps and then from the
                            // handle itself, for both index keys, so none of these places keeps a
                            // value for them.
                            SavedStateFields fieldType = SavedStateFields.of(filterState);
                            ((LinkedHashMap) fieldType.nameMap).remove("lastPlayedDateIndex");
                            ((LinkedHashMap) fieldType.indexMap).remove("lastPlayedDateIndex");
                            ((LinkedHashMap) fieldType.valueMap).remove("lastPlayedDateIndex");
                            if (map.remove("lastPlayedDateIndex") != null) {
                                RuleProvider.throwClassCastError();
                                return null;
                            }
                            ((LinkedHashMap) fieldType.nameMap).remove("lastPlayedProgramIndex");
                            ((LinkedHashMap) fieldType.indexMap).remove("lastPlayedProgramIndex");
                            ((LinkedHashMap) fieldType.valueMap).remove("lastPlayedProgramIndex");
                            if (map.remove("lastPlayedProgramIndex") != null) {
                                RuleProvider.throwClassCastError();
                                return null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Case 15 is the series-screen counterpart of case 10: it returns to "home"
                    // under the same flag checks and selects its index only if found.
                    SeriesViewModel seriesViewModel = (SeriesViewModel) this.arg1;
                    AndroidUtils.throwIfFailure(result);
                    StateFlags stateFlags = (StateFlags) this.receiver;
                    if (!stateFlags.primary.getValue().booleanValue() && !stateFlags.secondary.getValue().booleanValue() && !Intrinsics.areEqual((String) ((MutableValue) this.arg2).getValue(), "home")) {
                        seriesViewModel.setCategory("home");
                        int foundIndex = -1;
                        int itemIndex = 0;
                        for (CategoryDto categoryDto : (List<CategoryDto>) ((ValueSupplier) this.arg3).getValue()) {
                            if (Intrinsics.areEqual(categoryDto.getCategoryId(), "home")) {
                                foundIndex = itemIndex;
                                break;
                            }
                            itemIndex++;
                        }
                        if (foundIndex >= 0) {
                            MediaDeadMembers.onCategorySelected(seriesViewModel, foundIndex);
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Case 16 repeats the pattern of case 3 for the VLC player view model's
                    // category id, category list and channel index state.
                    MutableValue pendingState = (MutableValue) this.arg3;
                    AndroidUtils.throwIfFailure(result);
                    ValueSupplier activeState = (MutableValue) this.arg2;
                    if (!((Boolean) activeState.getValue()).booleanValue()) {
                        VlcPlayerViewModel2 vlcPlayerViewModel2 = (VlcPlayerViewModel2) this.receiver;
                        CategoryIds.INSTANCE.getClass();
                        ObjectPair parse = CategoryIds.parse((String) vlcPlayerViewModel2.categoryIdState.getValue());
                        if (parse != null && Intrinsics.areEqual(parse.second, "all")) {
                            int foundIndex = -1;
                            int itemIndex = 0;
                            for (CategoryEntry categoryEntry : vlcPlayerViewModel2.selectedCategoryFlow.items.getValue()) {
                                if (Intrinsics.areEqual(categoryEntry.getCategoryId(), "all")) {
                                    foundIndex = itemIndex;
                                    break;
                                }
                                itemIndex++;
                            }
                            if (foundIndex >= 0) {
                                ChannelUtil.scrollToIndex(foundIndex, vlcPlayerViewModel2.channelIndexState, null);
                                vlcPlayerViewModel2.categoryIdState.setValue("all");
                            }
                        }
                    }
                    // As in cases 3 and 11, pending is cleared before the callback runs, and it
                    // fires only while still inactive.
                    if (((Boolean) pendingState.getValue()).booleanValue() && !((Boolean) activeState.getValue()).booleanValue()) {
                        pendingState.setValue(Boolean.FALSE);
                        ((Function0) this.arg1).invoke();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The default case saves an avatar image and returns TRUE only if the bytes
                    // were written; every rejected or failed path returns FALSE.
                    AvatarLoader avatarLoader = (AvatarLoader) this.arg3;
                    byte[] bytes = (byte[]) this.arg1;
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    AndroidUtils.throwIfFailure(result);
                    MutableStateFlow counterState = AvatarLoader.initialState;
                    String cacheKey = (String) this.arg2;
                    Object saved;
                    // The key must pass isCacheKey before the bytes are even looked at.
                    if (!ParentalUtils.isCacheKey(cacheKey)) {
                        saved = Boolean.FALSE;
                    } else if (bytes.length == 0 || bytes.length > 65536) {
                        saved = Boolean.FALSE;
                    } else {
                        // The key must equal the key computed from the bytes themselves, so a file
                        // name can only ever hold the content it was derived from.
                        if (ParentalUtils.buildCacheKey(bytes).equals(cacheKey)) {
                            File avatarFile = avatarLoader.avatarFile(cacheKey);
                            if (avatarFile == null) {
                                saved = Boolean.FALSE;
                            } else {
                                Object outcome;
                                try {
                                    // The directory is created first so the write has a parent;
                                    // any exception from mkdirs, the write or the counter update
                                    // becomes a Failure.
                                    avatarLoader.avatarDir().mkdirs();
                                    FilesKt.writeBytes(avatarFile, bytes);
                                    MutableStateFlow counter = AvatarLoader.initialState;
                                    // Bumping the shared counter by one gives observers of
                                    // AvatarLoader.initialState a new value each time an avatar
                                    // file is written.
                                    counter.setValue(new Integer(((Number) counter.getValue()).intValue() + 1));
                                    outcome = Boolean.TRUE;
                                } catch (Throwable error) {
                                    outcome = new Failure(error);
                                }
                                Boolean fallback = Boolean.FALSE;
                                if (outcome instanceof Failure) {
                                    // A failed write is reported as FALSE rather than thrown, so
                                    // callers only ever see a Boolean.
                                    outcome = fallback;
                                }
                                return outcome;
                            }
                        } else {
                            saved = Boolean.FALSE;
                        }
                    }
                    return saved;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a body is rethrown unchanged, whether checked or unchecked,
            // because invokeSuspend cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
