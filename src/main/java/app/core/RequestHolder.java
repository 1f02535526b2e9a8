/*
 * Holds one View, given at construction, in the final field request.
 */
package app.core;

import android.view.View;

public final class RequestHolder {
    public final View request;

    public RequestHolder(View beingRequested) {
        this.request = beingRequested;
    }
}
