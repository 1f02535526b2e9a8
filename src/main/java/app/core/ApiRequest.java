package app.core;

import java.util.LinkedHashMap;

/** A provider request as the native builder gives it: the target path or URL and its query parameters. */
public final class ApiRequest {
    public final String target;
    public final LinkedHashMap<String, String> params;

    public ApiRequest(String target, LinkedHashMap<String, String> params) {
        this.target = target;
        this.params = params;
    }
}
