package app.core;

/** One item a {@link DataSource} loads by index. */
public interface DataItem {
}
