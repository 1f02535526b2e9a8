/*
 * Adds no methods to IInterface, so implementers supply only asBinder.
 */
package app.core;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
