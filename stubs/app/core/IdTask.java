// Stand-in for the measurement SDK's id request: there is no measurement service to ask, so the
// result is an empty answer and the caller uses its own fallback id.
package app.core;

import android.os.Bundle;

public final class IdTask extends AnalyticsTask {
    public final MeasurementResult result;

    public IdTask(AnalyticsManager manager, MeasurementResult result, int kind) {
        super(manager);
        this.result = result;
    }

    @Override
    protected void execute() {
        result.send(new Bundle());
    }
}
