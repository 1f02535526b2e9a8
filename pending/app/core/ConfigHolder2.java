package app.core;

public final class ConfigHolder2 {
    public final CacheMap cache;
    public final Database config;

    public ConfigHolder2(Database config) {
        this.config = config;
        this.cache = new CacheMap(13);
    }
}
