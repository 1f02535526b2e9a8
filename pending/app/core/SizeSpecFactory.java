/*
 * Data source whose load returns a builder with a key range of size index × 2, e.g. index 3 gives
 * 6.
 */
package app.core;


public final class SizeSpecFactory implements DataSource {
    @Override
    public final LoadResult load(int index) {
        LoadResultBuilder resultBuilder = new LoadResultBuilder();
        resultBuilder.setKeys(KeyRanges.ofSize(index * 2));
        return resultBuilder;
    }
}
