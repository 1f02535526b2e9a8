/*
 * Builds, once at class load, a single y14 named "UsageReporting.API" from an r44 and a qxc.
 */
package app.core;

public abstract class UsageReportingConfig {
    public static final y14 usageReportingApi;

    static {
        r44 builder = new r44(12);
        qxc key = new qxc(9);
        usageReportingApi = new y14("UsageReporting.API", builder, key);
    }
}
