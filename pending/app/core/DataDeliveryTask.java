/*
 * Runnable that hands a stored result to a DataCallback. Variant 0 passes it on unchanged, null
 * included; any other variant replaces a null result with a MissingDataException first.
 */
package app.core;

public final class DataDeliveryTask implements Runnable {
    public final int variant;
    public final DataCallback callback;
    public final ExceptionBase data;

    public DataDeliveryTask(DataCallback callback, ExceptionBase data, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        switch(this.variant) {
            case 0:
                this.callback.deliver(this.data);
                break;
            default:
                DataCallback callback = this.callback;
                ExceptionBase exceptionBase = this.data;
                if (exceptionBase == null) {
                    // Created only when the result is missing, so the callback gets an error
                    // object instead of null.
                    exceptionBase = new MissingDataException("No provider data returned", 3);
                }
                callback.deliver(exceptionBase);
                break;
        }
    }
}
