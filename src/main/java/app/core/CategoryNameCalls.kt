package app.core

/**
 * A category's id and name in the call form the parental category blocker uses (item.categoryId()), for the live,
 * movie, series and replay categories alike.
 */
fun CategoryEntry.categoryId(): String = categoryId
fun CategoryEntry.categoryName(): String = categoryName
fun SeriesCategory.categoryId(): String = categoryId
fun SeriesCategory.categoryName(): String = categoryName
fun VodCategory.categoryId(): String? = categoryId
fun VodCategory.categoryName(): String? = categoryName
fun ReplayCategory.categoryId(): String? = categoryId
fun ReplayCategory.categoryName(): String? = categoryName
