/*
 * A single-method interface that takes a KeyEvent and returns a boolean result.
 */
package app.core;

import android.view.KeyEvent;

public interface oc4 {

    boolean superDispatchKeyEvent(KeyEvent event);
}
