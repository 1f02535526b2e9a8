/*
 * Packs a small unit of work into one Runnable: an integer kind picks which branch of run()
 * executes, and the target and argument objects are cast to whatever types that branch needs. Most
 * branches just forward the argument to a callback on the target. The larger branches classify the
 * active network, merge rendition URIs into a selected set, answer RTSP messages, swap a video
 * surface, and serve one connection of a local HTTP proxy. The proxy works in two steps: kind 22
 * accepts sockets in a loop and wraps each one in a new kind 21 task on the proxy's executor.
 * Wake-lock release works the same way, with kind 23 starting a thread that runs a kind 24 task.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.SparseArray;
import android.view.Surface;

import androidx.media3.ui.PlayerView;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewStartUp;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewStartUp$requestStartUp$1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.io.CloseableKt;
import androidx.media3.common.Format;

/**
 * Instances are immutable once built, so a task can be posted to any executor or handler and run
 * later. The caller must pair a kind with target and argument objects of the types that branch
 * casts to, or run() throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    /**
     * Second operand of the task; its type depends on kind, for example a Socket for kind 21 or an
     * AtomicBoolean for kinds 23 and 24.
     */
    public final Object argument;
    /**
     * Receiver of the work; its type depends on kind, for example a LocalProxy for kind 21 or a
     * ServerSocket for kind 22.
     */
    public final Object target;
    /**
     * Selects the branch of run(); values 0 to 27 have their own cases, and any other value falls
     * to the observer-binding default.
     */
    public final int kind;

    /**
     * Fixes kind at 20, so run() stores the given Format as the player's decoder stats and
     * dispatches analytics event 1017; the marker parameter only keeps this signature apart from
     * the general constructor.
     */
    public TaskRunner(FetchRequest fetchRequest, Format decoderFactory, DefaultConstructorMarker marker) {
        this.kind = 20;
        this.target = fetchRequest;
        this.argument = decoderFactory;
    }

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 14: for each rendition mapping whose source id is already selected and whose target id
     * is not, derives one target URI per variant, registers it, and then marks the target id as
     * selected.
     */
    private final void mergeTrackUris() {
        CoordinatorRef ref = (CoordinatorRef) this.target;
        RenditionUpdate update = (RenditionUpdate) this.argument;
        Canvas2 canvas = (Canvas2) ((StreamCoordinator) ref.coordinator).state;
        canvas.getClass();
        NavigationEntry2 entry = (NavigationEntry2) canvas.entry;
        // The navigation entry must already be prepared; otherwise checkState throws before any id
        // or URI is changed.
        UrlUtils.checkState(entry.prepared);
        FrozenList changes = update.renditionChanges;
        HashSet selectedIds = (HashSet) entry.selectedIds;
        ForwardIterator iterator = changes.listIterator(0);
        while (iterator.hasNext()) {
            RenditionMapping mapping = (RenditionMapping) iterator.next();
            String sourceId = mapping.sourceId;
            RenditionRule rule = mapping.rule;
            String targetId = mapping.targetId;
            // Adding targetId to selectedIds further down means a later mapping with the same
            // target id is skipped, and a mapping whose source id only becomes selected through an
            // earlier mapping in this same list is still handled in order.
            if (selectedIds.contains(sourceId) && !selectedIds.contains(targetId)) {
                // newUris and oldUris are kept parallel, so position i in newUris is the URI
                // derived from position i in oldUris; the registry update below depends on this
                // pairing.
                ListCollector newUris = new ListCollector(4);
                ListCollector oldUris = new ListCollector(4);
                FrozenList variants = (FrozenList) entry.variants;
                FrozenMap overrides = rule.overrides;
                int size = variants.size();
                int index = 0;
                while (index < size) {
                    Object item = variants.get(index);
                    index++;
                    MultiUriHolder holder = (MultiUriHolder) item;
                    Uri uri = (Uri) holder.uriMap.get(sourceId);
                    String variantId = holder.source.id;
                    // Every variant must carry a URI under sourceId, or getClass() on the null
                    // lookup throws NullPointerException.
                    uri.getClass();
                    Uri mappedUri;
                    // A per-variant override in the rule wins over derivation; for example, if
                    // overrides holds variant id "v1", that URI is used as-is and buildUri runs
                    // only for the other variants.
                    if (overrides.containsKey(variantId)) {
                        mappedUri = (Uri) overrides.get(variantId);
                        mappedUri.getClass();
                    } else {
                        mappedUri = NavigationEntry2.buildUri(uri, rule).build();
                    }
                    if (mappedUri != null) {
                        newUris.add(mappedUri);
                        oldUris.add(uri);
                    }
                }
                // The same new and old URI lists are applied to all three rendition groups of the
                // entry.
                NavigationEntry2.dispatchLinks(mapping, (FrozenList) entry.primaryRenditions, newUris, oldUris);
                NavigationEntry2.dispatchLinks(mapping, (FrozenList) entry.secondaryRenditions, newUris, oldUris);
                NavigationEntry2.dispatchLinks(mapping, (FrozenList) entry.tertiaryRenditions, newUris, oldUris);
                selectedIds.add(targetId);
                MenuItemView listener = (MenuItemView) entry.listener;
                EmptyList2 newList = newUris.build();
                EmptyList2 oldList = oldUris.build();
                HashMap entriesByUri = ((UriRegistry) listener.registry).entriesByUri;
                // Both lists were filled in lockstep, so their counts match; the check guards the
                // index-based pairing in the loop below.
                UrlUtils.checkState(newList.count == oldList.count);
                for (int position = 0; position < newList.count; position++) {
                    // Looks up the registry entry of the old URI and makes the new URI resolve to
                    // that same entry. Each old URI must already be registered, or getClass()
                    // throws.
                    UriEntry uriEntry = (UriEntry) entriesByUri.get(oldList.get(position));
                    uriEntry.getClass();
                    Uri uri = (Uri) newList.get(position);
                    uriEntry.owner.urisById.put(targetId, uri);
                    HashMap bindings = uriEntry.bindings;
                    UriBinding binding = (UriBinding) bindings.get(uri);
                    // A new URI gets a fresh binding for targetId. A URI that is already bound
                    // only gains targetId in its id set, so two mappings that produce the same URI
                    // share one binding.
                    if (binding == null) {
                        bindings.put(uri, new UriBinding(uriEntry.context, uri, targetId));
                    } else {
                        binding.ids.add(targetId);
                    }
                    entriesByUri.put(uri, uriEntry);
                }
            }
        }
        // The content state and the call to selectNext run once after all mappings, including when
        // the change list is empty; selectNext receives Long.MIN_VALUE + 1.
        entry.contentState = update.contentState;
        entry.selectNext(-9223372036854775807L);
    }

    /**
     * Kind 21: serves exactly one HTTP request on the accepted socket. It parses the request line
     * and Range header, rebuilds the upstream URL from the path, fetches it with OkHttp, and
     * writes back the status, selected headers and either a rewritten playlist or the raw bytes,
     * then closes the socket.
     */
    private final void serveProxyRequest() {
        LocalProxy proxy = (LocalProxy) this.target;
        Socket socket = (Socket) this.argument;
        socket.getClass();
        proxy.getClass();
        Response response = null;
        Call activeCall = null;
        try {
            try {
                // A 30-second read timeout keeps a silent client from holding a worker thread
                // forever; a timeout surfaces as an exception that the catch below swallows.
                socket.setSoTimeout(30000);
                InputStream inputStream = socket.getInputStream();
                inputStream.getClass();
                Charset charset = TextCharsets.DEFAULT;
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                OutputStream outputStream = socket.getOutputStream();
                String requestLine = reader.readLine();
                // A client that closes before sending a request line gets no reply; the outer
                // finally still closes the socket.
                if (requestLine == null) {
                    return;
                }
                // The request line is split on spaces, so "GET /x HTTP/1.1" yields the target "/x"
                // at index 1; a line with fewer than two parts is dropped without a response.
                List requestParts = StringsKt.split(requestLine, new String[]{" "}, false, 0);
                if (requestParts.size() < 2) {
                    return;
                }
                String requestTarget = (String) requestParts.get(1);
                String range = null;
                // Header lines are read up to the blank line that ends the request head. Only
                // Range is kept, matched case-insensitively and trimmed, and a later Range line
                // replaces an earlier one.
                for (String line = reader.readLine(); line != null && line.length() > 0; line = reader.readLine()) {
                    if (StringsKt.startsWith(line, "Range:", true)) {
                        range = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                    }
                }
                // The query, including its leading '?', is split off here and appended unchanged
                // to the upstream URL, so it never takes part in the segment split.
                int queryStart = StringsKt.indexOf(requestTarget, '?', 0, false);
                String path = queryStart >= 0 ? requestTarget.substring(0, queryStart) : requestTarget;
                String query = queryStart >= 0 ? requestTarget.substring(queryStart) : "";
                // Proxy paths have the form /scheme/host/port/path
                List segments = StringsKt.split(StringsKt.removePrefix(path, "/"), new String[]{"/"}, false, 4);
                if (segments.size() < 3) {
                    outputStream.getClass();
                    byte[] bytes = "HTTP/1.1 400 Bad proxy path\r\nConnection: close\r\n\r\n".getBytes(TextCharsets.DEFAULT);
                    bytes.getClass();
                    outputStream.write(bytes);
                    outputStream.flush();
                    return;
                }
                String scheme = (String) segments.get(0);
                String host = (String) segments.get(1);
                Integer parsedPort = StringsKt.toIntOrNull((String) segments.get(2));
                int upstreamPort = 80;
                int port;
                if (parsedPort != null) {
                    port = parsedPort;
                } else {
                    port = 80;
                }
                // With only three segments the upstream path is "/", so "/http/h/8080" fetches the
                // root of that host.
                String remotePath = segments.size() > 3 ? "/" + segments.get(3) : "/";
                String url = scheme + "://" + host + ":" + port + remotePath + query;
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // Forwarding Range lets the player seek within media through the proxy; the
                // upstream Content-Range is copied back further down.
                if (range != null) {
                    builder.header("Range", range);
                }
                Request request = new Request(builder);
                // Only a playlist URL that differs from the last one requested triggers the reset,
                // so repeated reloads of the same playlist leave running transfers alone.
                if (StringsKt.endsWith(remotePath, ".m3u8", true) && !url.equals(proxy.lastPlaylistUrl)) {
                    // A new playlist was requested: abandon the transfers of the previous one.
                    proxy.lastPlaylistUrl = url;
                    Set calls = proxy.activeCalls;
                    calls.getClass();
                    List pendingCalls;
                    // The set is copied and cleared while its lock is held, and the calls are
                    // cancelled after the lock is released, so cancellation never runs while other
                    // threads are blocked on the set.
                    synchronized (calls) {
                        Set currentCalls = proxy.activeCalls;
                        currentCalls.getClass();
                        pendingCalls = CollectionsKt.toList((Iterable) currentCalls);
                        proxy.activeCalls.clear();
                    }
                    if (!pendingCalls.isEmpty()) {
                        pendingCalls.size();
                        Iterator iterator = pendingCalls.iterator();
                        while (iterator.hasNext()) {
                            ((Call) iterator.next()).cancel();
                        }
                    }
                    // Evicting pooled connections keeps later requests from reusing sockets of the
                    // cancelled transfers.
                    proxy.clientProvider.client().connectionPool().evictAll();
                }
                OkHttpClient client = proxy.clientProvider.client();
                client.getClass();
                RealCall call = new okhttp3.internal.connection.RealCall(client, request, false);
                activeCall = call;
                // The call is registered before execute() so that a playlist switch on another
                // thread can cancel it while it is still waiting for data.
                proxy.activeCalls.add(call);
                response = call.execute();
                HttpUrl requestUrl = response.request().url();
                String upstreamScheme = requestUrl.scheme();
                String upstreamHost = requestUrl.host();
                // The scheme, host and port come from the final request of the response, which can
                // differ from the one sent if OkHttp followed a redirect. When no port is
                // reported, https maps to 443 and anything else stays at 80.
                int urlPort = requestUrl.port();
                if (urlPort == -1) {
                    if (Intrinsics.areEqual(upstreamScheme, "https")) {
                        upstreamPort = 443;
                    }
                } else {
                    upstreamPort = urlPort;
                }
                Intrinsics.areEqual(upstreamHost, host);
                String contentType = response.header("Content-Type");
                boolean isPlaylist;
                // A response counts as a playlist if its Content-Type contains "mpegurl" in any
                // case, or if the request URL without its query ends in ".m3u8".
                if (!StringsKt.contains(contentType == null ? "" : contentType, "mpegurl", true)
                        && !StringsKt.endsWith(StringsKt.substringBefore(url, "?", url), ".m3u8", true)) {
                    isPlaylist = false;
                } else {
                    isPlaylist = true;
                }
                StringBuilder header = new StringBuilder();
                header.append("HTTP/1.1 " + response.code() + " " + response.message() + "\r\n");
                String typeHeader = response.header("Content-Type");
                if (typeHeader != null) {
                    header.append("Content-Type: " + typeHeader + "\r\n");
                }
                String rangeHeader = response.header("Content-Range");
                if (rangeHeader != null) {
                    header.append("Content-Range: " + rangeHeader + "\r\n");
                }
                String acceptRanges = response.header("Accept-Ranges");
                if (acceptRanges != null) {
                    header.append("Accept-Ranges: " + acceptRanges + "\r\n");
                }
                // Content-Length is copied only for raw bodies. A playlist is rewritten before it
                // is sent, so the upstream length would no longer match the bytes written.
                if (!isPlaylist) {
                    String contentLength = response.header("Content-Length");
                    if (contentLength != null) {
                        header.append("Content-Length: " + contentLength + "\r\n");
                    }
                }
                // Every reply says Connection: close because the socket serves a single request
                // and is closed afterwards.
                String headerText = header.append("Connection: close\r\n").append("\r\n").toString();
                Charset responseCharset = TextCharsets.DEFAULT;
                byte[] headerBytes = headerText.getBytes(responseCharset);
                headerBytes.getClass();
                outputStream.write(headerBytes);
                ResponseBody body = response.body();
                if (isPlaylist) {
                    // The whole playlist is read into memory and rewritten with the upstream
                    // scheme, host and port, so the entries it contains can be mapped back onto
                    // the proxy.
                    byte[] playlistBytes = proxy.rewritePlaylist(upstreamPort, body.string(), upstreamScheme, upstreamHost).getBytes(responseCharset);
                    playlistBytes.getClass();
                    outputStream.write(playlistBytes);
                } else {
                    InputStream stream = body.byteStream();
                    try {
                        // Raw bodies are copied in 64 KiB chunks until read returns -1, so media
                        // of any size streams through without being buffered whole.
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable failure) {
                        // On a failure during the copy, the stream is closed with the failure
                        // attached, and the failure is rethrown into the outer catch.
                        CloseableKt.closeFinally(stream, failure);
                        throw failure;
                    }
                    stream.close();
                }
                outputStream.flush();
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null || !StringsKt.contains(message, "Broken pipe", false)) {
                    String message1 = e.getMessage();
                    if (message1 == null || !StringsKt.contains(message1, "Connection reset", false)) {
                        e.getMessage();
                    }
                }
            } finally {
                // The call is removed from the active set and the response is closed whether or
                // not the request succeeded, so a later playlist switch never cancels a finished
                // call.
                if (activeCall != null) {
                    proxy.activeCalls.remove(activeCall);
                }
                if (response != null) {
                    response.close();
                }
            }
        } finally {
            try {
                // The socket is always closed last; an error on close is ignored because the
                // connection is already finished.
                socket.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Kind 23: when the flag is set, release is moved to a new named thread that runs a kind 24
     * task with the same request and flag, so the calling thread is never blocked on the lock or
     * the release.
     */
    private final void acquireWakeLockAsync() {
        WakeLockSession session = (WakeLockSession) this.target;
        AtomicBoolean flag = (AtomicBoolean) this.argument;
        FetchRequest fetchRequest = (FetchRequest) session.manager;
        if (flag.get()) {
            new Thread(new TaskRunner(24, fetchRequest, flag), "ExoPlayer:WakeLockManager").start();
        }
    }

    /**
     * Kind 24: the flag is checked again while holding the request's monitor, so a release queued
     * earlier does nothing if the flag was cleared in the meantime. A missing wake lock is
     * skipped.
     */
    private final void releaseWakeLock() {
        FetchRequest fetchRequest = (FetchRequest) this.target;
        AtomicBoolean flag = (AtomicBoolean) this.argument;
        synchronized (fetchRequest) {
            if (flag.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) fetchRequest.value;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Kind 27: passes the start-up result to the paywall web view's start-up callback.
     */
    private final void deliverStartUpResult() {
        PaywallWebViewStartUp$requestStartUp$1 callback = (PaywallWebViewStartUp$requestStartUp$1) this.target;
        callback.onResult((StartUpResult) this.argument);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument to the types it expects; a kind outside 0 to 27 goes
        // to the default observer-binding case.
        switch (this.kind) {
            case 0:
                ((ValueConsumer) this.target).accept((ConsumedValue) this.argument);
                return;
            case 1:
                {
                    // Kind 1: registers a connectivity-change receiver on the given context,
                    // wrapping the monitor in a kind 5 ReceiverTask; from then on that receiver
                    // drives kind 2 work.
                    NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.target;
                    Context context = (Context) this.argument;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new ReceiverTask(monitor, 5), intentFilter);
                    return;
                }
            case 2:
                {
                    // Kind 2: maps the active network to a small type code and reports it to the
                    // monitor that owns the receiver.
                    ReceiverTask receiverTask = (ReceiverTask) this.target;
                    Context context = (Context) this.argument;
                    NetworkTypeMonitor monitor = (NetworkTypeMonitor) receiverTask.owner;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // The code stays 0 when there is no connectivity service or when the query
                    // throws SecurityException.
                    int networkType = 0;
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = null;
                        boolean permitted = true;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            permitted = false;
                        }
                        if (permitted) {
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                            } else {
                                int type = activeNetworkInfo.getType();
                                // The platform's connection types 0, 4 and 5 are classified by
                                // subtype below, 1, 6 and 9 get their own codes, and every other
                                // type gives 8.
                                if (type == 1) {
                                    networkType = 2;
                                } else if (type == 6) {
                                    networkType = 5;
                                } else if (type == 9) {
                                    networkType = 7;
                                } else if (type != 0 && type != 4 && type != 5) {
                                    networkType = 8;
                                } else {
                                    // Mobile connections are classified by their subtype.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 gives 9 only from API 29; on older
                                            // releases it gives 0. Subtypes not listed give 6.
                                            networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // From API 31, code 5 is not reported directly; the monitor instead listens to
                    // telephony state. For example, a mobile connection with subtype 13 gives 5
                    // and takes that path, while on API 30 the same connection calls
                    // updateNetworkType(5).
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        PipUtils.listenTelephonyState(context, monitor);
                    } else {
                        monitor.updateNetworkType(networkType);
                    }
                    return;
                }
            case 3:
                ((ResultSink) this.target).complete((PendingResult) this.argument, Unit.INSTANCE);
                return;
            case 4:
                // Kind 4: runs the paywall web view start-up with the given context and executor.
                PaywallWebViewStartUp.c((Context) this.target, (Executor) this.argument);
                return;
            case 5:
                {
                    // Kind 5: passes the bitmap to the player view.
                    PlayerView playerView = (PlayerView) this.target;
                    Bitmap bitmap = (Bitmap) this.argument;
                    int unusedConstant = PlayerView.e0;
                    playerView.d(bitmap);
                    return;
                }
            case 6:
                {
                    // Kind 6: under the processor's lock, reports the work reference to each
                    // listener with false, in list order.
                    WorkProcessor processor = (WorkProcessor) this.target;
                    WorkRef workRef = (WorkRef) this.argument;
                    synchronized (processor.lock) {
                        ArrayList listeners = processor.listeners;
                        int size = listeners.size();
                        int index = 0;
                        while (index < size) {
                            Object listener = listeners.get(index);
                            // The listener list is read while the lock is held, so it cannot
                            // change while the reports are sent.
                            index++;
                            ((CompletionListener) listener).onExecuted(workRef, false);
                        }
                    }
                    return;
                }
            case 7:
                ((ExtractorSink) this.target).onSeekIndex((SeekIndex) this.argument);
                return;
            case 8:
                {
                    // Kind 8: restarts streams after a reachability change, but only while the
                    // coordinator is started.
                    StreamCoordinator coordinator = (StreamCoordinator) this.target;
                    Reachability reachability = (Reachability) this.argument;
                    OnlineStatus status = (OnlineStatus) coordinator.state;
                    // The restart is skipped when the change agrees with the current status:
                    // REACHABLE while the status ordinal is 2, or UNREACHABLE while it is 3. Any
                    // other pairing while started restarts the streams.
                    if ((!reachability.equals(Reachability.REACHABLE) || !MiscOps.sameOrdinal(status.state, 2))
                            && ((!reachability.equals(Reachability.UNREACHABLE) || !MiscOps.sameOrdinal(status.state, 3)) && coordinator.started)) {
                        DebugLog.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                        coordinator.restartStreams();
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9: triggers one upload at the highest urgency for the task's transport
                    // context.
                    UploadTask uploadTask = (UploadTask) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    try {
                        TransportHolder holder = uploadTask.transport;
                        UrgencyLevel urgency = UrgencyLevel.HIGHEST;
                        DeliveryContext context = ((DeliveryContext) holder.context).withUrgency(urgency);
                        DeliveryRuntime.getInstance().uploader.upload(context, 1);
                    } catch (Exception e) {
                    }
                    // Any Exception from the upload is swallowed, so the latch is still counted
                    // down and a thread waiting on it is released.
                    countDownLatch.countDown();
                    return;
                }
            case 10:
                ((FontCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 11:
                ((ResultCallback) this.target).onResult((CallbackResult) this.argument);
                return;
            case 12:
                {
                    // Kind 12: handles one RTSP message given as its lines. A response is matched
                    // to its pending request by CSeq and acted on by status and method; a request
                    // from the server is answered with 405.
                    ResponseRouter router = (ResponseRouter) this.target;
                    List lines = (FrozenList) this.argument;
                    RtspSession session = (RtspSession) router.client;
                    session.getClass();
                    PlaybackOptions sender = session.sender;
                    SparseArray pendingRequests = session.pendingRequests;
                    Pattern statusPattern = RtspMessages.STATUS_LINE;
                    if (statusPattern.matcher((CharSequence) lines.get(0)).matches()) {
                        Matcher matcher = statusPattern.matcher((CharSequence) lines.get(0));
                        UrlUtils.checkArgument(matcher.matches());
                        String statusText = matcher.group(1);
                        statusText.getClass();
                        int status = Integer.parseInt(statusText);
                        // Headers are the lines between the start line and the first empty line,
                        // and the body is the remaining lines joined with the separator. A message
                        // without an empty line after its start line fails checkArgument.
                        int blankIndex = lines.indexOf("");
                        UrlUtils.checkArgument(blankIndex > 0);
                        List headerLines = lines.subList(1, blankIndex);
                        HeaderBuilder headerBuilder = new HeaderBuilder(7);
                        headerBuilder.addLines(headerLines);
                        RtspHeaderSet headers = new RtspHeaderSet(headerBuilder);
                        String separator = RtspMessages.SEPARATOR;
                        LineJoiner joiner = new LineJoiner(separator, 10);
                        blankIndex++;
                        String body = joiner.join(lines.subList(blankIndex, lines.size()));
                        // CSeq is mandatory; without it, getClass() throws NullPointerException,
                        // and a non-numeric value makes parseInt throw.
                        String sequenceText = headers.get("CSeq");
                        sequenceText.getClass();
                        int sequence = Integer.parseInt(sequenceText);
                        SessionListener listener = session.listener;
                        PendingRequest request = (PendingRequest) pendingRequests.get(sequence);
                        // A response whose CSeq has no pending request is ignored. A matched
                        // request is removed first, so a duplicate response with the same CSeq is
                        // ignored too.
                        if (request != null) {
                            pendingRequests.remove(sequence);
                            int method = request.method;
                            Exception failure;
                            // Returns inside this try skip the dispatchError below; that call is
                            // reached only when parsing throws AudioFormatException or
                            // IllegalArgumentException.
                            try {
                                if (status != 200) {
                                    if (status != 401) {
                                        if (status != 461) {
                                            // Any status other than 200, 301, 302, 401 and 461
                                            // fails the session with a message made of the method
                                            // name and status.
                                            if (status != 301 && status != 302) {
                                                session.dispatchError(new PlaybackFailure(RtspMessages.methodName(method) + " " + status));
                                                return;
                                            }
                                            // On a redirect the state goes back to 0 unless it is
                                            // -1. The session then adopts the Location URI,
                                            // updates its user info if that URI carries any, and
                                            // sends method 2 with Accept: application/sdp to the
                                            // new URI.
                                            if (session.state != -1) {
                                                session.state = 0;
                                            }
                                            String location = headers.get("Location");
                                            if (location == null) {
                                                listener.onError("Redirection without new location.", null);
                                                return;
                                            }
                                            session.uri = Uri.parse(location);
                                            UserInfo userInfo = RtspMessages.parseUserInfo(session.uri);
                                            if (userInfo != null) {
                                                session.userInfo = userInfo;
                                            }
                                            Uri uri = session.uri;
                                            String sessionId = session.sessionId;
                                            sender.getClass();
                                            sender.sendMessage(sender.createRequest(2, sessionId, FrozenMap.ofEntries(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                        String message = RtspMessages.methodName(method) + " " + status;
                                        String transport = request.headers.get("Transport");
                                        transport.getClass();
                                        // A 461 for method 10 whose own Transport header lacks
                                        // "TCP" becomes a TransportFailure, which lets the caller
                                        // tell this case apart. Any other 461 is a plain
                                        // PlaybackFailure.
                                        session.dispatchError(method == 10 && !transport.contains("TCP") ? new TransportFailure(message) : new PlaybackFailure(message));
                                        return;
                                    }
                                    // Authentication is retried only once: it needs user info, and
                                    // it is skipped once authAttempted is set. A second 401
                                    // therefore fails the session.
                                    if (session.userInfo != null && !session.authAttempted) {
                                        FrozenList authHeaders = headers.entries.getAll(RtspHeaderSet.normalize("WWW-Authenticate"));
                                        if (authHeaders.isEmpty()) {
                                            throw AudioFormatException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Auth headers are parsed in order until one parses to
                                        // kind 2. If none does, authInfo keeps the last parsed
                                        // header.
                                        for (int index = 0; index < authHeaders.size() && (session.authInfo = RtspMessages.parseAuthHeader((String) authHeaders.get(index))).kind != 2; index++) {
                                        }
                                        sender.resendWithAuth();
                                        session.authAttempted = true;
                                        return;
                                    }
                                    session.dispatchError(new PlaybackFailure(RtspMessages.methodName(method) + " " + status));
                                    return;
                                }
                                // After a 200, the methods listed first need no further action,
                                // and an unknown method number throws IllegalStateException.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;
                                    case 2:
                                        // Method 2 carries an SDP body, which is parsed and passed
                                        // on together with the headers.
                                        router.onDescribeResponse(new ResponseRouter(16, headers, SdpParser.parse(body)));
                                        return;
                                    case 4:
                                        {
                                            List publicMethods = FrozenList.copyOf(RtspMessages.parsePublicMethods(headers.get("Public")));
                                            // The Public reply matters only before the keep-alive
                                            // exists. If the server lists methods and method 2 is
                                            // not among them, setup stops with "DESCRIBE not
                                            // supported."; an empty list is treated as no
                                            // restriction and method 2 is sent.
                                            if (session.keepAlive != null) {
                                                return;
                                            }
                                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                                listener.onError("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            Uri uri = session.uri;
                                            String sessionId = session.sessionId;
                                            sender.getClass();
                                            sender.sendMessage(sender.createRequest(2, sessionId, FrozenMap.ofEntries(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                    case 5:
                                        router.onStateResponse();
                                        return;
                                    case 6:
                                        {
                                            String rangeHeader = headers.get("Range");
                                            // A missing Range header falls back to the default
                                            // timing range. A malformed or missing RTP-Info header
                                            // gives an empty track list instead of failing the
                                            // session.
                                            TimingRange timing = rangeHeader == null ? TimingRange.DEFAULT : TimingRange.parse(rangeHeader);
                                            EmptyList2 trackInfo;
                                            try {
                                                String rtpInfo = headers.get("RTP-Info");
                                                if (rtpInfo == null) {
                                                    ForwardIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                                    trackInfo = EmptyList2.EMPTY;
                                                } else {
                                                    trackInfo = RtpInfoEntry.parseRtpInfo(session.uri, rtpInfo);
                                                }
                                            } catch (AudioFormatException e) {
                                                ForwardIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                                trackInfo = EmptyList2.EMPTY;
                                            }
                                            FrozenList trackInfoList = FrozenList.copyOf(trackInfo);
                                            int state = session.state;
                                            // This response is valid only in state 1 or 2, and it
                                            // moves the session to state 2.
                                            UrlUtils.checkState(state == 1 || state == 2);
                                            session.state = 2;
                                            if (session.keepAlive == null) {
                                                // Keep-alive runs at half the session timeout; for
                                                // example a 60000 ms timeout posts it every 30000
                                                // ms. It is created once and scheduled only if it is
                                                // not scheduled already.
                                                long intervalMs = session.sessionTimeoutMs / 2L;
                                                KeepAliveTask keepAlive = new KeepAliveTask(session, intervalMs);
                                                session.keepAlive = keepAlive;
                                                if (!keepAlive.scheduled) {
                                                    keepAlive.scheduled = true;
                                                    keepAlive.handler.postDelayed(keepAlive, intervalMs);
                                                }
                                            }
                                            // Clears the pending seek position to Long.MIN_VALUE +
                                            // 1 before reporting the start time in microseconds
                                            // and the track info.
                                            session.pendingSeekPositionUs = -9223372036854775807L;
                                            session.playbackListener.onPlaybackResponse(MediaUtil.msToUs(timing.startMs), trackInfoList);
                                            return;
                                        }
                                    case 10:
                                        {
                                            String sessionHeaderText = headers.get("Session");
                                            String transport = headers.get("Transport");
                                            // Both Session and Transport headers are required;
                                            // without either, the response is treated as malformed
                                            // and the session fails through the catch below.
                                            if (sessionHeaderText == null || transport == null) {
                                                throw AudioFormatException.malformed("Missing mandatory session or transport header", null);
                                            }
                                            SessionHeader sessionHeader = RtspMessages.parseSession(sessionHeaderText);
                                            // State -1 is terminal here: checkState throws instead
                                            // of reviving the session to state 1.
                                            UrlUtils.checkState(session.state != -1);
                                            session.state = 1;
                                            session.sessionId = (String) sessionHeader.id;
                                            session.sessionTimeoutMs = sessionHeader.timeoutMs;
                                            session.continueSetup();
                                            return;
                                        }
                                    default:
                                        throw new IllegalStateException();
                                }
                            } catch (AudioFormatException e) {
                                failure = e;
                            } catch (IllegalArgumentException e) {
                                failure = e;
                            }
                            session.dispatchError(new PlaybackFailure(failure));
                        }
                    } else {
                        // Requests sent by the server are answered with 405.
                        Matcher matcher = RtspMessages.REQUEST_LINE.matcher((CharSequence) lines.get(0));
                        // A start line that matches neither pattern fails checkArgument with
                        // IllegalArgumentException, which is not caught in this branch.
                        UrlUtils.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        methodText.getClass();
                        // Method, URI and body are parsed only so that malformed requests throw;
                        // the reply is 405 for every request.
                        RtspMessages.parseMethod(methodText);
                        String uriText = matcher.group(2);
                        uriText.getClass();
                        Uri.parse(uriText);
                        int blankIndex = lines.indexOf("");
                        UrlUtils.checkArgument(blankIndex > 0);
                        List headerLines = lines.subList(1, blankIndex);
                        HeaderBuilder headerBuilder = new HeaderBuilder(7);
                        headerBuilder.addLines(headerLines);
                        RtspHeaderSet headers = new RtspHeaderSet(headerBuilder);
                        String separator = RtspMessages.SEPARATOR;
                        new LineJoiner(separator, 10).join(lines.subList(blankIndex + 1, lines.size()));
                        String sequenceText = headers.get("CSeq");
                        sequenceText.getClass();
                        int sequence = Integer.parseInt(sequenceText);
                        RtspSession owner = (RtspSession) sender.secondary;
                        // The reply carries the current session id and echoes the request's CSeq,
                        // and it must contain a CSeq header before it is formatted.
                        HeaderBuilder replyBuilder = new HeaderBuilder(owner.sessionId, sequence);
                        PlaybackOptions reply = new PlaybackOptions(405, new RtspHeaderSet(replyBuilder), "");
                        RtspHeaderSet replyHeaders = (RtspHeaderSet) reply.primary;
                        int code = reply.number;
                        UrlUtils.checkArgument(replyHeaders.get("CSeq") != null);
                        ListCollector collector = new ListCollector(4);
                        String reason;
                        // Maps the status code to its reason phrase. Only these codes can be
                        // formatted; any other code reaches Failures.fail().
                        switch (code) {
                            case 200:
                                reason = "OK";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            default:
                                reason = null;
                                break;
                        }
                        EmptyList2 replyLines;
                        if (reason == null) {
                            Failures.fail();
                            replyLines = null;
                        } else {
                            String label = MediaUtil.LABEL;
                            Locale locale = Locale.US;
                            // The reply is the status line, one "name: value" line per header
                            // value, an empty line, then the body, which is empty for this 405.
                            collector.add("RTSP/1.0 " + code + " " + reason);
                            HeaderMultimap headerMap = replyHeaders.entries;
                            Iterator iterator = headerMap.map.keySet().keyIterator();
                            while (iterator.hasNext()) {
                                String name = (String) iterator.next();
                                FrozenList values = headerMap.getAll(name);
                                for (int index = 0; index < values.size(); index++) {
                                    Object[] formatArgs = {name, values.get(index)};
                                    collector.add(String.format(Locale.US, "%s: %s", formatArgs));
                                }
                            }
                            collector.add("");
                            collector.add((String) reply.secondary);
                            replyLines = collector.build();
                        }
                        owner.messageChannel.send(replyLines);
                        int lastSequence = sender.number;
                        // Raises sender.number to at least one past the server's CSeq; for
                        // example, a server CSeq of 7 with number 5 gives 8, while number 9 stays
                        // 9.
                        sequence++;
                        sender.number = Math.max(lastSequence, sequence);
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13: wraps the new texture in a Surface, publishes both on the relay,
                    // points every listening player at it, and only then releases the old texture
                    // and surface.
                    SurfaceRelay relay = (SurfaceRelay) this.target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                    int unusedMode = SurfaceRelay.DEFAULT_MODE;
                    SurfaceTexture oldTexture = relay.texture;
                    Surface oldSurface = relay.surface;
                    Surface surface = new Surface(surfaceTexture);
                    relay.texture = surfaceTexture;
                    relay.surface = surface;
                    // The copy-on-write list lets listeners be added or removed while this loop
                    // iterates.
                    for (PlayerBridge bridge : (CopyOnWriteArrayList<PlayerBridge>) relay.listeners) {
                        bridge.player.setVideoSurface(surface);
                    }
                    // The old objects are released after the players have switched, so no player
                    // is left on a released surface. On the first call both are null and nothing
                    // is released.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 14:
                // Kind 14.
                mergeTrackUris();
                return;
            case 15:
                {
                    // Kind 15: runs the wrapped runnable and then returns a permit to the runner's
                    // semaphore.
                    SerialRunner serialRunner = (SerialRunner) this.target;
                    try {
                        ((Runnable) this.argument).run();
                    } finally {
                        ((Semaphore) serialRunner.permits).release();
                    }
                    return;
                }
            case 16:
                {
                    // Kind 16: forwards the event to the delegate with code 3.
                    EventForwarder forwarder = (EventForwarder) this.target;
                    PendingEvent event = (PendingEvent) this.argument;
                    ((FetchRequest) forwarder.delegate).dispatch(event, 3);
                    return;
                }
            case 17:
                {
                    // Kind 17: runs the runnable, and the finally block signals completion even if
                    // it throws, so a waiter is never left blocked.
                    Runnable runnable = (Runnable) this.target;
                    CompletionSignal signal = (CompletionSignal) this.argument;
                    try {
                        runnable.run();
                    } finally {
                        signal.signal();
                    }
                    return;
                }
            case 18:
                {
                    // Kind 18: hands the playback attributes to the player's attributes handler.
                    FetchRequest fetchRequest = (FetchRequest) this.target;
                    PlaybackAttributes attributes = (PlaybackAttributes) this.argument;
                    PlayerCallback callback = (PlayerCallback) fetchRequest.value;
                    String label = MediaUtil.LABEL;
                    ((PlayerBridge) callback).player.attributesHandler.onAttributes(attributes);
                    return;
                }
            case 19:
                {
                    // Kind 19: stores the frame size on the player before sending event 25, so
                    // listeners that read the player see the new size.
                    FetchRequest fetchRequest = (FetchRequest) this.target;
                    FrameSize frameSize = (FrameSize) this.argument;
                    PlayerCallback callback = (PlayerCallback) fetchRequest.value;
                    String label = MediaUtil.LABEL;
                    PlayerState playerState = ((PlayerBridge) callback).player;
                    playerState.frameSize = frameSize;
                    playerState.listenerSet.sendEvent(25, new ConsumerAction(frameSize));
                    return;
                }
            case 20:
                {
                    // Kind 20: stores the decoder format on the player before dispatching
                    // analytics event 1017 at the current event time.
                    FetchRequest fetchRequest = (FetchRequest) this.target;
                    Format decoderFactory = (Format) this.argument;
                    PlayerCallback callback = (PlayerCallback) fetchRequest.value;
                    String label = MediaUtil.LABEL;
                    PlayerState playerState = ((PlayerBridge) callback).player;
                    playerState.decoderStats = decoderFactory;
                    AnalyticsDispatcher analytics = playerState.analytics;
                    analytics.dispatch(analytics.eventTime(), 1017, new EventAction(1));
                    return;
                }
            case 21:
                // Kind 21.
                serveProxyRequest();
                return;
            case 22:
                {
                    // Kind 22: accept loop of the local proxy. Each accepted socket is served by a
                    // separate kind 21 task on the proxy's executor, so a slow client does not
                    // block further accepts.
                    ServerSocket serverSocket = (ServerSocket) this.target;
                    LocalProxy proxy = (LocalProxy) this.argument;
                    while (!serverSocket.isClosed()) {
                        try {
                            Socket socket = serverSocket.accept();
                            proxy.executor.execute(new TaskRunner(21, proxy, socket));
                        } catch (Exception e) {
                            return;
                        }
                    }
                    return;
                }
            case 23:
                // Kind 23.
                acquireWakeLockAsync();
                return;
            case 24:
                // Kind 24.
                releaseWakeLock();
                return;
            case 25:
                ((PaywallWebViewStartUp$requestStartUp$1) this.target).onError((StartUpError) this.argument);
                return;
            case 26:
                ((StartUpHandler) this.target).handle((StartUpEvent) this.argument);
                return;
            case 27:
                // Kind 27.
                deliverStartUpResult();
                return;
            default:
                {
                    // Any other kind: attaches the binding as an observer of the source, unless
                    // the binding was disposed before this task ran. In that case nothing is
                    // registered.
                    ObserverBinding binding = (ObserverBinding) this.target;
                    ObservableSource source = (ObservableSource) this.argument;
                    if (!binding.disposed) {
                        binding.observable = source;
                        source.addObserver(binding);
                    }
                    return;
                }
        }
    }
}
