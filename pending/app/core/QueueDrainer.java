/*
 * Frame whose apply pushes one step, built around the seek context, at the read context's current
 * position and then finishes that read context.
 */
package app.core;

public final class QueueDrainer extends Frame {
    public static final QueueDrainer DEFAULT = new QueueDrainer(0, 0, 3);

    public QueueDrainer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(FrameCursor frameCursor, NodeOps nodeOps, ReadContext context, SeekContext seekContext, FailureHandler handler) {
        int max = context.position;
        context.pushStep(new ComposeLambda3(seekContext, 7), max);
        context.finish();
    }
}
