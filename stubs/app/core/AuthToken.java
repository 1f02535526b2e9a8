// Stands in for Firebase Installations' TokenResult, the auth token an InstallationResponse carries: the token,
// its expiry time and a response code, compared by value (Firebase is a remote service; nothing here issues one).
package app.core;

import java.util.Objects;

public final class AuthToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public AuthToken(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return Objects.equals(token, other.token) && tokenExpirationTimestamp == other.tokenExpirationTimestamp
                && responseCode == other.responseCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, tokenExpirationTimestamp, responseCode);
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
                + ", responseCode=" + responseCode + "}";
    }
}
