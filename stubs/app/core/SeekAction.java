// Stands in for a merged lambda class of several kinds whose bodies are in no file; kind 4 is the visitor of
// ComposeLambda3 case 25: a watched entry that is a callback and among the changed states is collected into the
// holder's list, so the observer completes it after the walk.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekAction implements Function1<Object, Object> {
    public final Object first, second, third;
    public final int kind;

    public SeekAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object entry) {
        if (kind == 4 && entry instanceof Callback && ((Set) first).contains(entry)) {
            ResultHolder holder = (ResultHolder) third;
            if (holder.value == null) {
                holder.value = new ArrayList<>();
            }
            ((List<Object>) holder.value).add(entry);
        }
        return Unit.INSTANCE;
    }
}
