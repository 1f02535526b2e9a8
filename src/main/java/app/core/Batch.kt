package app.core

/**
 * A profile's account fusion setting as the preferences hold it: the member accounts' ids
 * ("fusion_members_<profile>") and whether fusion is on ("fusion_enabled_<profile>").
 */
data class Batch(@JvmField val memberIds: List<Long>, @JvmField val active: Boolean)
