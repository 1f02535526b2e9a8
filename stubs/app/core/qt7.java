// Stands in for the shrunk copy of WorkManager's androidx.work.impl.model.Preference entity (a = key,
// b = long_value) that the merged insert adapter binds.
package app.core;

public final class qt7 {
    public final String a;
    public final long b;

    public qt7(String key, long value) {
        this.a = key;
        this.b = value;
    }
}
