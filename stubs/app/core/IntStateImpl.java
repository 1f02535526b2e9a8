// Stands in for Compose's SnapshotMutableIntStateImpl as the decompiled code casts to it: the runtime's own int
// snapshot state, also the project's MutableIntValue.
package app.core;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class IntStateImpl extends SnapshotMutableIntStateImpl implements MutableIntValue {
    public IntStateImpl(int value) {
        super(value);
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
