/*
 * Turns token responses into the result of a TaskCompletionSource. An accepted response completes
 * the task with an AuthToken built from the expiry, the issue time and the token string. A failure
 * completes the task with the exception.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements TokenCallback {
    public final TokenFilter filter;
    public final TaskCompletionSource completionSource;

    public TokenResultListener(TokenFilter filter, TaskCompletionSource completionSource) {
        this.filter = filter;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean onTokenReceived(TokenResponse response) {
        // Only responses with status 4 that the filter does not reject are used. Any other
        // response returns false and leaves the task pending.
        if (response.status == 4 && !this.filter.rejects(response)) {
            String token = response.token;
            if (token != null) {
                long expiresIn = response.expiresIn;
                long issuedAt = response.issuedAt;
                AuthToken authToken = new AuthToken(expiresIn, issuedAt, token);
                this.completionSource.setResult(authToken);
                return true;
            }
            Preconditions2.fail("Null token");
        }
        return false;
    }

    @Override
    public final boolean onFailure(Exception exception) {
        // trySetException does not throw if the task has already completed, so a failure that
        // arrives after a result is ignored.
        this.completionSource.trySetException(exception);
        return true;
    }
}
