// Stands in for guava's ImmutableList class under the name the Extractor copy reads its shared state by.
package app.core;

public final class ListDefaults {
    public static final SharedListState SHARED_STATE = new SharedListState();

    private ListDefaults() {
    }
}
