// Stand-in for Firebase Crashlytics' core (CrashlyticsCore and its workers): custom keys set on its
// common worker are recorded by the FirebaseCrashlytics stand-in; nothing is sent.
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.concurrent.Executors;

public final class CrashReporterCore {
    public static final class Workers {
        public final SequentialExecutor commonWorker = new SequentialExecutor(Executors.newSingleThreadExecutor());
    }

    public final FirebaseCrashlytics owner;
    public final Workers workers = new Workers();

    public CrashReporterCore(FirebaseCrashlytics owner) {
        this.owner = owner;
    }

    public void setCustomKey(String key, String value) {
        owner.setCustomKey(key, value);
    }
}
