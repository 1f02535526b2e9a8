/*
 * Immutable value holding the three relative offset pairs of a curve command; equality, hashing
 * and text are built from all six floats.
 */
package app.core;

public final class RelativeCurveTo extends FlagSet {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Every instance passes the same value 2 to FlagSet.
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeCurveTo)) return false;
        RelativeCurveTo that = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode so that equal objects hash alike.
        return Float.compare(this.dx1, that.dx1) == 0
                && Float.compare(this.dy1, that.dy1) == 0
                && Float.compare(this.dx2, that.dx2) == 0
                && Float.compare(this.dy2, that.dy2) == 0
                && Float.compare(this.dx3, that.dx3) == 0
                && Float.compare(this.dy3, that.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply by 31, in field order, and dy3 is added last
        // without a multiply; swapping two fields' values changes the hash.
        int result = Float.hashCode(this.dx1) * 31;
        result = StringBuilderUtils.hashFloat(this.dy1, result, 31);
        result = StringBuilderUtils.hashFloat(this.dx2, result, 31);
        result = StringBuilderUtils.hashFloat(this.dy2, result, 31);
        result = StringBuilderUtils.hashFloat(this.dx3, result, 31);
        return Float.hashCode(this.dy3) + result;
    }

    @Override
    public final String toString() {
        // Pieces are appended in field order, giving text such as RelativeCurveTo(dx1=1.0,
        // dy1=2.0, dx2=3.0, dy2=4.0, dx3=5.0, dy3=6.0).
        StringBuilder builder = StringBuilderUtils.start("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        StringBuilderUtils.appendPair(builder, this.dx2, ", dy2=", this.dy2, ", dx3=");
        return builder.append(this.dx3).append(", dy3=").append(this.dy3).append(")").toString();
    }
}
