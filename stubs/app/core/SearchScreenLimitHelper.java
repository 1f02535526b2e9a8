// Stands in for kotlin.Unit under a shrunk name (a composable body's return value).
package app.core;

public final class SearchScreenLimitHelper {
    private SearchScreenLimitHelper() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
