// Stands in for Firebase Crashlytics' report Application builder (not served): the fields ApplicationData copies in.
package app.core;

import java.util.List;

public class ApplicationDataBuilder extends EventApplicationBuilder {
    public List customAttributes;
    public List internalKeys;
    public Boolean background;
    public ProcessDetails currentProcessDetails;
    public List appProcessDetails;
    public int uiOrientation;
    public byte setFlags;
}
