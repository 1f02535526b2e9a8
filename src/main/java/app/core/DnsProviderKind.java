package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The DNS choices of the settings (key = the stored "dns_provider" value): five DNS-over-HTTPS
 * services, a custom resolver (DoH URL or plain server addresses) and the system resolver.
 * The order is the one DnsProviders.createDns switches on.
 */
public enum DnsProviderKind {
    CLOUDFLARE("cloudflare"),
    QUAD9("quad9"),
    MULLVAD("mullvad"),
    DIGITALE_GESELLSCHAFT("digitale_gesellschaft"),
    DNS_SB("dns_sb"),
    GOOGLE("google"),
    CUSTOM("custom"),
    SYSTEM("system");

    public static final ProviderCompanion Companion = new ProviderCompanion();

    /** The providers in declaration order (Kotlin's entries). */
    public static final EnumEntries<DnsProviderKind> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    DnsProviderKind(String key) {
        this.key = key;
    }
}
