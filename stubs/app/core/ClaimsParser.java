// Stands in for Firebase Auth's shrunk JWT helper: reads the claims of a token's payload (base64url JSON).
package app.core;

import android.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public final class ClaimsParser {
    public static Map parseClaims(String token) throws ClaimsParseException {
        Map claims = new HashMap();
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, payload.get(key));
            }
        } catch (Exception e) {
            throw new ClaimsParseException("Unable to parse token claims", e);
        }
        return claims;
    }
}
