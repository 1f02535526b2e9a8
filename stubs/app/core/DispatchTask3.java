// Stand-in for a Crashlytics core lambda queued on its common worker; kind 5 sets a custom key.
package app.core;

public final class DispatchTask3 implements Runnable {
    public final CrashReporterCore core;
    public final String key;
    public final String value;
    public final int kind;

    public DispatchTask3(CrashReporterCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) throw new UnsupportedOperationException("crash reporter task " + kind);
        core.setCustomKey(key, value);
    }
}
