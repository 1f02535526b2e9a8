// Stands in for DataStore's internal MIGRATE_ALL_KEYS (SharedPreferencesMigration): the set that, passed by
// identity as the keys to migrate, means every stored key. AccountPresenceCheck is that migration's copy.
package app.core

object EmptyKeys {
    @JvmField
    val SENTINEL: Set<String> = LinkedHashSet()
}
