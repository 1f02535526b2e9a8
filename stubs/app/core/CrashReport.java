// Stands in for Firebase Crashlytics' session report (not served): the fields CrashReportEncoder writes.
package app.core;

public final class CrashReport extends SourceProvider {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public Object app;
    public Object user;
    public Object os;
    public Object device;
    public Object events;
    public int generatorType;

    @Override
    public SourceHandle getSource() {
        throw new UnsupportedOperationException();
    }
}
