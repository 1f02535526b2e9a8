// Stands in for a Play services AIDL service interface (shrunk name) that a binder proxy implements;
// nothing calls a member of it.
package app.core;

import android.os.IInterface;

public interface RemoteServiceApi extends IInterface {
}
