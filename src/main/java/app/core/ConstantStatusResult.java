/*
 * A pending result built with no API client. Whenever a failed result is requested, it returns the
 * Status given at construction and ignores the one passed in.
 */
package app.core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantStatusResult extends BasePendingResult {

    public final  Status status;

    public ConstantStatusResult( Status status) {

        super((ApiClientHandle) null);

        this.status = status;
    }

    @Override
    public final  Result createFailedResult( Status status) {
        return this.status;
    }
}
