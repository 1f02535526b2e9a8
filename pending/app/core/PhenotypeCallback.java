/*
 * Receives Binder callbacks from a remote phenotype service and turns each one into a completed
 * task or a submitted job. One class answers three remote interfaces, chosen by the constructor.
 * Variants 0 and 1 complete a TaskCompletionSource through DrawUtils.completeTask, while variant 2
 * passes the received bytes to an executor. onTransact switches first on variant and then on the
 * transaction code. It reads the Parcel fields in the order the sender wrote them and calls
 * ParcelReader.finishRead. Unrecognized codes return false to report the call as not handled.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhenotypeCallback extends RemoteStub {
    /**
     * Fixes both the interface descriptor and the runtime type of callback, which onTransact casts
     * to match: TaskCompletionSource for 0 and 1, ServiceHolder2 for 2.
     */
    public final int variant;
    public final Object callback;

    /**
     * The string passed to super names the remote interface this stub answers for. The client
     * argument is not kept.
     */
    public PhenotypeCallback(PhenotypeClient client, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.variant = 0;
        this.callback = taskCompletionSource;
    }

    public PhenotypeCallback(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.variant = 1;
        this.callback = taskCompletionSource;
    }

    public PhenotypeCallback(PhenotypeClient client, ServiceHolder2 serviceHolder2) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.variant = 2;
        this.callback = serviceHolder2;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        switch (this.variant) {
            case 0:
                if (i != 2) {
                    return false;
                }
                // Variant 0, code 2: a Status followed by a byte array. Both are read before the
                // status is checked.
                Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                byte[] createByteArray = parcel.createByteArray();
                ParcelReader.finishRead(parcel);
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                if (status.isSuccess()) {
                    ProtoConfig protoConfig;
                    try {
                        // Parsing happens only for a successful status, and the bytes are decoded
                        // with ExtensionRegistry.INSTANCE.
                        protoConfig = ProtoConfig.parseFrom(createByteArray, ExtensionRegistry.INSTANCE);
                    } catch (ProfileException e2) {
                        // A parse failure fails the task with the ProfileException itself, yet the
                        // transaction still counts as handled.
                        taskCompletionSource.setException(e2);
                        return true;
                    }
                    DrawUtils.completeTask(status, protoConfig, taskCompletionSource);
                    return true;
                } else {
                    // A failed status completes through the same helper with a null payload, and
                    // the received bytes are dropped.
                    DrawUtils.completeTask(status, null, taskCompletionSource);
                    return true;
                }
            case 1:
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.callback;
                // Variant 1 handles each code from 1 to 16, and each starts with a Status. Codes
                // 4, 6, 7, 9, 10 and 13 follow it with one Parcelable payload, code 16 with a
                // long, and the rest with nothing. That payload, or null, goes to
                // DrawUtils.completeTask along with the status and the task.
                switch (i) {
                    case 1:
                        Status status1 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status1, null, taskCompletionSource2);
                        break;
                    case 2:
                        Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status2, null, taskCompletionSource2);
                        break;
                    case 3:
                        Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status3, null, taskCompletionSource2);
                        break;
                    case 4:
                        Status status4 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        // Codes 4 and 10 carry the same FlagValues payload type.
                        FlagValues flagValues = (FlagValues) ParcelReader.readParcelable(parcel, FlagValues.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status4, flagValues, taskCompletionSource2);
                        break;
                    case 5:
                        Status status11 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status11, null, taskCompletionSource2);
                        break;
                    case 6:
                        Status status5 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ConfigSnapshot configSnapshot = (ConfigSnapshot) ParcelReader.readParcelable(parcel, ConfigSnapshot.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status5, configSnapshot, taskCompletionSource2);
                        break;
                    case 7:
                        Status status12 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ByteArrayParcel byteArrayParcel = (ByteArrayParcel) ParcelReader.readParcelable(parcel, ByteArrayParcel.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status12, byteArrayParcel, taskCompletionSource2);
                        break;
                    case 8:
                        Status status13 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status13, null, taskCompletionSource2);
                        break;
                    case 9:
                        Status status14 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ConfigurationEntry configurationEntry = (ConfigurationEntry) ParcelReader.readParcelable(parcel, ConfigurationEntry.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status14, configurationEntry, taskCompletionSource2);
                        break;
                    case 10:
                        Status status6 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        FlagValues flagValues2 = (FlagValues) ParcelReader.readParcelable(parcel, FlagValues.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status6, flagValues2, taskCompletionSource2);
                        break;
                    case 11:
                        Status status7 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        // Code 11 reads a long and discards it, so only the status reaches the
                        // task.
                        parcel.readLong();
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status7, null, taskCompletionSource2);
                        break;
                    case 12:
                        Status status8 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status8, null, taskCompletionSource2);
                        break;
                    case 13:
                        Status status9 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        TypedValue typedValue = (TypedValue) ParcelReader.readParcelable(parcel, TypedValue.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status9, typedValue, taskCompletionSource2);
                        break;
                    case 14:
                        Status status15 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status15, null, taskCompletionSource2);
                        break;
                    case 15:
                        Status status16 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        DrawUtils.completeTask(status16, null, taskCompletionSource2);
                        break;
                    case 16:
                        Status status10 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        long readLong = parcel.readLong();
                        ParcelReader.finishRead(parcel);
                        // Code 16 is the only case whose task result is a primitive read straight
                        // from the parcel.
                        DrawUtils.completeTask(status10, readLong, taskCompletionSource2);
                        break;
                    // Codes outside 1..16 are reported as not handled.
                    default:
                        return false;
                }
                return true;
            default:
                // The default branch serves variant 2. Its code 2 carries only a byte array, with
                // no Status.
                if (i != 2) {
                    return false;
                }
                byte[] createByteArray2 = parcel.createByteArray();
                ParcelReader.finishRead(parcel);
                // Wraps the bytes together with this stub in a PayloadCallback. It then submits
                // them to the TaskExecutor held in serviceHolder2.target as an ExecutionTask, and
                // returns true right after submitting.
                PayloadCallback payloadCallback = new PayloadCallback(this, createByteArray2);
                ServiceHolder2 serviceHolder2 = (ServiceHolder2) this.callback;
                ((TaskExecutor) serviceHolder2.target).execute(new ExecutionTask(serviceHolder2, false, payloadCallback, 15));
                return true;
        }
    }
}
