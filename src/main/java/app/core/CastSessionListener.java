/*
 * Routes each cast session lifecycle callback to one of five handlers chosen by kind. Kind 0
 * drives a CastSessionManager's observable connection state, 1 logs for a SessionTransferTracker
 * and clears its transfer state, 2 keeps an AnalyticsTracker's analytics session and logs its
 * events, 3 finishes a CastActivity when the session ends, and any other value logs CastEvents and
 * updates a SessionRecord through a CastEventReporter. Each callback casts the Session to
 * MediaSession and casts target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException at the first callback that uses the target. Callbacks that a kind does not
 * handle return at once.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.Objects;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.cast.framework.Session;
import kotlinx.coroutines.Job;

/**
 * Forwards session callbacks to one of several targets; {@code kind} selects which one.
 */
public final class CastSessionListener implements SessionListener {
    /**
     * Chooses the branch in every callback. Values 0 to 3 have their own cases, and any other
     * value, negative ones included, falls to the default CastEventReporter branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Each branch casts it, so its class must match kind or that
     * callback throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 1. requireNonNull throws NullPointerException for a null tracker before target
     * is assigned.
     */
    public CastSessionListener(SessionTransferTracker transferTracker) {
        this.kind = 1;
        Objects.requireNonNull(transferTracker);
        this.target = transferTracker;
    }

