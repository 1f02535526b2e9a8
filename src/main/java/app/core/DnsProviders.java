/*
 * Builds an OkHttp Dns resolver for a chosen provider kind. Six kinds map to a fixed
 * DNS-over-HTTPS endpoint with bootstrap addresses, one kind reads user settings for either a
 * custom HTTPS endpoint or a plain list of server addresses, and one uses the system resolver.
 * Every DNS-over-HTTPS resolver built here shares one lazily created OkHttpClient. isIpAddress
 * separately checks whether a string parses as a numeric address.
 */
package app.core;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class DnsProviders {
    /**
     * Created on the first getClient call and then reused, so every resolver built below shares
     * one client's connection pool and settings.
     */
    public static final Lazy okHttpClientLazy = LazyKt.lazy(new LazyInitializer(2));

    public static OkHttpClient getClient() {
        return (OkHttpClient) okHttpClientLazy.getValue();
    }

    /**
     * Returns null when the settings-driven kind yields nothing usable; addresses are parsed here,
     * so failures surface on this call rather than at lookup time.
     */
    public static final Dns createDns(DnsProviderKind dnsProvider, ResolverState dnsSettings) {
        try {
            Dns dns = null;
            // The mapping is by ordinal, so reordering the DnsProviderKind constants silently
            // changes which endpoint each kind gets.
            switch (dnsProvider.ordinal()) {
                case 0: {
                    // Cases 0 to 5 all follow this pattern: the shared client, a fixed endpoint
                    // URL, then fixed bootstrap addresses that let the resolver reach the
                    // endpoint's own host without another resolver.
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://cloudflare-dns.com/dns-query"));
                    InetAddress[] addresses = new InetAddress[4];
                    addresses[0] = InetAddress.getByName("1.1.1.1");
                    addresses[1] = InetAddress.getByName("1.0.0.1");
                    addresses[2] = InetAddress.getByName("");
                    addresses[3] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                case 1: {
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://dns.quad9.net/dns-query"));
                    InetAddress[] addresses = new InetAddress[4];
                    addresses[0] = InetAddress.getByName("9.9.9.9");
                    addresses[1] = InetAddress.getByName("");
                    addresses[2] = InetAddress.getByName("");
                    addresses[3] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                case 2: {
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://dns.mullvad.net/dns-query"));
                    // This provider gets a single bootstrap address, case 4 gets two and the other
                    // fixed cases get four.
                    InetAddress[] addresses = new InetAddress[1];
                    addresses[0] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                case 3: {
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://dns.digitale-gesellschaft.ch/dns-query"));
                    InetAddress[] addresses = new InetAddress[4];
                    addresses[0] = InetAddress.getByName("");
                    addresses[1] = InetAddress.getByName("");
                    addresses[2] = InetAddress.getByName("");
                    addresses[3] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                case 4: {
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://doh.dns.sb/dns-query"));
                    InetAddress[] addresses = new InetAddress[2];
                    addresses[0] = InetAddress.getByName("");
                    addresses[1] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                case 5: {
                    DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                    OkHttpClient client = getClient();
                    builder.client(client);
                    builder.url(HttpUrl.Companion.get("https://dns.google/dns-query"));
                    InetAddress[] addresses = new InetAddress[4];
                    addresses[0] = InetAddress.getByName("8.8.8.8");
                    addresses[1] = InetAddress.getByName("8.8.4.4");
                    addresses[2] = InetAddress.getByName("");
                    addresses[3] = InetAddress.getByName("");
                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(addresses));
                    return builder.build();
                }
                // A null settings object leaves dns null, so the method returns null rather than
                // falling back to another provider.
                case 6:
                    if (dnsSettings != null) {
                        // The mode string selects between a custom HTTPS endpoint (this branch)
                        // and a plain list of server addresses (the else branch).
                        if (Intrinsics.areEqual(dnsSettings.mode, "")) {
                            // The URL is trimmed and a blank one is treated as absent, so
                            // whitespace-only input never reaches the parser.
                            String trim = StringsKt.trim(dnsSettings.url).toString();
                            if (StringsKt.isBlank(trim)) {
                                trim = null;
                            }
                            HttpUrl httpUrl;
                            if (trim != null) {
                                httpUrl = null;
                                try {
                                    httpUrl = HttpUrl.Companion.get(trim);
                                } catch (IllegalArgumentException e) {
                                    // an invalid URL leaves httpUrl null
                                }
                                if (httpUrl == null || !Intrinsics.areEqual(httpUrl.scheme(), "https")) {
                                    httpUrl = null;
                                }
                            } else {
                                httpUrl = null;
                            }
                            // An unusable URL skips the builder entirely and leaves dns null.
                            if (httpUrl != null) {
                                DnsOverHttps.Builder builder = new DnsOverHttps.Builder();
                                OkHttpClient client = getClient();
                                builder.client(client);
                                builder.url(httpUrl);
                                ArrayList<InetAddress> bootstrapHosts = new ArrayList<>();
                                // Each bootstrap entry is trimmed and resolved on its own, so one
                                // entry whose lookup throws is dropped without aborting the rest.
                                for (String hostname : (Iterable<String>) dnsSettings.bootstrap) {
                                    Object byName;
                                    try {
                                        byName = InetAddress.getByName(StringsKt.trim(hostname).toString());
                                    } catch (Throwable e) {
                                        // The Failure wrapper only marks the error so the check
                                        // below can discard it.
                                        byName = new Failure(e);
                                    }
                                    if (byName instanceof Failure) {
                                        byName = null;
                                    }
                                    InetAddress address = (InetAddress) byName;
                                    if (address != null) {
                                        bootstrapHosts.add(address);
                                    }
                                }
                                // With no resolved bootstrap address, bootstrapDnsHosts is never
                                // called and the builder keeps its default.
                                if (!bootstrapHosts.isEmpty()) {
                                    InetAddress[] addresses = bootstrapHosts.toArray(new InetAddress[0]);
                                    builder.bootstrapDnsHosts(ArrayOpsKt.asListObjects(Arrays.copyOf(addresses, addresses.length)));
                                }
                                dns = builder.build();
                            }
                        } else {
                            // In plain mode, each server string is trimmed and resolved with the
                            // same drop-on-failure rule as the bootstrap entries.
                            ArrayList<InetAddress> arrayList = new ArrayList<>();
                            for (String server : (Iterable<String>) dnsSettings.servers) {
                                Object byName;
                                try {
                                    byName = InetAddress.getByName(StringsKt.trim(server).toString());
                                } catch (Throwable e) {
                                    byName = new Failure(e);
                                }
                                if (byName instanceof Failure) {
                                    byName = null;
                                }
                                InetAddress address = (InetAddress) byName;
                                if (address != null) {
                                    arrayList.add(address);
                                }
                            }
                            // An empty result, from no servers or none resolving, leaves dns null
                            // instead of building a resolver with no servers.
                            if (!arrayList.isEmpty()) {
                                dns = new PlainDnsResolver(arrayList);
                            }
                        }
                    }
                    return dns;
                case 7:
                    // Uses the platform resolver, with no settings or shared client involved.
                    return Dns.SYSTEM;
                default:
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
        } catch (Throwable t) {
            // checked lookup failures are passed on unchanged
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true along one of two paths: a full match of the pattern with each captured part in
     * range, or a colon-containing hex string that InetAddress accepts.
     */
    public static boolean isIpAddress(String str) {
        String trim = StringsKt.trim(str).toString();
        // Blank or whitespace-only input is rejected before any parsing.
        if (StringsKt.isBlank(trim)) {
            return false;
        }
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(trim);
        RegexMatch match;
        // Only a full match of the trimmed string counts; anything else falls through to the colon
        // path.
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new RegexMatch(matcher, trim);
        }
        if (match != null) {
            // Group 0 is the whole match, so it is dropped and only the captured parts are
            // range-checked.
            List groups = CollectionsKt.drop(match.getGroupValues(), 1);
            if (!groups.isEmpty()) {
                Iterator it = groups.iterator();
                while (it.hasNext()) {
                    Integer parseOrNull = StringsKt.toIntOrNull((String) it.next());
                    // a part that is not a number counts as out of range
                    int intValue = parseOrNull != null ? parseOrNull.intValue() : 999;
                    // Each part must be 0 to 255; for example, a part "256" returns false while
                    // "255" passes. If the pattern captures no groups, any match returns true.
                    if (intValue < 0 || intValue >= 256) {
                        return false;
                    }
                }
            }
            return true;
        }
        // A string that failed the pattern must contain a colon to be considered further.
        if (!StringsKt.contains(trim, ':', false)) {
            return false;
        }
        for (int i = 0; i < trim.length(); i++) {
            char charAt = trim.charAt(i);
            if (!Character.isDigit(charAt) && ('a' > charAt || charAt >= 'g') && ('A' > charAt || charAt >= 'G')
                    && charAt != ':') {
                return false;
            }
        }
        Object result;
        try {
            // As a final check, InetAddress must accept the string, and any exception it throws
            // makes the result false.
            InetAddress.getByName(trim);
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * The cast to T is erased, so this rethrows the original Throwable unwrapped while createDns
     * needs no throws clause; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
