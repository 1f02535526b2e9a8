// Stands in for Compose animation-core's AnimationVector (its abstract members are internal to Kotlin).
package app.core;

public abstract class FloatVector {
    public abstract float getComponent(int i);
    public abstract int getSize();
    public abstract FloatVector newZero();
    public abstract void reset();
    public abstract void setComponent(float value, int i);
}
