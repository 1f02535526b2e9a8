// Stands in for the shrunk bag holding Compose's currentThreadId(), as the snapshot helpers call it.
package app.core;

public final class l05 {
    private l05() {
    }

    public static long j() {
        return Thread.currentThread().getId();
    }
}
