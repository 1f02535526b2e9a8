/*
 * Named constants grouped by an integer code, plus a refresh-token request that serialises its
 * label to JSON. The same label appears under several codes; TINK, for instance, appears under
 * codes 2 to 5. Constants are therefore told apart by code and instance, not by label. toString
 * returns the label for codes 0 to 5 and Object's default text for any other code.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenGrant implements JsonRequest {
    public static final TokenGrant FLAT = new TokenGrant(0, "FLAT", false);
    public static final TokenGrant HALF_OPENED = new TokenGrant(0, "HALF_OPENED", false);

    public static final TokenGrant DESTROYED = new TokenGrant(1, "DESTROYED", false);
    public static final TokenGrant DISABLED = new TokenGrant(1, "DISABLED", false);
    public static final TokenGrant ENABLED = new TokenGrant(1, "ENABLED", false);

    public static final TokenGrant TINK_5 = new TokenGrant(5, "TINK", false);
    public static final TokenGrant CRUNCHY_5 = new TokenGrant(5, "CRUNCHY", false);
    public static final TokenGrant LEGACY_5 = new TokenGrant(5, "LEGACY", false);
    public static final TokenGrant NO_PREFIX_5 = new TokenGrant(5, "NO_PREFIX", false);

    public static final TokenGrant TINK_4 = new TokenGrant(4, "TINK", false);
    public static final TokenGrant CRUNCHY_4 = new TokenGrant(4, "CRUNCHY", false);
    public static final TokenGrant NO_PREFIX_4 = new TokenGrant(4, "NO_PREFIX", false);
    /** XChaCha20Poly1305Parameters.Variant as MediaHelpers names it (GUESS: the code-4 group). */
    public static final TokenGrant TINK = TINK_4, CRUNCHY = CRUNCHY_4, NO_PREFIX = NO_PREFIX_4;

    public static final TokenGrant TINK_3 = new TokenGrant(3, "TINK", false);
    public static final TokenGrant NO_PREFIX_3 = new TokenGrant(3, "NO_PREFIX", false);

    public static final TokenGrant TINK_2 = new TokenGrant(2, "TINK", false);
    public static final TokenGrant CRUNCHY_2 = new TokenGrant(2, "CRUNCHY", false);
    public static final TokenGrant NO_PREFIX_2 = new TokenGrant(2, "NO_PREFIX", false);

    public final int code;
    /**
     * Left null by the single-int constructor, so toString for codes 0 to 5 then returns null.
     */
    public String label;

    public TokenGrant(int i) {
        this.code = i;
    }

    public TokenGrant(int i, String s, boolean b) {
        this.code = i;
        this.label = s;
    }

    public TokenGrant(String s, int i) {
        this.code = i;
        switch (i) {
            case 9:
                // Code 9 validates with ArgChecks.checkNotEmpty before storing. Other codes store
                // the name first and then reject a zero-length name, and a null name throws
                // NullPointerException at length().
                ArgChecks.checkNotEmpty(s);
                label = s;
                return;
            default:
                label = s;
                if (s.length() <= 0) {
                    Errors.fail("name cannot be empty");
                    // throw null marks the branch as ending; if Errors.fail returned, this line
                    // would raise a NullPointerException instead.
                    throw null;
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (code) {
            case 0:
                return label;
            case 1:
                return label;
            case 2:
                return label;
            case 3:
                return label;
            case 4:
                return label;
            case 5:
                return label;
            default:
                return super.toString();
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null label makes JSONObject.put drop refreshToken, leaving only the grantType field.
        json.put("grantType", "refresh_token");
        json.put("refreshToken", label);
        return json.toString();
    }
}
