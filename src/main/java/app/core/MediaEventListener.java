/*
 * A callback that receives a media event's time, Bundle data, name and source.
 */
package app.core;

import android.os.Bundle;

public interface MediaEventListener {
    
    void onEvent(long time, Bundle data, java.lang.String name, java.lang.String source);
}
