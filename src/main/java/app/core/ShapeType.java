/*
 * Defines four shared constants, each built by passing the same value 11 to StackBase, so the
 * value cannot tell them apart and only reference identity does.
 */
package app.core;

public final class ShapeType extends StackBase {
    public static final ShapeType PRIMARY;
    public static final ShapeType SECONDARY;
    public static final ShapeType TERTIARY;
    public static final ShapeType QUATERNARY;

    static {
        PRIMARY = new ShapeType(11);
        SECONDARY = new ShapeType(11);
        TERTIARY = new ShapeType(11);
        QUATERNARY = new ShapeType(11);
    }

    public ShapeType(int value) {
        super(value);
    }
}
