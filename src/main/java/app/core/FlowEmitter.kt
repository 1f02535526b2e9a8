package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the DNS resolver's settings current: [kind] 0 takes the provider's key (an unset one is
 * Cloudflare, the resolver's default), 1 the custom DNS settings, 2 whether the custom provider may
 * be used (DnsResolver.bootstrapDone).
 */
class FlowEmitter(private val resolver: DnsResolver, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> resolver.providerName = (value as String?) ?: "cloudflare"
            1 -> resolver.resolverState = value as ResolverState
            else -> resolver.bootstrapDone = value as Boolean
        }
    }
}
