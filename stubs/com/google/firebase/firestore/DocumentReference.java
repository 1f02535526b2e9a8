// Stand-in for Cloud Firestore's document reference: set (with merge), update (dotted field
// paths, delete and arrayUnion values), delete and get over the in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(firestore, path + "/" + name);
    }

    /** collection(name) under the SDK's shrunk name. */
    public CollectionReference a(String name) {
        return collection(name);
    }

    /**
     * Reads and writes here finish before the call returns, with the Task already complete;
     * Firestore's tasks complete later, once the cache or server answers.
     */
    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> data = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(getId(), data == null ? null : copy(data)));
        }
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    /**
     * Only a Map is accepted here, and any other object fails the cast; Firestore's set also takes
     * plain objects and maps their properties to fields.
     */
    public Task<Void> set(Object data, SetOptions options) {
        synchronized (firestore.documents) {
            Map<String, Object> old = firestore.documents.get(path);
            Map<String, Object> doc = options != null && old != null ? old : new LinkedHashMap<>();
            if (options == null || old == null) firestore.documents.put(path, doc);
            merge(doc, (Map<?, ?>) data);
        }
        return Tasks.forResult(null);
    }

    /** set(data, options) under the SDK's shrunk name. */
    public Task<Void> d(Object data, SetOptions options) {
        return set(data, options);
    }

    /** set(data, options) under the name ImageUploadCoroutine calls. */
    public Task<Void> write(Object data, SetOptions options) {
        return set(data, options);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            Map<String, Object> doc = firestore.documents.get(path);
            if (doc == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            for (Map.Entry<String, Object> e : data.entrySet()) {
                // A key like "a..b" yields an empty segment here and is still written; Firestore
                // rejects such field paths with IllegalArgumentException.
                String[] keys = e.getKey().split("\\.");
                Map<String, Object> map = doc;
                for (int i = 0; i < keys.length - 1; i++) map = child(map, keys[i]);
                put(map, keys[keys.length - 1], e.getValue());
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> child(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (!(value instanceof Map)) {
            value = new LinkedHashMap<String, Object>();
            map.put(key, value);
        }
        return (Map<String, Object>) value;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value == FieldValue.Delete.INSTANCE) {
            map.remove(key);
        } else if (value instanceof FieldValue.ArrayUnion) {
            List<Object> list = map.get(key) instanceof List ? new ArrayList<>((List<?>) map.get(key)) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnion) value).getElements()) if (!list.contains(element)) list.add(element);
            map.put(key, list);
        } else if (value instanceof Map) {
            map.put(key, merge(new LinkedHashMap<>(), (Map<?, ?>) value));
        } else {
            map.put(key, value);
        }
    }

    /** Merges data into doc: nested maps are merged, other values replaced. */
    static Map<String, Object> merge(Map<String, Object> doc, Map<?, ?> data) {
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String key = String.valueOf(e.getKey());
            if (e.getValue() instanceof Map && doc.get(key) instanceof Map) {
                merge(child(doc, key), (Map<?, ?>) e.getValue());
            } else {
                put(doc, key, e.getValue());
            }
        }
        return doc;
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        return merge(new LinkedHashMap<>(), data);
    }
}
