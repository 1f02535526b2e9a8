// Stands in for the shrunk attach-state listener a compose view's disposal strategy adds (ActionTask2 default kind).
package app.core;

import android.view.View;

public interface si extends View.OnAttachStateChangeListener {
}
