// Stands in for the row content of the reorderable stream list (StreamListContent's second kind hands it to each item as
// the ReorderableItem content, kind 2). Its body is in no file of the first commit, and its only path is dead
// (PlayerStateLambda kinds 1 and 2, which build StreamListContent, are built by nothing): it refuses to run, naming the gap.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StreamItemLambda implements Function4 {
    public final Marker4 marker;
    public final Function1 onClick;
    public final Object item;
    public final Function1 onAction;
    public final int kind;

    public StreamItemLambda(Marker4 marker, Function1 onClick, Object item, Function1 onAction, int kind) {
        this.marker = marker;
        this.onClick = onClick;
        this.item = item;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object dragging, Object composer, Object changed) {
        throw new UnsupportedOperationException("StreamItemLambda kind " + kind + ": its body is in no file of the first commit");
    }
}
