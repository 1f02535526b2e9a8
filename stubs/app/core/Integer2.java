// Stands in for kotlin.internal's ApiVersion holder read by the suppressed-exception helpers (the JDK's API level as
// an Integer, or null where it is not an Android runtime): on Android it is Build.VERSION.SDK_INT.
package app.core;

public final class Integer2 {
    public static final Integer apiVersion = android.os.Build.VERSION.SDK_INT;

    private Integer2() {
    }
}
