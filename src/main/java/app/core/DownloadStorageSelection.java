/*
 * Immutable pair of a StorageKind and a root id string, compared by value. The no-argument
 * constructor yields APP_VOLUME with root id "primary".
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadStorageSelection {
    public static final int $stable = 0;
    public static final String PRIMARY_ROOT_ID = "primary";
    public static final Companion Companion = new Companion(null);
    private final StorageKind kind;
    private final String rootId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DownloadStorageSelection(StorageKind storageKind, String str) {
        // getClass() throws NullPointerException on a null argument, so neither field is ever
        // null, which equals, hashCode and toString rely on.
        storageKind.getClass();
        str.getClass();
        this.kind = storageKind;
        this.rootId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadStorageSelection)) {
            return false;
        }
        DownloadStorageSelection downloadStorageSelection = (DownloadStorageSelection) obj;
        // kind is compared with ==, so selections are equal only when they hold the same
        // StorageKind instance and root id strings that are equal.
        return this.kind == downloadStorageSelection.kind && Intrinsics.areEqual(this.rootId, downloadStorageSelection.rootId);
    }

    public final StorageKind getKind() {
        return this.kind;
    }

    public final String getRootId() {
        return this.rootId;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 times the kind hash plus the root id hash, using the same
        // fields that equals compares.
        return (this.kind.hashCode() * 31) + this.rootId.hashCode();
    }

    @Override
    public String toString() {
        StorageKind storageKind = this.kind;
        String str = this.rootId;
        return "DownloadStorageSelection(kind=" + storageKind + ", rootId=" + str + ")";
    }

    public DownloadStorageSelection(StorageKind storageKind, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i substitutes APP_VOLUME for kind, and bit 1 substitutes "primary" for rootId.
        // So i=3 replaces both, and i=2 keeps the given kind.
        this((i & 1) != 0 ? StorageKind.APP_VOLUME : storageKind, (i & 2) != 0 ? "primary" : str);
    }

    public DownloadStorageSelection() {
        // Passing mask 3 with nulls means both defaults replace the nulls before the null checks
        // run.
        this(null, null, 3, null);
        int i = 5 ^ 3;
    }
}
