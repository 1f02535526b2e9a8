// Stands in for firebase-auth's shrunk error-response parser: b is the message of the response's "error" object.
package app.core;

import org.json.JSONObject;

public final class sa3 implements tyb {
    public String b;
    private final int kind;

    public sa3(int kind) {
        this.kind = kind;
    }

    @Override
    public sa3 zza(String json) throws Exception {
        JSONObject error = new JSONObject(json).optJSONObject("error");
        b = error == null ? null : error.optString("message", null);
        return this;
    }
}
