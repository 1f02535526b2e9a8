/*
 * Factory keyed only by mode: create ignores its input and builds a new FixedTransform for that
 * mode, and equals and hashCode compare mode alone.
 */
package app.core;

public final class TransformFactory implements TypeMarker {

    public final int mode;

    public TransformFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Transform create(TransformInput input) {
        return new FixedTransform(mode, 5, (byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransformFactory other2) {
            return other2.mode == this.mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return mode;
    }

}
