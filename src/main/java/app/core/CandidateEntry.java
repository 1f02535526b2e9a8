package app.core;

import java.util.List;

/**
 * A streaming service of the hubs' catalogue (StreamingCatalog): its key ("svc_" + name), display name, the
 * lower-case names a provider's categories may use for it, its logo (null when there is none) and the tile flags
 * the catalogue gives with it (8, 16 or 24 for a logo tile, 56 for an entry shown by name).
 */
public final class CandidateEntry {
    public final String key;
    public final String name;
    public final List<String> aliases;
    public final Integer logoRes;
    public final int flags;

    public CandidateEntry(String key, String name, List<String> aliases, Integer logoRes, int flags) {
        this.key = key;
        this.name = name;
        this.aliases = aliases;
        this.logoRes = logoRes;
        this.flags = flags;
    }
}
