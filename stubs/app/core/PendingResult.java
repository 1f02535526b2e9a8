// Stands in for the pending request TaskRunner case 3 completes (no caller shows the library type): a marker.
package app.core;

public interface PendingResult {
}
