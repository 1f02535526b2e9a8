/*
 * Parcelable snapshot of an Activity made of its identity hash, canonical class name and launch
 * intent. It is written as a safe-parcel object with numbered fields, and CREATOR supplies the
 * matching reader.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ParcelCreator(13);
    public final int activityId;
    public final String className;
    public final Intent intent;

    public ActivityRecord(int activityId, String className, Intent intent) {
        this.activityId = activityId;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // activityId is the activity object's hashCode, so it only identifies the instance within
        // the running process; getCanonicalName gives null for local or anonymous classes.
        return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord activityRecord = (ActivityRecord) obj;
        return this.activityId == activityRecord.activityId && Objects.equals(this.className, activityRecord.className) && Objects.equals(this.intent, activityRecord.intent);
    }

    @Override
    public final int hashCode() {
        // Uses activityId alone, which stays consistent with equals because equal records share
        // it.
        return this.activityId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets a fixed header of size 4 before its raw int, while the string and intent
        // helpers write their own headers under ids 2 and 3.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityId);
        ParcelWriter.writeString(parcel, 2, this.className);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }
}
