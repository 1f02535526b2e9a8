// Stands in for a Play services shrunk marker interface that BaseRecord declares; it adds no members.
package app.core;

public interface RecordContract {
}
