// Stands in for animation-core's InfiniteTransition as its frame callback (SwitchedLambda kind 6) reads it:
// the start time (Long.MIN_VALUE before the first frame), its running animations, whether any still runs, and the
// flag its children raise when they change.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InfiniteAnimationGroup {
    public long startTimeNanos = Long.MIN_VALUE;
    public final ObjectVector animations = new ObjectVector();
    public final MutableState runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState refreshState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
