// Stand-in for Cloud Firestore's SetOptions (only merge).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** merge() under the SDK's shrunk field name. */
    public static final SetOptions c = MERGE;

    /** merge() as a field, under the name ImageUploadCoroutine reads. */
    public static final SetOptions merge = MERGE;

    public static SetOptions merge() {
        return MERGE;
    }
}
