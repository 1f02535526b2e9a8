/*
 * Immutable value that maps one external channel id from a numbered source to a local EPG channel
 * id, with a flag for mappings set by hand. Two mappings are equal only when all four fields
 * match, and hashCode and toString read those same four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EpgChannelMapping {
    public static final int $stable = 0;
    private final String externalChannelId;
    private final boolean isManual;
    private final String localEpgChannelId;
    private final long sourceId;

    public EpgChannelMapping(long sourceId, String externalChannelId, String localEpgChannelId, boolean isManual) {
        // Each getClass call throws NullPointerException on a null id, before any field is set, so
        // neither id can be null.
        externalChannelId.getClass();
        localEpgChannelId.getClass();
        this.sourceId = sourceId;
        this.externalChannelId = externalChannelId;
        this.localEpgChannelId = localEpgChannelId;
        this.isManual = isManual;
    }

    public final String getExternalChannelId() {
        return this.externalChannelId;
    }

    public final String getLocalEpgChannelId() {
        return this.localEpgChannelId;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final boolean isManual() {
        return this.isManual;
    }

    // Defaults isManual to false when bit 8 of the mask is set.
    public EpgChannelMapping(long sourceId, String externalChannelId, String localEpgChannelId, boolean isManual, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 or 9 gives isManual false whatever was passed, while mask 0 or 7 keeps
        // the passed value. No other mask bit matters here.
        this(sourceId, externalChannelId, localEpgChannelId, (mask & 8) != 0 ? false : isManual);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelMapping)) {
            return false;
        }
        EpgChannelMapping mapping = (EpgChannelMapping) obj;
        // The cheapest comparison runs first. The string ids are then compared with an equality
        // check that accepts null.
        if (this.sourceId != mapping.sourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalChannelId, mapping.externalChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localEpgChannelId, mapping.localEpgChannelId)) {
            return false;
        }
        if (this.isManual != mapping.isManual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal mappings give the same hash.
        return Boolean.hashCode(this.isManual) + ts7.e(ts7.e(Long.hashCode(this.sourceId) * 31, 31, this.externalChannelId), 31, this.localEpgChannelId);
    }

    @Override
    public final String toString() {
        // The printed label reads EpgChannelMappingEntity, not the class name, so searches in log
        // output must use that text.
        StringBuilder sb = new StringBuilder("EpgChannelMappingEntity(sourceId=");
        sb.append(this.sourceId);
        sb.append(", externalChannelId=");
        sb.append(this.externalChannelId);
        sb.append(", localEpgChannelId=");
        sb.append(this.localEpgChannelId);
        sb.append(", isManual=");
        sb.append(this.isManual);
        sb.append(")");
        return sb.toString();
    }
}
