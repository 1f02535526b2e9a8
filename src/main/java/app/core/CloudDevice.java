package app.core;

/** A device signed in to the cloud account, as the devices list shows it (the latest seen first). */
public final class CloudDevice {
    public final String id;
    public final String name;
    public final String platform;
    public final boolean isCurrent;
    public final boolean enabled;
    public final long updatedAt;

    public CloudDevice(String id, String name, String platform, boolean isCurrent, boolean enabled, long updatedAt) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.isCurrent = isCurrent;
        this.enabled = enabled;
        this.updatedAt = updatedAt;
    }
}
