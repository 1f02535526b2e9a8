package app.core

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/*
 * The Room queries of the `profiles` table, on the profile DAO of IPTVDatabase (CategoryRepository2,
 * part db's class): what the profile repository calls to list, create, edit, order and switch
 * profiles. Rows keep ProfileEntity's column order.
 */

private const val PROFILE_COLUMNS =
    "id, name, avatarId, colorArgb, position, pinHash, kind, cloudId, createdAt, lastUsedAt, updatedAt"

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

private fun SQLiteStatement.readProfile() = ProfileEntity(
    getLong(0), getText(1), textOrNull(2), getLong(3), getInt(4), textOrNull(5), getText(6), textOrNull(7),
    getLong(8), getLong(9), getLong(10))

private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

private fun SQLiteConnection.selectProfiles(where: String, vararg ids: Long): List<ProfileEntity> =
    prepare("SELECT $PROFILE_COLUMNS FROM profiles $where").use {
        ids.forEachIndexed { i, id -> it.bindLong(i + 1, id) }
        val rows = ArrayList<ProfileEntity>()
        while (it.step()) rows.add(it.readProfile())
        rows
    }

/** Every profile, in the user's order (position, then id). */
suspend fun CategoryRepository2.fetchProfiles(): List<ProfileEntity> =
    performSuspending(database, true, false) { it.selectProfiles("ORDER BY position ASC, id ASC") }

fun CategoryRepository2.observeProfiles(): Flow<List<ProfileEntity>> =
    createFlow(database, false, arrayOf("profiles")) { it.selectProfiles("ORDER BY position ASC, id ASC") }

/** The profile with this id (the callers name it by the cloud copy it is kept in step with). */
suspend fun CategoryRepository2.findByCloudId(profileId: Long): ProfileEntity? =
    performSuspending(database, true, false) { it.selectProfiles("WHERE id = ? LIMIT 1", profileId).firstOrNull() }

suspend fun CategoryRepository2.getProfile(profileId: Long): ProfileEntity? = findByCloudId(profileId)

/** The profile that the account [accountId] belongs to (none when the account isn't stored). */
suspend fun CategoryRepository2.profilesOfAccount(accountId: Long): List<ProfileEntity> =
    performSuspending(database, true, false) {
        it.selectProfiles("WHERE id IN (SELECT profileId FROM accounts WHERE id = ?) ORDER BY position ASC, id ASC", accountId)
    }

suspend fun CategoryRepository2.count(): Int =
    performSuspending(database, true, false) { c -> c.prepare("SELECT COUNT(*) FROM profiles").use { it.step(); it.getInt(0) } }

suspend fun CategoryRepository2.maxPosition(): Int? =
    performSuspending(database, true, false) { c ->
        c.prepare("SELECT MAX(position) FROM profiles").use { if (it.step() && !it.isNull(0)) it.getInt(0) else null }
    }

/** Stores the profile (a new one when its id is 0) and answers its id. */
suspend fun CategoryRepository2.persist(profile: ProfileEntity): Long =
    performSuspending(database, false, true) { c ->
        c.prepare("INSERT OR REPLACE INTO profiles ($PROFILE_COLUMNS) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)").use {
            it.bindLong(1, profile.id)
            it.bindText(2, profile.name)
            it.bindTextOrNull(3, profile.avatarId)
            it.bindLong(4, profile.colorArgb)
            it.bindLong(5, profile.position.toLong())
            it.bindTextOrNull(6, profile.pinHash)
            it.bindText(7, profile.kind)
            it.bindTextOrNull(8, profile.cloudId)
            it.bindLong(9, profile.createdAt)
            it.bindLong(10, profile.lastUsedAt)
            it.bindLong(11, profile.updatedAt)
            it.step()
        }
        c.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

suspend fun CategoryRepository2.deleteById(profileId: Long) {
    performSuspending(database, false, true) { c ->
        c.prepare("DELETE FROM profiles WHERE id = ?").use { it.bindLong(1, profileId); it.step() }
    }
}

suspend fun CategoryRepository2.updateLastUsed(profileId: Long, time: Long) {
    performSuspending(database, false, true) { c ->
        c.prepare("UPDATE profiles SET lastUsedAt = ? WHERE id = ?").use { it.bindLong(1, time); it.bindLong(2, profileId); it.step() }
    }
}

/** Moves the profile to [position] in the user's order, marking it changed at [time]. */
suspend fun CategoryRepository2.updatePosition(position: Int, time: Long, profileId: Long) {
    performSuspending(database, false, true) { c ->
        c.prepare("UPDATE profiles SET position = ?, updatedAt = ? WHERE id = ?").use {
            it.bindLong(1, position.toLong()); it.bindLong(2, time); it.bindLong(3, profileId); it.step()
        }
    }
}
