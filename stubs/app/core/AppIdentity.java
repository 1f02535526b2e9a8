// Stand-in for a shrunk static helper bag of Play-services internals; getPackageNameFromResources
// gives the package that holds the app's resources, or the app's package when the lookup fails.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import tv.iptvtitan.app.R;

public final class AppIdentity {
    private AppIdentity() {}

    public static String getPackageNameFromResources(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * The message of a JSON error body ({"error": {"message": "..."}}, as Google's identity endpoints answer), or the
     * body itself when it has no such message.
     */
    public static String parseError(String body) {
        try {
            org.json.JSONObject error = new org.json.JSONObject(body).optJSONObject("error");
            String message = error != null ? error.optString("message", null) : null;
            return message != null ? message : body;
        } catch (org.json.JSONException e) {
            return body;
        }
    }

    /** The body parsed into the response object by the parser. */
    public static Object convertJsonWith(String body, ResponseParser parser) throws JsonException {
        return parser.parse(body);
    }
}
