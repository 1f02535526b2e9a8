/*
 * Runs one of several small coroutine bodies, chosen by caseIndex and applied to the receiver
 * object. The bodies dismiss a tooltip, flush and trim the playlist and EPG caches, read the
 * settings cache, check that a file looks like an M3U playlist, restore a cast channel selection,
 * refresh downloads, request purchase offerings, evict HTTP connections, build a classifier array,
 * or return a stored Result. create copies the instance for a new continuation. invoke calls
 * create and then invokeSuspend on the copy, and invokeSuspend does the work.
 */
package app.core;

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;
import com.revenuecat.purchases.Purchases;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

import okhttp3.OkHttpClient;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import okio.RealBufferedSink;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.compose.material3.TooltipState;
public final class CoroutineTasks extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body. Values 0 to 11 select their own case, and any other value takes the default
     * case, which hands back the receiver as a Result.
     */
    public final int caseIndex;
    /**
     * The object the body acts on. Its required type depends on caseIndex, and create casts it, so
     * a wrong pairing fails with ClassCastException when create runs.
     */
    public final Object receiver;

    public CoroutineTasks(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the case and receiver but binds the new continuation. The default branch
        // writes 12, so any out-of-range index becomes 12 in the copy.
        int i = this.caseIndex;
        Object target = this.receiver;
        switch (i) {
            case 0:
                return new CoroutineTasks((TooltipState) target, continuation, 0);
            case 1:
                return new CoroutineTasks((WorkSpec) target, continuation, 1);
            case 2:
                return new CoroutineTasks((PlaylistCache2) target, continuation, 2);
            case 3:
                return new CoroutineTasks((EpgCache2) target, continuation, 3);
            case 4:
                return new CoroutineTasks((IptvTitanMobileApp) target, continuation, 4);
            case 5:
                return new CoroutineTasks((File) target, continuation, 5);
            case 6:
                return new CoroutineTasks((LiveChannelViewModel) target, continuation, 6);
            case 7:
                return new CoroutineTasks((DownloadsViewModel) target, continuation, 7);
            case 8:
                return new CoroutineTasks((DetailsViewModel) target, continuation, 8);
            case 9:
                return new CoroutineTasks((ChannelSource) target, continuation, 9);
            case 10:
                return new CoroutineTasks((HttpHolder) target, continuation, 10);
            case 11:
                return new CoroutineTasks((ClassifierHolder) target, continuation, 11);
            default:
                return new CoroutineTasks((Result) target, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is only cast, because create ignores it. Cases 2, 3, 5 and 11 and the
        // default case return what invokeSuspend produced; every other case discards that value
        // and returns Unit.
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTasks) create((ConstraintsState) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineTasks) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((CoroutineTasks) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((CoroutineTasks) create((Result) obj, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // Becomes 1 when a cache holds 2000 or more entries, and that starts a trim.
        int trimNeeded = 0;
        switch (i) {
            case 0:
                // Each case rethrows a failure passed in as the resume value before touching its
                // receiver.
                AndroidUtils.throwIfFailure(obj);
                ((TooltipState) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 1:
                AndroidUtils.throwIfFailure(obj);
                int level = BuildConstants.level;
                WorkSpec appLogger = (WorkSpec) this.receiver;
                Logger conversionUtils = Logger.get();
                Objects.toString(appLogger);
                conversionUtils.getClass();
                return Unit.INSTANCE;
            case 2:
                AndroidUtils.throwIfFailure(obj);
                PlaylistCache2 playlistCache2 = (PlaylistCache2) this.receiver;
                // The playlist cache's lock is held for the whole flush and trim. An inactive or
                // already closed cache is left untouched.
                synchronized (playlistCache2.lock) {
                    if (!playlistCache2.active || playlistCache2.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        playlistCache2.flush();
                    } catch (IOException e) {
                        // A failed flush is recorded in writeFailed instead of being thrown, and
                        // the trim check below still runs.
                        playlistCache2.writeFailed = true;
                    }
                    try {
                        // Example: a size of 2000 triggers a trim, while 1999 does not.
                        if (playlistCache2.size >= 2000) {
                            trimNeeded = 1;
                        }
                        if (trimNeeded != 0) {
                            playlistCache2.trim();
                        }
                    } catch (IOException e2) {
                        // A failed trim sets trimFailed and replaces error with a buffered sink
                        // over a new ErrorBuilder.
                        playlistCache2.trimFailed = true;
                        playlistCache2.error = new RealBufferedSink(new ErrorBuilder());
                    }
                }
                return Unit.INSTANCE;
            case 3:
                AndroidUtils.throwIfFailure(obj);
                EpgCache2 epgCache2 = (EpgCache2) this.receiver;
                // Follows the same steps as case 2, but synchronizes on the EPG cache object
                // itself rather than on a separate lock field.
                synchronized (epgCache2) {
                    if (!epgCache2.active || epgCache2.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        epgCache2.flush();
                    } catch (IOException e3) {
                        epgCache2.writeFailed = true;
                    }
                    try {
                        if (epgCache2.size >= 2000) {
                            trimNeeded = 1;
                        }
                        if (trimNeeded != 0) {
                            epgCache2.trim();
                        }
                    } catch (IOException e4) {
                        epgCache2.trimFailed = true;
                        epgCache2.error = new RealBufferedSink(new ErrorBuilder());
                    }
                }
                return Unit.INSTANCE;
            case 4:
                AndroidUtils.throwIfFailure(obj);
                // If the app's settings repository was never set, the uninitialized-property
                // exception is thrown here and then swallowed by the catch below, like any other
                // failure.
                try {
                    SettingsRepository settingsRepository = ((IptvTitanMobileApp) this.receiver).appSettings;
                    if (settingsRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                        throw null;
                    }
                    settingsRepository.getCache();
                } catch (Throwable th) {
                    // Failures here are ignored.
                }
                return Unit.INSTANCE;
            case 5:
                File file = (File) this.receiver;
                AndroidUtils.throwIfFailure(obj);
                try {
                    // Small files are rejected before they are opened. For example, a 30-byte file
                    // yields a Failure whose message is "File too small: 30 bytes".
                    if (file.length() < 50) {
                        return BoxedResult.of(new Failure(new Exception("File too small: " + file.length() + " bytes")));
                    }
                    // Only the first line is read, as UTF-8. The reader is closed on both paths,
                    // through closeFinally when readLine throws.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192);
                    String line;
                    try {
                        line = bufferedReader.readLine();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                    if (line == null) {
                        return BoxedResult.of(new Failure(new Exception("Empty file")));
                    }
                    String strTrim = StringsKt.trim(line).toString();
                    // The trimmed first line must start with #EXTM3U, #EXTINF: or http, ignoring
                    // case. For example, "  #extm3u" passes and "abc" fails.
                    if (!StringsKt.startsWith(strTrim, "#EXTM3U", true) && !StringsKt.startsWith(strTrim, "#EXTINF:", true) && !StringsKt.startsWith(strTrim, "http", true)) {
                        return BoxedResult.of(new Failure(new Exception("Invalid M3U format: doesn't start with #EXTM3U, #EXTINF or URL")));
                    }
                    file.length();
                } catch (Exception e5) {
                    e5.getMessage();
                    return BoxedResult.of(new Failure(e5));
                }
                // Success is a boxed Unit.
                return BoxedResult.of(Unit.INSTANCE);
            case 6:
                AndroidUtils.throwIfFailure(obj);
                LiveChannelViewModel playerViewModel5 = (LiveChannelViewModel) this.receiver;
                CastSessionManager castSessionManager = playerViewModel5.castManager;
                CastingChannelState castingChannelState = castSessionManager.pendingState;
                // A pending cast state is applied only while the cast session reports connected;
                // otherwise it is dropped.
                if (castingChannelState != null) {
                    if (!(Boolean) castSessionManager.connected.getValue()) {
                        castSessionManager.pendingState = null;
                    } else {
                        // Restores the selection from the pending state. It applies the category
                        // index and category id, resets the channel state to -1, sets the channel
                        // id, and then launches a playback action in the view model scope.
                        ChannelUtil.applyCategory(castingChannelState.categoryIndex, playerViewModel5.categoryIndexState, null);
                        playerViewModel5.categoryIdState.setValue(castingChannelState.categoryId);
                        ChannelUtil.applyChannel(-1L, playerViewModel5.channelState, null);
                        playerViewModel5.channelIdState.setValue(castingChannelState.channelId);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel5), null, null, new PlaybackAction(26, playerViewModel5, castingChannelState, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                AndroidUtils.throwIfFailure(obj);
                DownloadsViewModel actionHandler = (DownloadsViewModel) this.receiver;
                // Refreshes at once, then launches a reload action in the view model scope.
                actionHandler.refresh();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(actionHandler), null, null, new ReloadAction(actionHandler, null, 6), 3);
                return Unit.INSTANCE;
            case 8:
                AndroidUtils.throwIfFailure(obj);
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.receiver;
                // Offerings are requested only while no premium state is known, and loading is set
                // true before the request.
                if (detailsViewModel.premiumState.getValue() == null) {
                    detailsViewModel.loading.setValue(Boolean.TRUE);
                    NonNullPair nonNullPair = detailsViewModel.billingRepo;
                    PurchaseCallback purchaseCallback = new PurchaseCallback(detailsViewModel, 0);
                    PurchaseCallback purchaseCallback2 = new PurchaseCallback(detailsViewModel, 1);
                    nonNullPair.getClass();
                    Purchases.Companion companion = Purchases.Companion;
                    if (!companion.isConfigured()) {
                        // When Purchases is not configured, the second callback receives this
                        // exception directly and no offerings request is made.
                        purchaseCallback2.invoke(new IllegalStateException("Google Play Services not available. Subscribe on your phone first, then sign in here."));
                    } else {
                        // Otherwise both callbacks and the billing repo are packed into a
                        // CanvasState and passed to the shared instance's getOfferings.
                        companion.getSharedInstance().getOfferings(new CanvasState(purchaseCallback2, purchaseCallback, nonNullPair, 13));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                AndroidUtils.throwIfFailure(obj);
                // This case does no work beyond rethrowing a failed resume value.
                return Unit.INSTANCE;
            case 10:
                AndroidUtils.throwIfFailure(obj);
                ((OkHttpClient) ((HttpHolder) this.receiver).client.getValue()).connectionPool().evictAll();
                return Unit.INSTANCE;
            case 11:
                AndroidUtils.throwIfFailure(obj);
                ClassifierHolder classifierHolder = (ClassifierHolder) this.receiver;
                // The array built from first and second is stored on the holder and also returned.
                return classifierHolder.result = ArrayOps.create(classifierHolder.first, classifierHolder.second);
            default:
                AndroidUtils.throwIfFailure(obj);
                // Hands back the stored Result unchanged.
                return (Result) this.receiver;
        }
    }
}
