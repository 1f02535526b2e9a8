/*
 * Value object pairing the performance and crashlytics collection settings with a session sampling
 * rate, with equals, hashCode and toString over all three.
 */
package app.core;

public final class DataCollectionStatus {
    public final CollectionSetting performance;
    public final CollectionSetting crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionSetting performance, CollectionSetting crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        if (this.performance != dataCollectionStatus.performance) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both settings, so a null setting throws NullPointerException here even
        // though equals would accept it.
        int hashCode = this.performance.hashCode() * 31;
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + hashCode) * 31);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
