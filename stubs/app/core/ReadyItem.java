// Stands in for Compose's shrunk SnapshotMutableIntStateImpl: the int state behind IntValueState,
// which the callers cast to this class to read and write the boxed value.
package app.core;

public class ReadyItem implements IntValueState {
    private volatile int value;

    public ReadyItem(int value) {
        this.value = value;
    }

    public int readInt() {
        return value;
    }

    public void writeInt(int value) {
        this.value = value;
    }

    /** PlayerStateLambda kind 6's write of the chosen episode index. */
    public void setIndex(int value) {
        this.value = value;
    }

    /** PlaybackListener2's write of the current media item index. */
    public void updateValue(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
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
