// Stands in for the Google Cast SDK's shrunk list of framework features whose use it counts: one value.
package app.core;

/** Stands in for the Cast SDK's shrunk list of the framework features whose use it counts. */
public enum FeatureId {
    UI_MEDIA_CONTROLLER
}
