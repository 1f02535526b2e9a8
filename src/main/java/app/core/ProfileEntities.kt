package app.core

/*
 * ProfileEntity is a Java class, so its Kotlin callers (the profile repository) can't build or copy it
 * with named arguments: these hand on to its constructor and its static copy, with the defaults of its
 * mask constructor. The callers name the profile's kind `isRestricted`.
 */

private typealias JavaProfileEntity = ProfileEntity

/** A profile built by name; only [cloudId] is required (id 0 lets Room assign one). */
fun ProfileEntity(
    cloudId: String,
    id: Long = 0L,
    name: String = "",
    avatarId: String = ProfileEntity.DEFAULT_AVATAR_ID,
    colorArgb: Long = ProfileEntity.DEFAULT_COLOR_ARGB,
    position: Int = 0,
    pinHash: String? = null,
    isRestricted: String = ProfileEntity.KIND_STANDARD,
    createdAt: Long = System.currentTimeMillis(),
    lastUsedAt: Long = System.currentTimeMillis(),
    updatedAt: Long = 0L,
): ProfileEntity = JavaProfileEntity(id, name, avatarId, colorArgb, position, pinHash, isRestricted, cloudId,
    createdAt, lastUsedAt, updatedAt)

/** A copy with the named fields changed; cloudId, createdAt and lastUsedAt stay the source's. */
fun ProfileEntity.copy(
    id: Long = this.id,
    name: String = this.name,
    avatarId: String = this.avatarId,
    colorArgb: Long = this.colorArgb,
    position: Int = this.position,
    pinHash: String? = this.pinHash,
    isRestricted: String = this.kind,
    updatedAt: Long = this.updatedAt,
): ProfileEntity = ProfileEntity.copy(this, id, name, avatarId, colorArgb, position, pinHash, isRestricted, updatedAt, 0)

/** The profile's kind ("standard" or a restricted one), under the name its Kotlin callers read. */
val ProfileEntity.isRestricted: String get() = kind
