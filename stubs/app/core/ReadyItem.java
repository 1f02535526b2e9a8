// Stands in for Compose's shrunk SnapshotMutableIntStateImpl: the int state behind IntValueState,
// which the callers cast to this class to read and write the boxed value; it hands on to the runtime's
// mutableIntStateOf, so Compose sees each write.
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class ReadyItem implements IntValueState {
    private final MutableIntState state;

    public ReadyItem(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int readInt() {
        return state.getIntValue();
    }

    public void writeInt(int value) {
        state.setIntValue(value);
    }

    /** PlayerStateLambda kind 6's write of the chosen episode index. */
    public void setIndex(int value) {
        state.setIntValue(value);
    }

    /** SeriesPlayerListener's write of the current media item index. */
    public void updateValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return state.getIntValue();
    }

    /** The VLC subtitle picker's selected track id (SettingsScreenLambda2 kind 2, built by no file). */
    public int getSelectedId() {
        throw new UnsupportedOperationException();
    }

    /** DispatchTask6 kind 12's current value (built by no file). */
    public Object getCurrent() {
        throw new UnsupportedOperationException();
    }
}
