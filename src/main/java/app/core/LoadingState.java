/*
 * A UiState value carrying one flag, isCreateAccount. Two instances are equal exactly when their
 * flags match, hashCode follows the flag alone, and toString renders
 * "Loading(isCreateAccount=true)" or the false form rather than the class name.
 */
package app.core;

public final class LoadingState extends UiState {
    public final boolean isCreateAccount;

    public LoadingState(boolean z) {
        this.isCreateAccount = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) obj;
        if (this.isCreateAccount != other.isCreateAccount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCreateAccount);
    }

    @Override
    public final String toString() {
        return "Loading(isCreateAccount=" + this.isCreateAccount + ")";
    }
}
