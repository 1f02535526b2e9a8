// Stands in for the Cast SDK's internal media-queue handle that a starting session takes from its event reporter.
package app.core;

public final class MediaQueueHandle {
}
