/*
 * Loads a DataItem by int index, optionally naming a fallback source.
 */
package app.core;

public interface DataSource {
    default DataSource getFallback() {
        return null;
    }

    DataItem load(int i) throws DataException;
}
