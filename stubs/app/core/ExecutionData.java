// Stands in for Firebase Crashlytics' report Execution (not served): threads, exception, signal, binaries and the exit info.
package app.core;

import java.util.List;

public class ExecutionData extends ExecutionInfo {
    public final List threads;
    public final ErrorInfo error;
    public final ExitInfo exitInfo;
    public final EventInfo appExitInfo;
    public final SignalInfo signal;
    public final List binaries;

    public ExecutionData(List threads, ErrorInfo error, ExitInfo exitInfo, EventInfo appExitInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.error = error;
        this.exitInfo = exitInfo;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
