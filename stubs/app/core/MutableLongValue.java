// Stands in for Compose's MutableLongState under the shrunk name the decompiled player screens keep it as.
package app.core;

import androidx.compose.runtime.MutableLongState;

public interface MutableLongValue extends MutableLongState {
}
