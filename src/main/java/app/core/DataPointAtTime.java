/*
 * Mutable pair of a long time and a float value with value-based equality. Float.compare makes NaN
 * equal to NaN and tells 0.0f apart from -0.0f, and hashCode agrees with that.
 */
package app.core;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) o;
        if (this.time == other.time) {
            if (Float.compare(this.dataPoint, other.dataPoint) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For time 1 and dataPoint 0f the hash is 31 * 1 + 0 = 31.
        int hash = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + hash;
    }

    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
