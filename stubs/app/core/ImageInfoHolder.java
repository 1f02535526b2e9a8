// Stands in for Crashlytics' report model of a loaded binary image (CrashlyticsReport...BinaryImage).
package app.core;

public abstract class ImageInfoHolder {
}
