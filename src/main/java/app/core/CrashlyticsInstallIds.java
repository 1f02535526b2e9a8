/*
 * Immutable value object carrying three installation identifiers. The constructor rejects a null
 * crashlyticsInstallId, but the other two fields may be null. equals and hashCode compare all
 * three fields and treat null as a real value, so two instances with matching nulls are equal.
 * toString prints every field.
 */
package app.core;

public final class CrashlyticsInstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    public CrashlyticsInstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null crashlyticsInstallId is logged through Logger4, then `throw null` raises a
        // NullPointerException, so no instance ever holds a null id. The other two arguments are
        // stored as given, including null.
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        Logger4.log("Null crashlyticsInstallId");
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashlyticsInstallIds) {
            CrashlyticsInstallIds crashlyticsInstallIds = (CrashlyticsInstallIds) o;
            // crashlyticsInstallId is dereferenced directly because the constructor guarantees it
            // is non-null. The other two fields use a null-safe check in which two nulls count as
            // equal.
            if (this.crashlyticsInstallId.equals(crashlyticsInstallIds.crashlyticsInstallId)) {
                String str = this.firebaseInstallationId;
                if (str == null ? crashlyticsInstallIds.firebaseInstallationId == null : str.equals(crashlyticsInstallIds.firebaseInstallationId)) {
                    String str2 = this.firebaseAuthenticationToken;
                    String str3 = crashlyticsInstallIds.firebaseAuthenticationToken;
                    return str2 == null ? str3 == null : str2.equals(str3);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
        // hash, with null counting as 0. Overflow wraps silently. Equal objects therefore get
        // equal hashes.
        return ((((1 * 1000003) ^ this.crashlyticsInstallId.hashCode()) * 1000003) ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode())) * 1000003 ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode());
    }

    @Override
    public String toString() {
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + "}";
    }
}
