/*
 * A Runnable that posts its captured exception object to the task host's queue when it runs. Mode
 * 0, mode 1 and every other mode post in the same way. The queue is fetched from the host on each
 * run rather than cached.
 */
package app.core;

public final class DispatchTask2 implements java.lang.Runnable {
    public final int mode;
    public final TaskHost owner;
    public final ExceptionBase item;

    public DispatchTask2(TaskHost taskHost, ExceptionBase exceptionBase, int mode) {
        this.mode = mode;
        this.owner = taskHost;
        this.item = exceptionBase;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ExceptionBase exceptionBase = this.item;
        TaskHost taskHost = this.owner;
        switch (mode) {
            case 0:
                taskHost.getQueue().post(exceptionBase);
                return;
            case 1:
                taskHost.getQueue().post(exceptionBase);
                return;
            default:
                taskHost.getQueue().post(exceptionBase);
                return;
        }
    }
}
