// Stands in for the shrunk result type that a ResultCallback receives (TaskRunner case 11 hands it on); no caller reads
// a member of it.
package app.core;

public interface CallbackResult {
}
