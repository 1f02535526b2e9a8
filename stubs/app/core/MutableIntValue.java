// Stands in for Compose's MutableIntState under the shrunk name the decompiled player screens keep it as (the real
// snapshot state: IntStateImpl).
package app.core;

import androidx.compose.runtime.MutableIntState;

public interface MutableIntValue extends MutableIntState {
}
