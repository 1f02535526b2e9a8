/*
 * Callback that receives an event name together with its Bundle of parameters.
 */
package app.core;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String eventName, Bundle params);
}
