// Stands in for a shrunk bag of helpers: Kotlin's appendElement (joinTo's step for one item) and
// Play services' SafeParcelWriter (header = field id | 0xFFFF0000, length slot patched at the end),
// and the cast manager's sendMessage (a JSON message to the receiver on the app's namespace).
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ParcelWriter {
    /** ComposeSwitchLambda2 kind 18 (a dead kind: see Search2DeadKinds). */
    public static void writeItem(SubtitleItem item, Object config, androidx.compose.runtime.Composer composer, int changed) {
        Search2DeadKinds.writeItem(item, config, composer, changed);
    }

    private ParcelWriter() {
    }

    /** EpgContentLambda variant 3's sort option row (built by no file). */
    public static void OptionRow(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void appendTo(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) {
                out.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(String.valueOf(element));
            }
        } catch (java.io.IOException e) {
            // An IOException from the Appendable is wrapped in a RuntimeException here, whereas
            // Kotlin's appendElement lets the IOException itself propagate to the caller.
            throw new RuntimeException(e);
        }
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        writeParcelable(parcel, id, value, flags);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeList(parcel, id, value, false);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeIntFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeHeaderField(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeStringField(Parcel parcel, int id, String value) {
        writeString(parcel, id, value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        SafeParcelWriter.writeIntArray(parcel, id, value, false);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        SafeParcelWriter.writeStringArray(parcel, id, value, false);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    /** The open-with-external-player action's icon (material's AutoMirrored.Filled.OpenInNew), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getExternalPlayerIcon() {
        return androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Sends a JSON message to the receiver on the app's namespace; without an open channel nothing is sent. */
    public static void sendMessage(MediaSession session, org.json.JSONObject message) {
        MessageChannel channel = session != null ? session.messageChannel : null;
        if (channel != null && channel.isOpen()) {
            channel.send("urn:x-cast:tv.iptvtitan.cast", message.toString());
        }
    }

    /** kotlinx-serialization's missing-field error for a generated constructor (SessionDetails2). */
    public static void throwMissingFieldException(int seen, int golden, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
