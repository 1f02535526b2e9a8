/*
 * Callback that takes one UpdateEvent per call to accept2.
 */
package app.core;

import app.core.UpdateEvent;

public interface ItemListener {
   void accept2(UpdateEvent item);
}
