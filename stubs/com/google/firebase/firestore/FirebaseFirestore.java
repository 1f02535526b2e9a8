// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): documents live in memory
// in this process, keyed by their path; no host is called.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** The "users" collection (the shrunk name that the callers use). */
    public CollectionReference a() {
        return collection("users");
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
