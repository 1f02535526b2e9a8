/*
 * Gson-mapped user record of the Xtream login answer, plus the two checks that
 * XtreamLoginClient.outcomeOf applies to it. All eleven fields are final and are set only by the
 * constructor or by Gson through their serialized names. Only exp_date is parsed here. outcomeOf
 * first rejects any auth other than 1, then a status of "Expired" or isExpiredAt(now), and only
 * after that asks isAuthenticated, so any other non-Active status comes out as invalid credentials
 * rather than expiry. equals, hashCode and toString all cover the same eleven fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * "user_info" of an Xtream panel's player_api.php login answer. Numbers arrive as strings or
 * numbers depending on the panel, so they are kept as text and parsed by the callers.
 */
public final class XtreamUserInfo {
    @SerializedName("username")
    private final String username;
    @SerializedName("password")
    private final String password;
    @SerializedName("message")
    private final String message;
    /**
     * Boxed, so a missing or null "auth" key stays null instead of becoming 0; isAuthenticated
     * checks for null before it compares, so the value is never unboxed while null.
     */
    @SerializedName("auth")
    private final Integer auth;
    @SerializedName("status")
    private final String status;
    /**
     * Read only by isExpiredAt, as epoch seconds held in text.
     */
    @SerializedName("exp_date")
    private final String expDate;
    @SerializedName("is_trial")
    private final String isTrial;
    @SerializedName("active_cons")
    private final String activeCons;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("max_connections")
    private final String maxConnections;
    @SerializedName("allowed_output_formats")
    private final List<String> allowedOutputFormats;

    public XtreamUserInfo(String username, String password, String message, Integer auth, String status, String expDate, String isTrial, String activeCons, String createdAt, String maxConnections, List<String> allowedOutputFormats) {
        this.username = username;
        this.password = password;
        this.message = message;
        this.auth = auth;
        this.status = status;
        this.expDate = expDate;
        this.isTrial = isTrial;
        this.activeCons = activeCons;
        this.createdAt = createdAt;
        this.maxConnections = maxConnections;
        this.allowedOutputFormats = allowedOutputFormats;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getMessage() {
        return message;
    }

    public Integer getAuth() {
        return auth;
    }

    public String getStatus() {
        return status;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public String getActiveCons() {
        return activeCons;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMaxConnections() {
        return maxConnections;
    }

    public List<String> getAllowedOutputFormats() {
        return allowedOutputFormats;
    }

    /** auth is 1 and the status, when given, is "Active". */
    public boolean isAuthenticated() {
        // Example: auth 1 with status "active" gives true, because case is ignored. auth 1 with no
        // status also gives true. auth 1 with status "Disabled", or auth 0, gives false.
        return auth != null && auth == 1 && (status == null || status.equalsIgnoreCase("Active"));
    }

    /** True when exp_date (epoch seconds) lies before nowMillis; no date means no expiry. */
    public boolean isExpiredAt(long nowMillis) {
        // A panel that sends no exp_date never counts as expired.
        if (expDate == null) return false;
        try {
            // Trimming lets padded text parse. Example: exp_date "100" becomes 100000 ms, so
            // nowMillis 100001 counts as expired and 100000 does not. A value of 0 or below means
            // no expiry.
            long exp = Long.parseLong(expDate.trim());
            return exp > 0 && exp * 1000L < nowMillis;
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as "12.5", is treated as no expiry rather than
            // failing the login.
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XtreamUserInfo)) return false;
        XtreamUserInfo other = (XtreamUserInfo) o;
        // Objects.equals lets two null fields match; the format list compares element by element,
        // in order.
        return Objects.equals(username, other.username)
            && Objects.equals(password, other.password)
            && Objects.equals(message, other.message)
            && Objects.equals(auth, other.auth)
            && Objects.equals(status, other.status)
            && Objects.equals(expDate, other.expDate)
            && Objects.equals(isTrial, other.isTrial)
            && Objects.equals(activeCons, other.activeCons)
            && Objects.equals(createdAt, other.createdAt)
            && Objects.equals(maxConnections, other.maxConnections)
            && Objects.equals(allowedOutputFormats, other.allowedOutputFormats);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal objects hash alike.
        return Objects.hash(username, password, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats);
    }

    @Override
    public String toString() {
        return "XtreamUserInfo(" + "username=" + username + ", " + "password=" + password + ", " + "message=" + message + ", " + "auth=" + auth + ", " + "status=" + status + ", " + "expDate=" + expDate + ", " + "isTrial=" + isTrial + ", " + "activeCons=" + activeCons + ", " + "createdAt=" + createdAt + ", " + "maxConnections=" + maxConnections + ", " + "allowedOutputFormats=" + allowedOutputFormats + ")";
    }
}
