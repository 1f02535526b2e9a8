package app.core

/*
 * The profile look-ups that parental-control sync makes on CloudRepository, over its profile store
 * (the `profiles` and `accounts` tables), and the cloud document a profile's settings are kept in.
 */

/** The profiles that hold the provider account (playlist) [accountId]: the one it was added under. */
suspend fun CloudRepository.getProfiles(accountId: Long): List<ProfileEntity> {
    val profileId = profileStore.database.readRows("SELECT profileId FROM accounts WHERE id = ?", accountId) { it.getLong(0) }
        .firstOrNull() ?: return emptyList()
    return listOfNotNull(profileStore.getProfile(profileId))
}

suspend fun CloudRepository.findProfile(profileId: Long): ProfileEntity? = profileStore.getProfile(profileId)

/** The id of the cloud document that holds the profile's settings: its cloud id, else its local id. */
fun cloudDocumentId(profile: ProfileEntity): String = profile.cloudId?.takeIf { it.isNotBlank() } ?: profile.id.toString()
