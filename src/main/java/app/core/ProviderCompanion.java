package app.core;

/** Companion of DnsProviderKind: looks a provider up by its stored key. */
public final class ProviderCompanion {
    /** The provider whose key is {@code key}, or CLOUDFLARE for an unknown or missing key. */
    public DnsProviderKind fromKey(String key) {
        for (DnsProviderKind kind : DnsProviderKind.values()) {
            if (kind.key.equals(key)) {
                return kind;
            }
        }
        return DnsProviderKind.CLOUDFLARE;
    }
}
