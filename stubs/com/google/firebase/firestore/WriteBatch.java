// Stand-in for Cloud Firestore's write batch: the writes run together on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final List<Runnable> writes = new ArrayList<>();

    public WriteBatch set(DocumentReference ref, Object data) {
        writes.add(() -> ref.set(data));
        return this;
    }

    public WriteBatch set(DocumentReference ref, Object data, SetOptions options) {
        writes.add(() -> ref.set(data, options));
        return this;
    }

    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        writes.add(() -> ref.update(data));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        writes.add(ref::delete);
        return this;
    }

    /**
     * Writes run one by one and a failed update is ignored; Firestore's batch applies all or none.
     */
    public Task<Void> commit() {
        for (Runnable write : writes) write.run();
        return Tasks.forResult(null);
    }
}
