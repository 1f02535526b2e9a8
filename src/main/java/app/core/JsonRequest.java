package app.core;

import org.json.JSONException;

/** A request whose body QueryUtil.postJsonRequest sends as JSON (TokenGrant's refresh-token grant). */
public interface JsonRequest {
    String toJson() throws JSONException;
}
