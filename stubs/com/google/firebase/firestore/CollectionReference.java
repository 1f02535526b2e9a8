// Stand-in for Cloud Firestore's collection reference, over the in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path + "/" + id);
    }

    /** document(id) under the SDK's shrunk name. */
    public DocumentReference b(String id) {
        return document(id);
    }

    /**
     * Ids here are 20 lowercase hex digits cut from a random UUID; Firestore's auto-ids are 20
     * characters drawn from upper- and lowercase letters and digits.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String key = e.getKey();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0) {
                    docs.add(new DocumentSnapshot(key.substring(path.length() + 1), e.getValue()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }
}
