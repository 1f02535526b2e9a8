package app.core;

import app.core.fcb;

/**
 * Callback that receives one fcb item.
 */
public interface ItemListener {
   void accept2(fcb item);
}
