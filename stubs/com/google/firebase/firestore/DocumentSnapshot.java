// Stand-in for Cloud Firestore's document snapshot (a copy of one in-memory document).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Reads a top-level key only; Firestore's get also takes dotted paths into nested maps.
     */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Wrong-typed fields give null here; Firestore's typed getters throw instead.
     */
    public String getString(String field) {
        Object value = get(field);
        return value instanceof String ? (String) value : null;
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object value = get(field);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public Timestamp getTimestamp(String field) {
        Object value = get(field);
        return value instanceof Timestamp ? (Timestamp) value : null;
    }
}
