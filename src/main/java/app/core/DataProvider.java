/*
 * Describes any source that can return a DataSnapshot on demand through provide.
 */
package app.core;

public interface DataProvider {
    DataSnapshot provide();
}
