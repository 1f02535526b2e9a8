// Stands in for WorkManager's internal Logger under its shrunk name: l(tag) makes a tag, e() gives the logger; it
// writes nothing here.
package app.core;

public class zfa {
    private static final zfa INSTANCE = new zfa();

    public static String l(String tag) {
        return "WM-" + tag;
    }

    public static zfa e() {
        return INSTANCE;
    }
}
