// Stands in for Firebase Crashlytics' report charset constant (not served).
package app.core;

public final class ReportCharsets {
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
