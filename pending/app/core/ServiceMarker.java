package app.core;

public interface ServiceMarker extends ListMutableMarker {
}
