/*
 * Holds the countryCode read from a JSON object string. A missing key gives an empty string, and
 * malformed JSON makes the constructor throw JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {
    public final String countryCode;
    public CountryInfo(String json) throws JSONException {
        // Parse country code from JSON
        JSONObject jsonObject = new JSONObject(json);
        this.countryCode = jsonObject.optString("countryCode");
    }
}
