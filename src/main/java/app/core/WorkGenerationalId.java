/*
 * Value key for one generation of a work spec; two ids are equal only when both the id string and
 * the generation match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // Rejects a null id with NullPointerException.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkGenerationalId)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(workSpecId, ((WorkGenerationalId)other).workSpecId)) {
                return false;
            }
            return generation == ((WorkGenerationalId)other).generation;
        }
    }

    @Override
    public int hashCode() {
        int result = workSpecId.hashCode();
        // Id "a" (hash 97) with generation 2 gives 97 * 31 + 2 = 3009.
        result = result * 31 + Integer.hashCode(generation);
        return result;
    }

    @Override
    public String toString() {
        return ChannelUtil.appendAndClose(new StringBuilder("WorkGenerationalId(workSpecId=").append(workSpecId).append(", generation="), generation, ')');
    }
}
