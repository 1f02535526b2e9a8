/*
 * Setters that write rating and sort order into the wrapped ParcelableRequest. Each one calls
 * ensureMutable before it writes.
 */
package app.core;

public final class CreditSortController extends ResolutionBase {
    public final void setRating(int i) {
        ensureMutable();
        ParcelableRequest.setRating((ParcelableRequest) this.instance, i);
    }

    public final void setSortOrder(int i) {
        ensureMutable();
        ParcelableRequest.setSortOrder((ParcelableRequest) this.instance, i);
    }

    public CreditSortController(ResolutionContext resolutionContext) {
        super(resolutionContext);
    }
}
