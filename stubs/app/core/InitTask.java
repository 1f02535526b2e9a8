// Stand-in for the measurement SDK's start-up task: no measurement service here, so it only keeps
// the context and the start-up parameters it is given.
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class InitTask extends AnalyticsTask {
    public final Context context;
    public final Bundle params;
    public volatile boolean done;

    public InitTask(AnalyticsManager manager, Context context, Bundle params, int kind) {
        super(manager);
        this.context = context;
        this.params = params;
    }

    @Override
    protected void execute() {
        done = true;
    }
}
