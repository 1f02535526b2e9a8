/*
 * Wraps an exception thrown while one op of a sequence ran, and keeps the two callback lists, the
 * heap and the op's number for building the message. getMessage pulls descriptions from an
 * OpDescriptionSequence over this exception and keeps at most the first 50. It puts them under a
 * header that names opNumber, one per line.
 */
package app.core;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class BatchExecutionException extends RuntimeException {
    public final CallbackList primary;
    public final CallbackList secondary;
    public final IntHeap heap;
    public final int opNumber;

    public BatchExecutionException(CallbackList primary, CallbackList secondary, IntHeap heap, int opNumber, Exception cause) {
        super(cause);
        this.primary = primary;
        this.secondary = secondary;
        this.heap = heap;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        Object obj;
        // The sequence is drained into a list: no elements gives EmptyList, one gives a
        // single-element list and more give an ArrayList in sequence order.
        Saver sequence = QueryUtil.sequenceIterator(new OpDescriptionSequence(this, null));
        if (!sequence.hasNext()) {
            obj = EmptyList.INSTANCE;
        } else {
            Object next = sequence.next();
            if (sequence.hasNext()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (sequence.hasNext()) {
                    arrayList.add(sequence.next());
                }
                obj = arrayList;
            } else {
                obj = CollectionsKt.listOf(next);
            }
        }
        int number = this.opNumber;
        StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ");
        sb.append(number);
        sb.append(":\n            |");
        // take caps the output at 50 lines. The limit of -1 applies no further cut, so the "..."
        // marker is not used. The null prefix and postfix become empty strings.
        sb.append(CollectionsKt.joinToString(CollectionsKt.take((Iterable) obj, 50), "\n", java.util.Objects.toString(null, ""), java.util.Objects.toString(null, ""), -1, "...", null));
        sb.append("\n            ");
        // trimMargin strips each line's leading blanks up to "|" and drops the blank first and
        // last lines. For op 7 with descriptions a and b this gives "Failed to execute op number
        // 7:" followed by lines "a" and "b".
        return StringsKt.trimMargin(sb.toString(), "|");
    }
}
