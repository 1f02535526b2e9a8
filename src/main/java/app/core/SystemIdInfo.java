/*
 * Value type identifying a work spec generation by its id string, generation number and assigned
 * system id; two instances are equal only when all three match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo that = (SystemIdInfo) other;
        // areEqual accepts null ids, whereas hashCode calls workSpecId.hashCode() and needs a
        // non-null id.
        if (Intrinsics.areEqual(this.workSpecId, that.workSpecId)) {
            if (this.generation != that.generation) {
                return false;
            }
            if (this.systemId == that.systemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds workSpecId and generation through mixInt with 31 and adds systemId's hash last, so
        // the hash uses the same three fields as equals.
        return Integer.hashCode(this.systemId) + ChannelUtil.mixInt(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return ChannelUtil.appendAndClose(sb, this.systemId, ')');
    }
}
