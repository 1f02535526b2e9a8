/*
 * Links view-bound playback handlers to the current Cast session. The constructor finds the
 * session manager, registers for session events and adopts an already connected session.
 * setSession attaches every handler and listens to the session's remote media client, while
 * clearSession detaches them and stops listening. Media client events refresh every handler
 * through notifyControls and then go to an optional delegate, and the session methods,
 * registerControl and the constructor check for the main thread.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

public final class UiMediaController implements MediaClientListener, SessionManagerListener {
    public static final CastLogger LOGGER = new CastLogger("UIMediaController", null);
    /**
     * Optional; when set, it receives each media client event after the handlers have been
     * refreshed.
     */
    public MediaClientListener listenerDelegate;
    /**
     * Non-null only while attached to a session's client; setSession acts only when it is null,
     * and clearSession only when it is not.
     */
    public RemoteMediaClient currentSession;
    /**
     * Each view maps to a list of handlers, so one view may hold several, and a handler added
     * twice is called twice.
     */
    public final HashMap controlsByView = new HashMap();
    public final HashSet pendingViews = new HashSet();
    /**
     * Its client mirrors the attached session's remote media client and is cleared on detach.
     */
    public final SessionHolder sessionState = new SessionHolder();
    public final Activity context;
    public final SessionManager provider;

    public UiMediaController(Activity hostActivity) {
        this.context = hostActivity;
        CastLogger castLogger = CastRuntime.LOGGER;
        PlayerAppHelpers.checkOnMainThread();
        SessionManager sessionManager = null;
        CastRuntime castRuntime;
        try {
            castRuntime = CastRuntime.getInstance(hostActivity);
        } catch (RuntimeException e) {
            Object[] args = {e};
            CastRuntime.LOGGER.error("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    args);
            castRuntime = null;
        }
        FeatureUsage.record(FeatureId.UI_MEDIA_CONTROLLER);
        if (castRuntime != null) {
            PlayerAppHelpers.checkOnMainThread();
            sessionManager = castRuntime.sessionManager;
        }
        this.provider = sessionManager;
        if (sessionManager != null) {
            sessionManager.addListener(this);
            // A session that is already connected at construction is adopted at once.
            setSession(sessionManager.getCurrentSession());
        }
    }

    @Override
    public final void onStart() {
        notifyControls();
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public final void onStop() {
        notifyControls();
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        setSession((MediaSession) session);
    }

    @Override
    public final void onError() {
        // Errors reset every handler instead of refreshing it.
        Iterator it = this.controlsByView.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((List) it.next()).iterator();
            while (it2.hasNext()) {
                ((PlaybackStateHandler) it2.next()).reset();
            }
        }
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onError();
        }
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        final MediaSession castSession = (MediaSession) session;
        // Ended, failed and lost sessions detach; pending, opening, paused and closing events
        // change nothing.
        clearSession();
    }

    @Override
    public final void onSessionPending(Session session, String str) {
        final MediaSession castSession = (MediaSession) session;
    }

    @Override
    public final void onSessionFailed(Session session, int i) {
        final MediaSession castSession = (MediaSession) session;
        clearSession();
    }

    @Override
    public final void onBuffering() {
        notifyControls();
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onBuffering();
        }
    }

    @Override
    public final void onSessionRestored(Session session, boolean z) {
        setSession((MediaSession) session);
    }

    @Override
    public final void onReady() {
        notifyControls();
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onReady();
        }
    }

    @Override
    public final void onSessionPaused(Session session, int i) {
        final MediaSession castSession = (MediaSession) session;
    }

    @Override
    public final void onSessionLost(Session session, int i) {
        final MediaSession castSession = (MediaSession) session;
        clearSession();
    }

    @Override
    public final void onSessionOpening(Session session) {
        final MediaSession castSession = (MediaSession) session;
    }

    @Override
    public final void onComplete() {
        notifyControls();
        MediaClientListener delegate = this.listenerDelegate;
        if (delegate != null) {
            delegate.onComplete();
        }
    }

    @Override
    public final void onSessionClosing(Session session) {
        final MediaSession castSession = (MediaSession) session;
    }

    public final void setSession(Session session) {
        PlayerAppHelpers.checkOnMainThread();
        if (this.currentSession == null) {
            // A null or unconnected session is ignored, as is any session while one is already
            // attached.
            if (session == null || !session.isConnected()) {
                return;
            }
            MediaSession castSession = (MediaSession) session;
            PlayerAppHelpers.checkOnMainThread();
            RemoteMediaClient mediaClient = castSession.remoteMediaClient;
            this.currentSession = mediaClient;
            // A session without a remote client leaves currentSession null, so a later setSession
            // call can still attach.
            if (mediaClient != null) {
                PlayerAppHelpers.checkOnMainThread();
                // Registering here routes the client's playback events to this object's callbacks,
                // and clearSession removes the registration.
                mediaClient.listeners.add(this);
                SessionHolder sessionHolder = this.sessionState;
                Intrinsics.checkNotNull(sessionHolder);
                PlayerAppHelpers.checkOnMainThread();
                sessionHolder.client = castSession.remoteMediaClient;
                // Handlers registered before the session connected are attached now and then
                // refreshed.
                Iterator it = this.controlsByView.values().iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((List) it.next()).iterator();
                    while (it2.hasNext()) {
                        ((PlaybackStateHandler) it2.next()).attach(castSession);
                    }
                }
                notifyControls();
            }
        }
    }

    public final void clearSession() {
        PlayerAppHelpers.checkOnMainThread();
        if (this.currentSession != null) {
            // Handlers are detached before the client listener is removed and the field is
            // cleared.
            this.sessionState.client = null;
            Iterator it = this.controlsByView.values().iterator();
            while (it.hasNext()) {
                Iterator it2 = ((List) it.next()).iterator();
                while (it2.hasNext()) {
                    ((PlaybackStateHandler) it2.next()).detach();
                }
            }
            Intrinsics.checkNotNull(this.currentSession);
            RemoteMediaClient mediaClient = this.currentSession;
            PlayerAppHelpers.checkOnMainThread();
            mediaClient.listeners.remove(this);
            this.currentSession = null;
        }
    }

    /**
     * The handler is appended to the view's list, which is created on first use. With a session
     * attached, the handler is bound to the manager's current session and all handlers are
     * refreshed.
     */
    public final void registerControl(View view, PlaybackStateHandler playbackStateHandler) {
        SessionManager sessionManager = this.provider;
        // Without a session manager, the registration is dropped entirely.
        if (sessionManager == null) {
            return;
        }
        HashMap hashMap = this.controlsByView;
        List list = (List) hashMap.get(view);
        if (list == null) {
            list = new ArrayList();
            hashMap.put(view, list);
        }
        list.add(playbackStateHandler);
        PlayerAppHelpers.checkOnMainThread();
        if (this.currentSession != null) {
            MediaSession castSession = sessionManager.getCurrentSession();
            Intrinsics.checkNotNull(castSession);
            playbackStateHandler.attach(castSession);
            notifyControls();
        }
    }

    /**
     * Calls start on every handler of every view; the map's iteration order, and so the handler
     * order across views, is unspecified.
     */
    public final void notifyControls() {
        Iterator it = this.controlsByView.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((List) it.next()).iterator();
            while (it2.hasNext()) {
                ((PlaybackStateHandler) it2.next()).start();
            }
        }
    }
}
