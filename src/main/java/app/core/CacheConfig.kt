package app.core

/** The cache settings that IptvRepository.readCacheConfig decodes; every field is checked there. */
class CacheConfig(
    val count: Long,
    val base: Long,
    val interval: Long,
    val offset: Int,
    val limit: Long,
    val extra: Long = 0L,
)
