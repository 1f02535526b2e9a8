/*
 * A Runnable that reports a fixed index to the listener of the ViewportState held by the host's
 * content. Type 0 calls onVisible and any other type calls onHidden. The index is captured at
 * construction, so a posted notifier reports the value it was created with.
 */
package app.core;

public final class ViewportNotifier implements Runnable {
    public final int type;
    public final ViewportHost target;
    public final int index;

    public ViewportNotifier(ViewportHost viewportHost, int i, int i2) {
        this.type = i2;
        this.target = viewportHost;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = this.index;
                // Requires content to be a FieldElementData whose state is a ViewportState; a null
                // listener makes the run do nothing.
                ProgressEvent progressEvent = ((ViewportState) ((FieldElementData) this.target.content).state).listener;
                if (progressEvent != null) {
                    progressEvent.onVisible(i);
                    return;
                }
                return;
            default:
                int i2 = this.index;
                ProgressEvent progressEvent2 = ((ViewportState) ((FieldElementData) this.target.content).state).listener;
                if (progressEvent2 != null) {
                    progressEvent2.onHidden(i2);
                    return;
                }
                return;
        }
    }
}
