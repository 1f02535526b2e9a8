package app.core

/**
 * One item of a custom category (a custom_category_items row) as the hidden-category filter reads it: a whole
 * category kept on purpose (CATEGORY_REF), a single stream (CHANNEL) or a name keyword (KEYWORD).
 */
data class LockEntry(val itemType: String, val referenceId: String) {
    val isCategory: Boolean get() = itemType == "CATEGORY_REF"
    val isStream: Boolean get() = itemType == "CHANNEL"
    val isKeyword: Boolean get() = itemType == "KEYWORD"
    val categoryId: String? get() = if (isCategory) referenceId else null
    val streamId: Int get() = referenceId.toIntOrNull() ?: 0
    val keyword: String? get() = if (isKeyword) referenceId else null
}
