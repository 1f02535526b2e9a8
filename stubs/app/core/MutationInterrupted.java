// Stands in for Compose foundation's internal MutationInterruptedException (a CancellationException given to
// the job of a mutation that a newer one replaced). The int is the shrunk class's kind, unused here.
package app.core;

import java.util.concurrent.CancellationException;

public final class MutationInterrupted extends CancellationException {
    public final int kind;

    public MutationInterrupted(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
