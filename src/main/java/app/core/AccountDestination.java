// The graph's account-bound tab under the name ActionDispatcher3 gives it: an M3U account's playlist screen ("playlist"), a start route of the splash.
package app.core;

public final class AccountDestination {
    public static final TypedEntry ACCOUNT = PlaylistDestination.INSTANCE;

    private AccountDestination() {
    }
}
