// Stands in for the analytics SDK's (Firebase / Play-services measurement) initialization parameters
// that CollectionConfig copies: whether collection is on, the start time, the session id and the
// extra options bundle from the app's metadata.
package app.core;

import android.os.Bundle;

public final class CollectionSettings {
    public boolean enabled;
    public long timestamp;
    public String sessionId;
    public Bundle extras;
}