    /**
     * Takes kind and target as given, without checking that they agree. A mismatch only shows when
     * a callback casts target.
     */
    public CastSessionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        // The cast runs before the switch for every kind, so a Session that is not a MediaSession
        // throws here even for kinds that ignore this callback.
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // The getClass calls act as null checks: a null session or sessionId throws
                // NullPointerException before any state is changed.
                mediaSession.getClass();
                sessionId.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) obj;
                // The session is stored before the flags change, so connected turns true and
                // connecting false only after castSession points at the new session.
                castSessionManager.castSession = mediaSession;
                castSessionManager.connectedState.setValue(Boolean.TRUE);
                castSessionManager.connectingState.setValue(Boolean.FALSE);
                PlayerAppHelpers.checkMainThread();
                CastDevice device = mediaSession.castDevice;
                // deviceName takes the d value of the session's cast device, or null when the
                // session has no device.
                castSessionManager.deviceName.setValue(device != null ? device.d : null);
                // Clears any error message set by onSessionStartFailed, and resets startingState
                // and statusState for the new session.
                castSessionManager.errorMessageState.setValue(null);
                castSessionManager.startingState.setValue(Boolean.FALSE);
                castSessionManager.statusState.setValue(null);
                // connect receives the new session before polling starts.
                castSessionManager.connect(mediaSession);
                castSessionManager.startPolling();
                return;
            }
            case 1: {
                SessionTransferTracker transferTracker = (SessionTransferTracker) obj;
                transferTracker.getClass();
                Object[] args = {0};
                SessionTransferTracker.logger.debug("onSessionStarted with transferType = %d", args);
                if (transferTracker.transferPending) {
                    boolean transferEnabled = transferTracker.castOptions.transferEnabled;
                }
                // clearTransferState runs on every start, whether or not a transfer was pending.
                transferTracker.clearTransferState();
                return;
            }
            case 2: {
                Object[] args = {sessionId};
                // Analytics branch: the tracker is pointed at this session and its session info
                // refreshed. The receiver session id is then stored on the analytics session
                // before the event builder is made from it.
                AnalyticsTracker.logger.debug("onSessionStarted with sessionId = %s", args);
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                // Every analytics branch assigns tracker.session first, so the tracker methods
                // called after it work on this callback's session.
                tracker.session = mediaSession;
                tracker.updateSessionInfo();
                ApplicationAnalyticsSession analytics = tracker.analyticsSession;
                analytics.receiverSessionId = sessionId;
                AnalyticsEventBuilder builder = tracker.factory.newEventBuilder(analytics);
                // Logged with code 222, after the 221 event from onSessionStarting.
                tracker.sink.log((AnalyticsEvent) builder.build(), 222);
                // persistSession and scheduleTimeout also follow onSessionResumed.
                // onSessionSuspended also persists, but removes tracker.timeoutTask from
                // tracker.handler instead of scheduling a timeout.
                tracker.persistSession();
                tracker.scheduleTimeout();
                return;
            }
            // Kind 3 acts only in onSessionEnded; every other callback returns at its case.
            case 3:
                return;
            default: {
                // onSessionResumed's default branch logs the same CastEventData(4, 21).
                CastEventData eventData = new CastEventData(4, 21);
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) obj;
                reporter.logEvent(event);
                // sessionRecord must already be set. checkNotNull throws when it is null, after
                // the event has already been logged.
                SessionRecord record = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(record);
                record.update(mediaSession);
                SessionRecord currentRecord = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(currentRecord);
                String str = currentRecord.sessionId;
                // Reconciles ids: the first id seen is adopted, a matching id leaves the record
                // alone, and a different id finishes it with 4. For example, a record holding "a"
                // that receives "b" is finished, while one holding null stores "b".
                if (str == null) {
                    currentRecord.sessionId = sessionId;
                } else if (!TextUtils.equals(sessionId, str)) {
                    currentRecord.finish(4);
                }
                return;
            }
        }
    }

    @Override
    public final void onSessionStartFailed(Session session, int code) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) obj;
                // A start failure clears castSession and every connection flag, then shows an
                // error message.
                castSessionManager.castSession = null;
                castSessionManager.connectingState.setValue(Boolean.FALSE);
                castSessionManager.connectedState.setValue(Boolean.FALSE);
                castSessionManager.deviceName.setValue(null);
                castSessionManager.startingState.setValue(Boolean.FALSE);
                // The failure code is the format argument of cast_connection_failed, so code 7
                // appears inside that resource's text.
                castSessionManager.errorMessageState.setValue(castSessionManager.context.getString(R.string.cast_connection_failed, Integer.valueOf(code)));
                return;
            }
            case 1:
                return;
            case 2: {
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                // For analytics, finishSession(code) is shared by onSessionStartFailed,
                // onSessionEnded and onSessionResumeFailed.
                tracker.finishSession(code);
                return;
            }
            case 3:
                return;
            default: {
                CastEventData eventData = new CastEventData(5, 21);
                // Unlike the start event, this event carries the failure code on its data.
                eventData.code = code;
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) obj;
                reporter.logEvent(event);
                // endSession follows the logged event here and in the default branches of
                // onSessionEnded and onSessionResumeFailed.
                reporter.endSession();
                return;
            }
        }
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        Object target = this.target;
        MediaSession mediaSession = (MediaSession) session;
        switch (this.kind) {
            case 0:
                // Kind 0 only null-checks here. Its connection state changes in onSessionResumed
                // or onSessionResumeFailed.
                mediaSession.getClass();
                sessionId.getClass();
                return;
            case 1:
                return;
            case 2: {
                Object[] args = {sessionId};
                CastLogger logger = AnalyticsTracker.logger;
                logger.debug("onSessionResuming with sessionId = %s", args);
                AnalyticsTracker tracker = (AnalyticsTracker) target;
                tracker.session = mediaSession;
                SharedPreferences prefs = tracker.prefs;
                // Three outcomes, tried in order. The in-memory analytics session is kept if
                // isSessionValid accepts it for this id; otherwise the one restored from prefs is
                // tried; otherwise a new one is created. Each path leaves analyticsSession
                // non-null for the event built below.
                if (tracker.isSessionValid(sessionId)) {
                    logger.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                    Intrinsics.checkNotNull(tracker.analyticsSession);
                } else {
                    StateProvider provider = tracker.provider;
                    ApplicationAnalyticsSession restored;
                    // The saved session only counts if every key up to the receiver session id is present.
                    if (prefs == null) {
                        CastLogger sessionLogger = ApplicationAnalyticsSession.logger;
                        restored = null;
                    } else {
                        // restored is built before any key is checked, and the output switcher
                        // flag is read with a false default whatever the other keys hold.
                        restored = new ApplicationAnalyticsSession(provider);
                        restored.outputSwitcherEnabled = prefs.getBoolean("is_output_switcher_enabled", false);
                        if (prefs.contains("application_id")) {
                            restored.applicationId = prefs.getString("application_id", "");
                            if (prefs.contains("receiver_metrics_id")) {
                                restored.receiverMetricsId = prefs.getString("receiver_metrics_id", "");
                                if (prefs.contains("analytics_session_id")) {
                                    restored.analyticsSessionId = prefs.getLong("analytics_session_id", 0L);
                                    if (prefs.contains("event_sequence_number")) {
                                        restored.eventSequenceNumber = prefs.getInt("event_sequence_number", 0);
                                        if (prefs.contains("receiver_session_id")) {
                                            restored.receiverSessionId = prefs.getString("receiver_session_id", "");
                                            // From here values are read without a contains check,
                                            // so a missing one becomes 0 or an empty string
                                            // instead of voiding the restore.
                                            restored.deviceCapabilities = prefs.getInt("device_capabilities", 0);
                                            restored.deviceModelName = prefs.getString("device_model_name", "");
                                            restored.manufacturer = prefs.getString("manufacturer", "");
                                            restored.productName = prefs.getString("product_name", "");
                                            restored.buildType = prefs.getString("build_type", "");
                                            restored.castBuildVersion = prefs.getString("cast_build_version", "");
                                            restored.systemBuildNumber = prefs.getString("system_build_number", "");
                                            restored.deviceCategory = prefs.getInt("device_category", 0);
                                            restored.sessionStartType = prefs.getInt("analytics_session_start_type", 0);
                                        } else {
                                            restored = null;
                                        }
                                    } else {
                                        restored = null;
                                    }
                                } else {
                                    restored = null;
                                }
                            } else {
                                restored = null;
                            }
                        } else {
                            restored = null;
                        }
                    }
                    // The restore result replaces analyticsSession even when it is null, so the
                    // in-memory session rejected above is dropped either way.
                    tracker.analyticsSession = restored;
                    if (tracker.isSessionValid(sessionId)) {
                        logger.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
                        Intrinsics.checkNotNull(tracker.analyticsSession);
                        // START_TIME_MS is static and shared by every ApplicationAnalyticsSession.
                        // Reusing a restored session moves it to that session's id plus one, so an
                        // id of 5000 gives 5001.
                        ApplicationAnalyticsSession.START_TIME_MS = tracker.analyticsSession.analyticsSessionId + 1L;
                    } else {
                        logger.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                        ApplicationAnalyticsSession created = new ApplicationAnalyticsSession(provider);
                        // The new session is constructed before START_TIME_MS is incremented by
                        // one.
                        ApplicationAnalyticsSession.START_TIME_MS += 1L;
                        tracker.analyticsSession = created;
                        MediaSession current = tracker.session;
                        // The flag is false when the tracker has no current session.
                        // tracker.session was set to this callback's session above.
                        created.outputSwitcherEnabled = current != null && current.castOptions.isOutputSwitcherEnabled();
                        ApplicationAnalyticsSession analytics = tracker.analyticsSession;
                        Intrinsics.checkNotNull(analytics);
                        CastLogger runtimeLogger = CastRuntime.logger;
                        // CastRuntime.instance must already exist, or checkNotNull throws. The
                        // application id comes from its options.
                        PlayerAppHelpers.checkMainThread();
                        CastRuntime runtime = CastRuntime.instance;
                        Intrinsics.checkNotNull(runtime);
                        PlayerAppHelpers.checkMainThread();
                        analytics.applicationId = runtime.options.receiverApplicationId;
                        ApplicationAnalyticsSession newAnalytics = tracker.analyticsSession;
                        Intrinsics.checkNotNull(newAnalytics);
                        // The new session takes the resuming session's id.
                        newAnalytics.receiverSessionId = sessionId;
                    }
                }
                Intrinsics.checkNotNull(tracker.analyticsSession);
                AnalyticsEventBuilder builder = tracker.factory.newEventBuilder(tracker.analyticsSession);
                // Two details builders run in sequence. The first stores start reason 10 into
                // builder. The second starts from builder's details, so it keeps that reason while
                // adding wasSuspended true.
                DetailsBuilder details = SessionDetails.newBuilder(builder.getSessionDetails());
                details.copyOnWrite();
                ((SessionDetails) details.instance).setStartReason(10);
                builder.setSessionDetails((SessionDetails) details.build());
                DetailsBuilder resumeDetails = SessionDetails.newBuilder(builder.getSessionDetails());
                resumeDetails.copyOnWrite();
                ((SessionDetails) resumeDetails.instance).setWasSuspended(true);
                builder.copyOnWrite();
                ((AnalyticsEvent) builder.instance).setSessionDetails((SessionDetails) resumeDetails.build());
                // Logged with code 226. onSessionResumed later logs 227 from
                // tracker.analyticsSession.
                tracker.sink.log((AnalyticsEvent) builder.build(), 226);
                return;
            }
            case 3:
                return;
            default: {
                CastEventData eventData = new CastEventData(7, 21);
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) target;
                // Same sequence as onSessionStarted's default branch, but the logged event is
                // CastEventData(7, 21).
                reporter.logEvent(event);
                SessionRecord record = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(record);
                record.update(mediaSession);
                SessionRecord currentRecord = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(currentRecord);
                // Same id reconciliation as in onSessionStarted: adopt the first id, keep a match,
                // and finish with 4 on a different id.
                String str = currentRecord.sessionId;
                if (str == null) {
                    currentRecord.sessionId = sessionId;
                    return;
                } else if (TextUtils.equals(sessionId, str)) {
                    return;
                } else {
                    currentRecord.finish(4);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSessionEnded(Session session, int code) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                final CastSessionManager castSessionManager = (CastSessionManager) obj;
                // A pending timeoutJob is cancelled; null means no job was started.
                Job timeout = castSessionManager.timeoutJob;
                if (timeout != null) {
                    timeout.cancel(null);
                }
                CastController playbackState = castSessionManager.remoteMediaClientBlock;
                List entries = CastController.RETRY_DELAYS_MS;
                // remoteMediaClientBlock is reset and the channel stopped with the ending session
                // before castSession is cleared.
                playbackState.reset();
                castSessionManager.stopChannel(mediaSession);
                castSessionManager.castSession = null;
                // Clears the connection, device, stopping, starting, selected track and pending
                // state. connectingState is left as it is.
                castSessionManager.connectedState.setValue(Boolean.FALSE);
                castSessionManager.deviceName.setValue(null);
                castSessionManager.isStopping.setValue(Boolean.FALSE);
                castSessionManager.startingState.setValue(Boolean.FALSE);
                castSessionManager.selectedTrack.setValue(null);
                castSessionManager.pendingState = null;
                return;
            }
            case 1: {
                CastLogger logger = SessionTransferTracker.logger;
                Object[] args = {code};
                // The error code is only logged; the transfer state is cleared whatever the code.
                logger.debug("onSessionEnded with error = %d", args);
                ((SessionTransferTracker) obj).getClass();
                logger.debug("No need to notify transferred if the transfer type is unknown");
                ((SessionTransferTracker) obj).clearTransferState();
                return;
            }
            case 2: {
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                tracker.finishSession(code);
                return;
            }
            case 3:
                ((CastActivity) obj).finish();
                return;
            default: {
                CastEventData eventData = new CastEventData(9, 21);
                eventData.code = code;
                CastEventReporter reporter = (CastEventReporter) obj;
                // The current state from stateProvider travels with the code, as it does for the
                // starting event.
                eventData.state = ((StateProvider) reporter.stateProvider).currentState();
                reporter.logEvent(new CastEvent(eventData));
                reporter.endSession();
                return;
            }
        }
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) obj;
                // Mirrors onSessionStarted, except that startingState and statusState are not
                // touched.
                castSessionManager.castSession = mediaSession;
                castSessionManager.connectedState.setValue(Boolean.TRUE);
                castSessionManager.connectingState.setValue(Boolean.FALSE);
                castSessionManager.errorMessageState.setValue(null);
                PlayerAppHelpers.checkMainThread();
                CastDevice device = mediaSession.castDevice;
                castSessionManager.deviceName.setValue(device != null ? device.d : null);
                castSessionManager.connect(mediaSession);
                castSessionManager.startPolling();
                return;
            }
            case 1:
                return;
            case 2: {
                Object[] args = {wasSuspended};
                AnalyticsTracker.logger.debug("onSessionResumed with wasSuspended = %b", args);
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                tracker.updateSessionInfo();
                // analyticsSession must exist here, as onSessionResuming leaves it; checkNotNull
                // throws when it is null.
                Intrinsics.checkNotNull(tracker.analyticsSession);
                AnalyticsEventBuilder builder = tracker.factory.newEventBuilder(tracker.analyticsSession);
                DetailsBuilder details = SessionDetails.newBuilder(builder.getSessionDetails());
                details.copyOnWrite();
                ((SessionDetails) details.instance).setWasSuspended(wasSuspended);
                builder.copyOnWrite();
                ((AnalyticsEvent) builder.instance).setSessionDetails((SessionDetails) details.build());
                // Logged with code 227, then persisted and a timeout scheduled, as after a start.
                tracker.sink.log((AnalyticsEvent) builder.build(), 227);
                tracker.persistSession();
                tracker.scheduleTimeout();
                return;
            }
            case 3:
                return;
            default: {
                CastEventData eventData = new CastEventData(4, 21);
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) obj;
                reporter.logEvent(event);
                SessionRecord record = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(record);
                record.update(mediaSession);
                return;
            }
        }
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                mediaSession.getClass();
                return;
            case 1:
                return;
            case 2: {
                Object[] args = {reason};
                AnalyticsTracker.logger.debug("onSessionSuspended with reason = %d", args);
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                tracker.updateSessionInfo();
                Intrinsics.checkNotNull(tracker.analyticsSession);
                // The suspend event carries the reason and is logged with code 225.
                tracker.sink.log(tracker.factory.createSuspendEvent(tracker.analyticsSession, reason), 225);
                tracker.persistSession();
                // removeCallbacks drops any timeoutTask still queued on tracker.handler so it does
                // not run while suspended. onSessionResumed calls scheduleTimeout again.
                tracker.handler.removeCallbacks(tracker.timeoutTask);
                return;
            }
            case 3:
                return;
            default: {
                CastEventData eventData = new CastEventData(6, 21);
                // The suspend reason travels as the event's code. The record is updated, but its
                // id is not checked.
                eventData.code = reason;
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) obj;
                reporter.logEvent(event);
                SessionRecord record = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(record);
                record.update(mediaSession);
                return;
            }
        }
    }

    @Override
    public final void onSessionResumeFailed(Session session, int code) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) obj;
                // A resume failure clears castSession and both flags, but unlike a start failure
                // it leaves deviceName and the error message as they are.
                castSessionManager.castSession = null;
                castSessionManager.connectedState.setValue(Boolean.FALSE);
                castSessionManager.connectingState.setValue(Boolean.FALSE);
                return;
            }
            case 1:
                return;
            case 2: {
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                tracker.finishSession(code);
                return;
            }
            case 3:
                return;
            default: {
                // CastEventData(8, 21) carries the failure code, and then the session is ended as
                // after a start failure.
                CastEventData eventData = new CastEventData(8, 21);
                eventData.code = code;
                CastEvent event = new CastEvent(eventData);
                CastEventReporter reporter = (CastEventReporter) obj;
                reporter.logEvent(event);
                reporter.endSession();
                return;
            }
        }
    }

    @Override
    public final void onSessionEnding(Session session) {
        Object target = this.target;
        MediaSession mediaSession = (MediaSession) session;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) target;
                // seekPending is unboxed from Boolean; while it is true, no position is captured.
                if (!((Boolean) castSessionManager.remoteMediaClientBlock.seekPending)) {
                    RemotePlayer plr = castSessionManager.remotePlayer;
                    if (plr != null) {
                        // The remote player's current position is saved into positionState when a
                        // player exists. onSessionEnded does not clear positionState, so the value
                        // outlives the session.
                        long getplr = plr.core.getCurrentPosition();
                        castSessionManager.positionState.setValue(Long.valueOf(getplr));
                    }
                    return;
                }
                return;
            }
            case 1:
                return;
            case 2:
                ((AnalyticsTracker) target).session = mediaSession;
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSessionStarting(Session session) {
        MediaSession mediaSession = (MediaSession) session;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                mediaSession.getClass();
                CastSessionManager castSessionManager = (CastSessionManager) obj;
                // Only connecting is raised; connectedState waits for onSessionStarted or
                // onSessionStartFailed.
                castSessionManager.connectingState.setValue(Boolean.TRUE);
                PlayerAppHelpers.checkMainThread();
                CastDevice device = mediaSession.castDevice;
                castSessionManager.deviceName.setValue(device != null ? device.d : null);
                castSessionManager.errorMessageState.setValue(null);
                return;
            }
            case 1:
                return;
            case 2: {
                CastLogger logger = AnalyticsTracker.logger;
                logger.debug("onSessionStarting");
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.session = mediaSession;
                // An existing analytics session only triggers a warning; createNewSession replaces
                // it.
                if (tracker.analyticsSession != null) {
                    logger.warn("Start a session while there's already an active session. Create a new one.");
                }
                tracker.createNewSession();
                ApplicationAnalyticsSession analytics = tracker.analyticsSession;
                AnalyticsEventBuilder builder = tracker.factory.newEventBuilder(analytics);
                // sessionStartType 1 adds start reason 17 to the event; any other value leaves the
                // details as built.
                if (analytics.sessionStartType == 1) {
                    DetailsBuilder details = SessionDetails.newBuilder(builder.getSessionDetails());
                    details.copyOnWrite();
                    ((SessionDetails) details.instance).setStartReason(17);
                    builder.setSessionDetails((SessionDetails) details.build());
                }
                // Logged with code 221.
                tracker.sink.log((AnalyticsEvent) builder.build(), 221);
                return;
            }
            case 3:
                return;
            default: {
                CastEventData eventData = new CastEventData(2, 21);
                CastEventReporter reporter = (CastEventReporter) obj;
                // State from stateProvider is attached before the CastEventData(2, 21) event is
                // logged.
                eventData.state = ((StateProvider) reporter.stateProvider).currentState();
                reporter.logEvent(new CastEvent(eventData));
                SessionRecord record = (SessionRecord) reporter.sessionRecord;
                Intrinsics.checkNotNull(record);
                record.update(mediaSession);
                // The reporter's mediaQueue, cast to MediaQueueHandle, is attached to the session
                // as it starts.
                mediaSession.mediaQueue = (MediaQueueHandle) reporter.mediaQueue;
                return;
            }
        }
    }
}
