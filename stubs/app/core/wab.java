// Stands in for the shrunk pooling-container listener a compose view's disposal strategy adds (ActionTask2 default).
package app.core;

import androidx.customview.poolingcontainer.PoolingContainerListener;

public interface wab extends PoolingContainerListener {
}
