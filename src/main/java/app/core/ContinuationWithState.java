/*
 * Keeps values used by CloudRepository.saveProgressTimestamp across suspensions: text, two maps, a
 * Firestore DocumentReference and a time. On resume it stores the result, sets the sign bit of
 * label, and calls saveProgressTimestamp again with null arguments and this continuation.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.firestore.DocumentReference;

public final class ContinuationWithState extends ContinuationImpl {
    public int label;
    public String text;
    public Map map;
    public DocumentReference value;
    public LinkedHashMap linkedMap;
    public long time;
    public Object result;
    public final CloudRepository owner;

    public ContinuationWithState(CloudRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProgressTimestamp(null, null, this);
    }
}
