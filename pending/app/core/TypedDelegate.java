/*
 * Wraps one delegate object whose role is set by an integer kind, so one class can act as a regex
 * splitter, a binder call carrying a task-completion callback, a logger front end, a cast seek-bar
 * hook and a billing activity result handler. The constructors set kind and delegate together.
 * Each method casts delegate to the type its role expects, so calling a method whose role doesn't
 * match the stored delegate fails with a ClassCastException. Only accept switches on kind, to pick
 * which binder transaction to send.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TypedDelegate implements ActivityResultListener, ResultConsumer, SplitStrategy {
    public final int kind;
    public Object delegate;

    public TypedDelegate(int i) {
        this.kind = i;
    }

    public TypedDelegate(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Kind 6 holds the matcher; getClass() makes a null matcher fail here with a
     * NullPointerException rather than later.
     */
    public TypedDelegate(Matcher matcher) {
        this.kind = 6;
        matcher.getClass();
        this.delegate = matcher;
    }

    /**
     * Kind 8 keeps only the payload and does not store the first argument; accept sends kind 8
     * down its default branch.
     */
    public TypedDelegate(TaskSource bonusAvailableHelper, ParcelPayload givingContributionResponse) {
        this.kind = 8;
        this.delegate = givingContributionResponse;
    }

    public TypedDelegate(v0b callback) {
        this.kind = 2;
        Objects.requireNonNull(callback);
        this.delegate = callback;
    }

    /**
     * Logs and returns null for a regex that matches the empty string. For example "a+" gives a
     * kind 9 splitter, while "a*" gives null.
     */
    public static TypedDelegate fromPattern(String regex) {
        Pattern pattern = Pattern.compile(regex);
        PatternWrapper patternWrapper = new PatternWrapper(pattern);
        Matcher matcher = pattern.matcher("");
        matcher.getClass();
        if (!matcher.matches()) {
            KeyHolder2 keyHolder = new KeyHolder2(21, false);
            keyHolder.value = patternWrapper;
            return new TypedDelegate(keyHolder, 9);
        }
        Logger5.logError(MediaScreenUtils.lenientFormat("The pattern may not match the empty string: %s", patternWrapper));
        return null;
    }

    /**
     * Lets the delegate strategy build the iterator, passing this splitter back to it, then drains
     * the iterator into an unmodifiable list. str must be non-null, and the returned iterator must
     * be a SplitIterator or the casts fail.
     */
    public List split(String str) {
        str.getClass();
        Iterator itERATOR = ((SplitStrategy) this.delegate).splitIterator(this, str);
        ArrayList arrayList = new ArrayList();
        while (((SplitIterator) itERATOR).hasNext()) {
            arrayList.add((String) ((SplitIterator) itERATOR).next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Kinds 1 and 4 have their own transactions. Every other kind, kind 8 included, takes the
        // default branch and needs a ParcelPayload delegate.
        switch (this.kind) {
            case 1:
                TaskSource bonusAvailableHelper = (TaskSource) this.delegate;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                BinderHolder binderHolder = (BinderHolder) ((BinderClientA) obj);
                // The callback wraps both the task source and the completion source and is written
                // as the only argument of transaction code 2.
                TaskResultCallback chromeCastResultCallback = new TaskResultCallback(bonusAvailableHelper, taskCompletionSource);
                BinderBase binderBase = (BinderBase) binderHolder.getService();
                Parcel parcelObtainParcel = binderBase.obtainParcel();
                ParcelHelperA.writeInterface(parcelObtainParcel, chromeCastResultCallback);
                binderBase.transact(parcelObtainParcel, 2);
                return;
            case 4:
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
                BinderHolder binderHolder2 = (BinderHolder) ((BinderClientB) obj);
                int version2 = SdkInfo.version;
                PhenotypeCallback phenotypeCallback = new PhenotypeCallback(taskCompletionSource2);
                BinderBase binderBase3 = (BinderBase) binderHolder2.getService();
                byte[] bytesSupplier = ((BytesSupplier) this.delegate).get();
                Parcel parcelObtainParcel3 = binderBase3.obtainParcel();
                // The callback is written before the byte array, and a parcel is read back in
                // write order, so transaction 31's receiver depends on these two writes keeping
                // this order.
                BundleParcelWriter.writeInterface(parcelObtainParcel3, phenotypeCallback);
                parcelObtainParcel3.writeByteArray(bytesSupplier);
                binderBase3.transact(parcelObtainParcel3, 31);
                return;
            default:
                BinderHolder binderHolder3 = (BinderHolder) ((BinderClientC) obj);
                TaskCallbackB taskCallbackB = new TaskCallbackB(1, (TaskCompletionSource) obj2);
                BinderBase binderBase4 = (BinderBase) binderHolder3.getService();
                ParcelPayload parcelPayload = (ParcelPayload) this.delegate;
                Parcel parcelObtainParcelWithInterface = binderBase4.obtainParcelWithInterface();
                int loadMarker = ParcelHelperB.loadMarker;
                // The callback binder goes in before the payload, and the remote side must read
                // them in that order for transaction code 10.
                parcelObtainParcelWithInterface.writeStrongBinder(taskCallbackB);
                ParcelHelperB.writeParcelable(parcelObtainParcelWithInterface, parcelPayload);
                binderBase4.transactOneway(parcelObtainParcelWithInterface, 10);
                return;
        }
    }

    public TagLogger wrap(String tag, boolean enabled) {
        return new TagLogger(tag, (ServiceHolder2) this.delegate, enabled);
    }

    public void logWithLevel(int logLevel, String tag, List args, boolean fromWrapper, boolean hasException) {
        LoggerCore loggerCore = (LoggerCore) ((LoggerHolder) this.delegate).core;
        LogMethod logMethod;
        DataJobArgs loggerFields;
        int size;
        // Pick the log method for the level, then dispatch by argument count.
        switch (logLevel - 1) {
            case 0:
                loggerFields = loggerCore.fields;
                LoggerCore.requireFields(loggerFields);
                logMethod = loggerFields.logTrace;
                break;
            // Levels 2 and 5 each choose among three variants. fromWrapper wins and picks the
            // tagged method; otherwise hasException picks the raw one; otherwise the plain one is
            // used. For example, level 5 with fromWrapper false and hasException true gives
            // logSevereRaw.
            case 1:
                if (!fromWrapper) {
                    if (!hasException) {
                        loggerFields = loggerCore.fields;
                        LoggerCore.requireFields(loggerFields);
                        logMethod = loggerFields.logWarn;
                        break;
                    } else {
                        loggerFields = loggerCore.fields;
                        LoggerCore.requireFields(loggerFields);
                        logMethod = loggerFields.logWarnRaw;
                        break;
                    }
                } else {
                    loggerFields = loggerCore.fields;
                    LoggerCore.requireFields(loggerFields);
                    logMethod = loggerFields.logWarnTagged;
                    break;
                }
            // Level 3 and any level outside 1 to 5 use logInfo; level 0, for example, becomes case
            // -1 and falls to this default.
            case 2:
            default:
                loggerFields = loggerCore.fields;
                LoggerCore.requireFields(loggerFields);
                logMethod = loggerFields.logInfo;
                break;
            case 3:
                loggerFields = loggerCore.fields;
                LoggerCore.requireFields(loggerFields);
                logMethod = loggerFields.logError;
                break;
            case 4:
                if (!fromWrapper) {
                    if (!hasException) {
                        loggerFields = loggerCore.fields;
                        LoggerCore.requireFields(loggerFields);
                        logMethod = loggerFields.logSevere;
                        break;
                    } else {
                        loggerFields = loggerCore.fields;
                        LoggerCore.requireFields(loggerFields);
                        logMethod = loggerFields.logSevereRaw;
                        break;
                    }
                } else {
                    loggerFields = loggerCore.fields;
                    LoggerCore.requireFields(loggerFields);
                    logMethod = loggerFields.logSevereTagged;
                    break;
                }
        }
        // Only one, two or three arguments are forwarded. An empty list, or four or more
        // arguments, logs the tag alone and drops the arguments. The tag comes last for one and
        // two arguments but first for three.
        size = args.size();
        if (size == 1) {
            logMethod.logOneArg(args.get(0), tag);
            return;
        }
        if (size != 2) {
            if (size == 3) {
                logMethod.logThreeArgs(tag, args.get(0), args.get(1), args.get(2));
                return;
            } else {
                logMethod.log(tag);
                return;
            }
        }
        logMethod.logTwoArgs(args.get(0), args.get(1), tag);
    }

    /**
     * Treats the seek bar's progress as an offset from the session's current position, not an
     * absolute one: with current position 60000 and progress 5000 it requests 65000.
     */
    public void onSeek(CastSeekBar seekBar) {
        v0b controller = (v0b) this.delegate;
        controller.getClass();
        int progress = seekBar.getProgress();
        Iterator it = controller.pendingViews.iterator();
        // Every pending view is marked dirty and refreshed even when no session is connected.
        while (it.hasNext()) {
            PendingView view = (PendingView) it.next();
            view.dirty = true;
            view.refresh();
        }
        PlayerAppHelpers.checkOnMainThread();
        Connection connection = controller.currentSession;
        if (connection != null && connection.isConnected()) {
            SessionState sessionState = controller.sessionState;
            long position = sessionState.currentPosition() + progress;
            // The second SeekRequest argument is true only when the session is playing and
            // sessionState accepts the new position.
            boolean keepPlaying = connection.isPlaying() && sessionState.isValidPosition(position);
            connection.send(new SeekRequest(position, keepPlaying));
        }
    }

    /**
     * When inactive, it returns without touching the views but still dereferences the controller.
     * When active, it refreshes each pending view without marking it dirty, unlike onSeek.
     */
    public void cancelAll(boolean active) {
        v0b controller = (v0b) this.delegate;
        if (!active) {
            controller.getClass();
            return;
        }
        for (PendingView view : (HashSet<PendingView>) controller.pendingViews) {
            controller.sessionState.currentPosition();
            view.refresh();
        }
    }

    @Override
    public Iterator splitIterator(TypedDelegate splitter, CharSequence charSequence) {
        return new SplitIterator(splitter, charSequence, (MatchPolicy) this.delegate, 1);
    }

    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityResultData activityResultData = (ActivityResultData) obj;
        Intent intent = activityResultData.intent;
        int i = activityResultData.resultCode;
        // extras stays null only when the result is -1 (Activity.RESULT_OK) and the intent carried
        // no extras. Any other result code forces a bundle so the error details can be attached; a
        // code of 0, for example, adds reason 134 and details ending in 0.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int loadMarker = ResponseHelper.loadMarker;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }
        // The response code comes from the intent, not from resultCode, so an error resultCode can
        // still go out with whatever code the intent carries.
        ResultWrapper result = ResponseHelper.parseResult("ProxyBillingActivityV2", intent);
        ResultReceiver resultReceiver = proxyBillingActivityV2.B;
        if (resultReceiver != null) {
            resultReceiver.send(result.responseCode, extras);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (result.responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // The activity finishes on every path, whether or not a receiver was set and whatever the
        // response code.
        proxyBillingActivityV2.finish();
    }
}
