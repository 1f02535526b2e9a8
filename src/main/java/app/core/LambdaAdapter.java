/*
 * One Kotlin function reference whose invoke runs one of seventeen actions, chosen by switchId, on
 * the receiver held by FunctionReferenceImpl. Cases 0 to 15 each cast that receiver to their own
 * type, and any other switchId falls to the database shutdown branch. The actions cover
 * content-capture setup, thread checks, focus-event dispatch, view-model resets and login-form
 * validation that ends by launching a coroutine in the view model's scope. A throwable that
 * escapes any case is rethrown unchanged.
 */
package app.core;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

import okhttp3.HttpUrl;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.room.RoomDatabase;

public final class LambdaAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Set once at construction. It must match the receiver's type, or the cast in the chosen
     * branch throws ClassCastException.
     */
    public final int switchId;

    public LambdaAdapter(int arity, Object receiver, Class owner, String name, String desc, int flags, int switchId) {
        // The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver
        // that invoke reads.
        super(arity, receiver, owner, name, desc, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        try {
            // Each action with no value to give returns this shared Unit.
            Unit unit = Unit.INSTANCE;
            switch (this.switchId) {
                case 0:
                    Object receiver = this.receiver;
                    View view = (View) receiver;
                    // holder stays null below API 29 or when the view has no session, so callers
                    // must handle a null result.
                    CaptureSessionHolder holder = null;
                    int sdk = Build.VERSION.SDK_INT;
                    // The enable step needs API 30 but the session lookup only needs API 29, so on
                    // API 29 a holder can come back without enabling.
                    if (sdk >= 30) {
                        ContentCaptureApi30.enable(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                        if (session != null) {
                            holder = new CaptureSessionHolder(session, view);
                        }
                    }
                    return holder;
                case 1:
                    ((Runnable) this.receiver).run();
                    return unit;
                case 2:
                    String name = Thread.currentThread().getName();
                    // A case-sensitive substring test on the current thread's name; true only
                    // inside threads whose name contains this prefix.
                    return StringsKt.contains(name, "Firebase Background Thread #", false);
                case 3:
                    String name2 = Thread.currentThread().getName();
                    // The same test, for the blocking pool's name prefix.
                    return StringsKt.contains(name2, "Firebase Blocking Thread #", false);
                case 4:
                    // True whenever the caller is not on the main looper's thread.
                    return !Looper.getMainLooper().isCurrentThread();
                case 5:
                    return ((ContextMenuSource) this.receiver).current();
                case 6:
                    Object receiver2 = this.receiver;
                    FocusInvalidationTracker tracker = (FocusInvalidationTracker) receiver2;
                    NodeSet targetNodes = tracker.targetNodes;
                    NodeSet eventNodes = tracker.eventNodes;
                    // Inactive is the state given to every event node not reached through the
                    // focused node.
                    FocusState inactive = FocusStateImpl.Inactive;
                    FocusOwner owner = tracker.owner;
                    ClickEvent active = owner.activeTarget();
                    // With no active target, every event node in the set is told it is inactive.
                    if (active == null) {
                        // Visit every occupied slot of the set's metadata words.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // The last metadata word is not scanned. Example: three words give length
                        // 1, so words 0 and 1 are visited.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long word = metadata[i2];
                                // A word that fails this mask test has no slot to visit and is
                                // skipped as a whole.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Slots per word are 8 before the last scanned word and 7 on
                                    // it, because (~(i2 - length)) >>> 31 is 1 only when i2 equals
                                    // length.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A byte below 128 marks a filled slot, whose element sits
                                        // at index i2 * 8 + i4.
                                        if (((word >> (i4 << 3)) & 255) < 128) {
                                            ((ValueSink) elements[(i2 << 3) + i4]).accept(inactive);
                                        }
                                    }
                                    // Only the last scanned word has fewer than 8 slots, so the
                                    // scan stops after it.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                // Ends the scan when the last word was skipped by the mask test.
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    } else if (active.isAttached()) {
                        // The pending target is invalidated before its focus state is read on the
                        // next line.
                        if (targetNodes.contains(active)) {
                            active.invalidateFocus();
                        }
                        FocusState focusState = active.focusState();
                        if (!active.getNode().isAttached()) {
                            Assertions.fail("visitAncestors called on an unattached node");
                        }
                        Node node = active.getNode();
                        ComposeDestinations layoutNode = NodeListUtils.layoutNodeOf(active);
                        // targetCount counts nodes with the 1024 kind bit, starting at the active
                        // node itself and moving up.
                        int targetCount = 0;
                        while (layoutNode != null) {
                            // A layout node's chain is walked only when its aggregate child kind
                            // set shares bits with 5120; otherwise the walk jumps straight to the
                            // parent layout node.
                            if ((((Node) layoutNode.nodes.head).getAggregateChildKindSet$ui_release() & 5120) != 0) {
                                while (node != null) {
                                    if ((node.getKindSet$ui_release() & 5120) != 0) {
                                        if ((node.getKindSet$ui_release() & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if ((node instanceof ValueSink) && eventNodes.contains(node)) {
                                            // Event nodes met before a second target is counted
                                            // get the active node's own state, and those from the
                                            // second target upward get ActiveParent. Example: an
                                            // event node on the active node gets its state, while
                                            // one on its parent target gets ActiveParent.
                                            if (targetCount <= 1) {
                                                ((ValueSink) node).accept(focusState);
                                            } else {
                                                ((ValueSink) node).accept(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing each handled node leaves only off-path
                                            // nodes for the Inactive pass below.
                                            eventNodes.remove(node);
                                        }
                                    }
                                    node = node.getParent$ui_release();
                                }
                            }
                            // Moves up one layout node and resumes from the tail of its chain; a
                            // null parent ends the walk.
                            layoutNode = layoutNode.parent();
                            Node nextNode = null;
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    nextNode = (TailNode) nodes.tail;
                                }
                            }
                            node = nextNode;
                        }
                        // Remaining event nodes were not on the focused path.
                        Object[] elements2 = eventNodes.elements;
                        long[] metadata2 = eventNodes.metadata;
                        int length2 = metadata2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long word2 = metadata2[i6];
                                if ((((~word2) << 7) & word2 & -9187201950435737472L) != -9187201950435737472L) {
                                    int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        if (((word2 >> (i8 << 3)) & 255) < 128) {
                                            ((ValueSink) elements2[(i6 << 3) + i8]).accept(inactive);
                                        }
                                    }
                                    if (i7 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    // Focus is reset when no target remains or the root target is left inactive.
                    if (owner.activeTarget() == null || owner.rootTarget.focusState() == inactive) {
                        owner.resetFocus();
                    }
                    // Both sets are emptied and scheduled is cleared on every path through this
                    // case.
                    targetNodes.clear();
                    eventNodes.clear();
                    ((FocusInvalidationTracker) receiver2).scheduled = false;
                    return unit;
                case 7:
                    return ClickEvent.from(((FocusHolder) this.receiver).target);
                case 8:
                    Object receiver3 = this.receiver;
                    ConfigLoader configLoader = (ConfigLoader) receiver3;
                    // getClass() throws NullPointerException for a null receiver, before any
                    // coroutine is launched.
                    configLoader.getClass();
                    // ReloadAction runs in the loader's view-model scope, so it is cancelled when
                    // that view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(configLoader), null, null, new ReloadAction(configLoader, null, 2), 3);
                    return unit;
                case 9:
                    ((DownloadsViewModel) this.receiver).target.setValue(null);
                    return unit;
                case 10:
                    ((DownloadsViewModel) this.receiver).target.setValue(null);
                    return unit;
                case 11:
                    Object receiver4 = this.receiver;
                    AuthViewModel authViewModel = (AuthViewModel) receiver4;
                    // The blank check runs on untrimmed fields, so an all-space value counts as
                    // empty and shows the fill-all-fields error.
                    if (StringsKt.isBlank(authViewModel.currentState().getFormUsername()) || StringsKt.isBlank(authViewModel.currentState().getFormPassword()) || StringsKt.isBlank(authViewModel.currentState().getFormServerUrl())) {
                        // Each error in cases 11 to 13 replaces the state with a copy of the
                        // current one that carries a new ErrorMessageRes, using the same copy mask
                        // every time.
                        authViewModel.setState(AuthUiState.copy$default(authViewModel.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.error_fill_all_fields), false, false, false, 1006632959));
                        return unit;
                    }
                    // Values are trimmed only after the blank check, and the trimmed forms are
                    // what get passed on.
                    String username = StringsKt.trim(authViewModel.currentState().getFormUsername()).toString();
                    String password = StringsKt.trim(authViewModel.currentState().getFormPassword()).toString();
                    String serverUrl = StringsKt.trim(authViewModel.currentState().getFormServerUrl()).toString();
                    // The username match ignores case and the password must match exactly; both
                    // must hold for the host check below to be skipped.
                    boolean isReviewUser = StringsKt.equals(username, "review_user", true);
                    boolean isReviewPassword = Intrinsics.areEqual(password, "REVIEW_PASSWORD");
                    if (StringsKt.startsWith(serverUrl, "http://", false) || StringsKt.startsWith(serverUrl, "https://", false)) {
                        HttpUrl httpUrl = null;
                        try {
                            // If parsing throws IllegalArgumentException, httpUrl stays null and
                            // the host check below rejects the URL.
                            httpUrl = HttpUrl.Companion.parse(serverUrl);
                        } catch (IllegalArgumentException unused) {
                        }
                        // Only the review account may skip the host check.
                        if (!isReviewUser || !isReviewPassword) {
                            String host = httpUrl != null ? httpUrl.host() : null;
                            if (host == null || host.length() == 0) {
                                authViewModel.setState(AuthUiState.copy$default(authViewModel.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.error_url_invalid), false, false, false, 1006632959));
                                return unit;
                            }
                        }
                        // Passes the trimmed values and the parsed URL, which may be null for the
                        // review account that skipped the host check.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(authViewModel), null, null, new LoginAndSaveAccount(authViewModel, username, password, serverUrl, httpUrl, null), 3);
                        return unit;
                    }
                    authViewModel.setState(AuthUiState.copy$default(authViewModel.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.error_url_scheme_required), false, false, false, 1006632959));
                    return unit;
                case 12:
                    Object receiver5 = this.receiver;
                    AuthViewModel authViewModel2 = (AuthViewModel) receiver5;
                    // Of the trimmed M3U fields, an empty EPG URL becomes null and an empty name
                    // falls back to the default playlist name.
                    String m3uUrl = StringsKt.trim(authViewModel2.currentState().getFormM3uUrl()).toString();
                    String epgUrl = StringsKt.trim(authViewModel2.currentState().getFormEpgUrl()).toString();
                    if (epgUrl.length() == 0) {
                        epgUrl = null;
                    }
                    String rawName = StringsKt.trim(authViewModel2.currentState().getFormM3uName()).toString();
                    String playlistName = rawName.length() == 0 ? "M3U Playlist" : rawName;
                    // The active account id may be null and is passed on unchanged.
                    Long m3uAccountId = authViewModel2.currentState().getActiveAccountId();
                    // Checks run in order: a blank URL first, then a case-sensitive http or https
                    // prefix.
                    if (StringsKt.isBlank(m3uUrl)) {
                        authViewModel2.setState(AuthUiState.copy$default(authViewModel2.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.m3u_url_required), false, false, false, 1006632959));
                    } else if (StringsKt.startsWith(m3uUrl, "http://", false) || StringsKt.startsWith(m3uUrl, "https://", false)) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(authViewModel2), null, null, new M3uLoginCoroutine(authViewModel2, m3uUrl, playlistName, m3uAccountId, epgUrl, null), 3);
                        return unit;
                    } else {
                        authViewModel2.setState(AuthUiState.copy$default(authViewModel2.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.m3u_url_invalid), false, false, false, 1006632959));
                    }
                    // Both error branches reach this return after setting their message.
                    return unit;
                case 13:
                    Object receiver6 = this.receiver;
                    AuthViewModel authViewModel3 = (AuthViewModel) receiver6;
                    String portalUrl = StringsKt.trim(authViewModel3.currentState().getFormPortalUrl()).toString();
                    String macAddress = StringsKt.trim(authViewModel3.currentState().getFormMacAddress()).toString();
                    // Checks run in order: required fields, URL scheme, then the view model's MAC
                    // address regex. The first failure sets its message and stops the case.
                    if (StringsKt.isBlank(portalUrl) || StringsKt.isBlank(macAddress)) {
                        authViewModel3.setState(AuthUiState.copy$default(authViewModel3.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.stalker_error_required), false, false, false, 1006632959));
                        return unit;
                    } else if (!StringsKt.startsWith(portalUrl, "http://", false) && !StringsKt.startsWith(portalUrl, "https://", false)) {
                        authViewModel3.setState(AuthUiState.copy$default(authViewModel3.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.stalker_error_url), false, false, false, 1006632959));
                        return unit;
                    } else if (!authViewModel3.getMacAddressRegex().matches(macAddress)) {
                        authViewModel3.setState(AuthUiState.copy$default(authViewModel3.currentState(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, new ErrorMessageRes(R.string.stalker_error_mac), false, false, false, 1006632959));
                        return unit;
                    } else {
                        // The stalker account id, possibly null, goes to PortalConnectCoroutine
                        // along with the trimmed URL and MAC.
                        Long portalAccountId = authViewModel3.currentState().getStalkerAccountId();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(authViewModel3), null, null, new PortalConnectCoroutine(authViewModel3, portalUrl, macAddress, portalAccountId, null), 3);
                        return unit;
                    }
                case 14:
                    ((LoadingFlow) this.receiver).state.post(new LoadProgress(false, LoadStage.NONE));
                    return unit;
                case 15:
                    ((LoadingFlow) this.receiver).state.post(new LoadProgress(false, LoadStage.NONE));
                    return unit;
                default:
                    // Every switchId above 15 or below 0 ends up here.
                    Object receiver7 = this.receiver;
                    ClosingDatabase database = (ClosingDatabase) receiver7;
                    CoroutineScope scope = database.coroutineScope;
                    // A null scope skips to the uninitialized-property exception for
                    // coroutineScope below.
                    if (scope != null) {
                        // The scope is cancelled and tracking stopped before the connection pool
                        // and open helper are closed.
                        CoroutineScopeKt.cancel(scope, null);
                        database.stopTracking();
                        ConnectionManager manager = database.connectionManager;
                        // A missing connection manager throws only after the scope has already
                        // been cancelled and tracking stopped.
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                            throw null;
                        }
                        ((ConnectionPool) manager.pool).close();
                        Closeable helper = (OpenHelper) manager.helper;
                        // The helper is optional, and only a non-null one is closed.
                        if (helper != null) {
                            helper.close();
                        }
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
            }
        } catch (Throwable thrown) {
            // The same object is rethrown, including the Intrinsics exceptions above, so the catch
            // changes nothing the caller sees.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
