package app.core;

import java.util.LinkedHashMap;

/** A provider request as the native builder gives it: the target path or URL and its query parameters. */
public final class ApiRequest {
    public final String target;
    public final LinkedHashMap params;

    public ApiRequest(String target, LinkedHashMap params) {
        this.target = target;
        this.params = params;
    }
}
