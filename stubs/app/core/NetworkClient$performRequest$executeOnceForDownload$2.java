// Stands in for the catch-up loader VlcPlayerViewModel hands its ProgressTracker2 (kind 2, under the R8 name the first
// commit gives it). Its body is in no file of the first commit (the view model holds no stream id whose listing it could
// load), and nothing refreshes that tracker, so it never runs: it refuses to run, naming the gap.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NetworkClient$performRequest$executeOnceForDownload$2 implements Function1 {
    public final int kind;
    public final Object completion;
    public final Object owner;

    public NetworkClient$performRequest$executeOnceForDownload$2(int kind, Object completion, Object owner) {
        this.kind = kind;
        this.completion = completion;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException("VlcPlayerViewModel's catch-up loader (kind " + kind + "): its body is in no file of the first commit");
    }
}
