package app.core;

public interface MediaStream {
    boolean isReady();

    void maybeThrowError();

    /**
     * Zero is the default count for streams that do not override this.
     */
    default int getPendingCount() {
        return 0;
    }

    int readData(MultiTypeHolder multiTypeHolder, InputBuffer buffer, int i);

    int skipData(long j);
}
