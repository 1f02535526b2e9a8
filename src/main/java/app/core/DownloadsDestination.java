// The graph's fourth tab under the name ActionDispatcher3 gives it: the modern home screen ("home"), a start route of the splash.
package app.core;

public final class DownloadsDestination {
    public static final TypedEntry DOWNLOADS = HomeDestination.INSTANCE;

    private DownloadsDestination() {
    }
}
