package app.core

/** The categories unlocked with the PIN for this session ("TYPE|id" keys) and the profile they belong to. */
data class CategoryState(val profileId: Long?, val blockedKeys: Set<String>)
