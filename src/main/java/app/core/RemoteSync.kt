/*
 * Three sync functions follow one path. Each builds a request from the table name and key, fetches
 * records through the client's policy store, maps every record into an entity using the timeout,
 * and inserts the batch through the category DAO. Each returns false only when the raw response is
 * unsuccessful, and true once the insert completes.
 */
package app.core

suspend fun syncCategoryRecords(
    client: NetworkPolicyClient,
    tableName: String,
    key: String,
    store: CategoryRepository3,
    timeoutMillis: Long,
): Boolean {
    val request = client.queryPolicy(tableName, emptyArray(), 3, key)
    val response = client.policyStore.fetchCategoryRecords(request.url, request.params)
    if (!response.raw.isSuccessful) {
        return false
    }
    // A missing body counts as an empty list, so a successful call with no body still reaches the
    // insert with zero entries and returns true.
    val body = response.body ?: emptyList()
    return body
        .map { record -> CategoryEntry.fromRecord(record, timeoutMillis, null, 6) }
        .let { entries ->
            store.categoryDao.insertCategoryRecords(entries)
            // The let only orders the insert before returning true; an exception from the DAO
            // propagates rather than yielding false.
            true
        }
}

suspend fun syncVodCategories(
    client: NetworkPolicyClient,
    tableName: String,
    key: String,
    store: CategoryRepository3,
    timeoutMillis: Long,
): Boolean {
    // Same flow as syncCategoryRecords, passing 4 instead of 3 and building VodCategory entries.
    val request = client.queryPolicy(tableName, emptyArray(), 4, key)
    val response = client.policyStore.fetchVodCategories(request.url, request.params)
    if (!response.raw.isSuccessful) {
        return false
    }
    val body = response.body ?: emptyList()
    return body
        .map { record -> VodCategory.fromRecord(record, timeoutMillis, null, 6) }
        .let { entries ->
            store.categoryDao.insertVodCategories(entries)
            true
        }
}

suspend fun syncCategoryDtos(
    client: NetworkPolicyClient,
    tableName: String,
    key: String,
    store: CategoryRepository3,
    timeoutMillis: Long,
): Boolean {
    // Same flow again, passing 5 and building CategoryDto entries.
    val request = client.queryPolicy(tableName, emptyArray(), 5, key)
    val response = client.policyStore.fetchCategoryDtos(request.url, request.params)
    if (!response.raw.isSuccessful) {
        return false
    }
    val body = response.body ?: emptyList()
    return body
        .map { record -> CategoryDto.fromRecord(record, timeoutMillis, null, 6) }
        .let { entries ->
            store.categoryDao.insertCategoryDtos(entries)
            true
        }
}
