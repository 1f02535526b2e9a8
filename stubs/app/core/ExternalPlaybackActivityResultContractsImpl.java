// Stands in for what VlcPlayerViewModel's ProgressTracker2 does with the programme a seek lands in (kind 1, under the
// R8 name the first commit gives it). Its body is in no file of the first commit, and the tracker never has programmes
// (nothing refreshes it), so it never runs: it refuses to run, naming the gap.
package app.core;

import kotlin.jvm.functions.Function1;

public final class ExternalPlaybackActivityResultContractsImpl implements Function1 {
    public final Object owner;
    public final int kind;

    public ExternalPlaybackActivityResultContractsImpl(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object program) {
        throw new UnsupportedOperationException("VlcPlayerViewModel's catch-up programme handler (kind " + kind + "): its body is in no file of the first commit");
    }
}
