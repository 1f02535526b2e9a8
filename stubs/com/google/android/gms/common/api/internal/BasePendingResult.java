// Stands in for play-services-base's BasePendingResult (served, but its constructor takes a GoogleApiClient, which the callers hold as ApiClientHandle; Play services are a remote service): the base of a pending API result, with the failed-result factory subclasses give.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    protected BasePendingResult(app.core.ApiClientHandle client) {
    }

    protected abstract Result createFailedResult(Status status);
}
