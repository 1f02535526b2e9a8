package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A download's progress ring (ComposableLambda mode 0, kind 1): the download's percentage (0 to 100) as the fraction
 * the determinate indicator takes.
 */
public final class DownloadProgressLambda implements Function0<Float> {
    private final DownloadEntity task;
    private final int kind;

    public DownloadProgressLambda(DownloadEntity task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return task.getProgress() / 100.0F;
    }
}
