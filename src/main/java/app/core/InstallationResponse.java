/*
 * Immutable value holding a uri, a fid, a refresh token, an AuthToken and an int response code.
 * equals, hashCode and toString all cover these five fields. Any object field may be null, and
 * equals and hashCode treat null as a value of its own.
 */
package app.core;

public final class InstallationResponse {
    public final AuthToken authToken;
    public final String fid;
    public final String refreshToken;
    public final int responseCode;
    public final String uri;

    public InstallationResponse(String str, String str2, String str3, AuthToken authToken, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authToken;
        this.responseCode = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fields are compared in declaration order, stopping at the first mismatch. A null field
        // matches only null.
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str = installationResponse.uri;
            String str2 = this.uri;
            if (str2 != null ? str2.equals(str) : str == null) {
                String str3 = installationResponse.fid;
                String str4 = this.fid;
                if (str4 != null ? str4.equals(str3) : str3 == null) {
                    String str5 = installationResponse.refreshToken;
                    String str6 = this.refreshToken;
                    if (str6 != null ? str6.equals(str5) : str5 == null) {
                        AuthToken authToken = installationResponse.authToken;
                        AuthToken authToken2 = this.authToken;
                        if (authToken2 != null ? authToken2.equals(authToken) : authToken == null) {
                            int i = installationResponse.responseCode;
                            int i2 = this.responseCode;
                            // A zero responseCode matches only zero. Non-zero codes are compared
                            // through MiscOps.sameOrdinal rather than by plain int equality.
                            if (i2 == 0) {
                                if (i == 0) {
                                    return true;
                                }
                            } else if (MiscOps.sameOrdinal(i2, i)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.uri;
        // Starting from 1000003, each field's hash is XORed into the running value, which is then
        // multiplied by 1000003. A null field contributes 0.
        int iHashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int iHashCode2 = (iHashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int iHashCode3 = (iHashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        int iHashCode4 = (iHashCode3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int i = this.responseCode;
        // A zero code contributes 0, and any other code is hashed through
        // ComposeStrings.hashCodeOf.
        return iHashCode4 ^ (i != 0 ? ComposeStrings.hashCodeOf(i) : 0);
    }

    public final String toString() {
        String str;
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        int i = this.responseCode;
        // Code 1 prints as OK and code 2 as BAD_CONFIG. Zero and every other value print the word
        // null.
        if (i == 1) {
            str = "OK";
        } else {
            str = i != 2 ? "null" : "BAD_CONFIG";
        }
        builder.append(str);
        builder.append("}");
        return builder.toString();
    }
}
