// Stands in for Compose's MutableFloatState under the shrunk name the decompiled player screens keep it as.
package app.core;

import androidx.compose.runtime.MutableFloatState;

public interface MutableFloatValue extends MutableFloatState {
}
