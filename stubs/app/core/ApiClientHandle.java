// play-services-base's GoogleApiClient (served) under the name ConstantStatusResult passes to its base, the real
// BasePendingResult (a Java import can't alias it); no member is called.
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ApiClientHandle extends GoogleApiClient {
}
