package app.core;

/** The activity component as an entry point to view-model creation. */
public interface TypeCatalog extends ViewModelEntryPoint {
}
