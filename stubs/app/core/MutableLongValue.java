// Stands in for Compose's MutableLongState under the shrunk name the decompiled player screens keep it as (a ValueSupplier too).
package app.core;

import androidx.compose.runtime.MutableLongState;

public interface MutableLongValue extends MutableLongState, ValueSupplier {
    @Override
    default Long getValue() {
        return getLongValue();
    }
}
