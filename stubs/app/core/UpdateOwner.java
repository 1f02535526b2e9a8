// Stands in for the shrunk owner whose cell (f) an UpdateSink changes.
package app.core;

public class UpdateOwner {
    public UpdateCell f = new UpdateCell();
}
