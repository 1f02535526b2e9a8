package app.core

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * One step of IPTVDatabase's migration chain (startVersion to startVersion + 1). The steps' own SQL
 * is not in the first commit; each step brings the file up to the schema of OpenHelperImpl without
 * losing rows: tables that are missing are created and columns that are missing are added
 * (nullable, so that rows already there stay valid). [kind] is the step's number in the chain.
 */
open class SchemaMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        for (ddl in OpenHelperImpl.TABLES) {
            val table = OpenHelperImpl.tableName(ddl)
            val present = HashSet<String>()
            connection.prepare("PRAGMA table_info(`$table`)").use { while (it.step()) present.add(it.getText(1)) }
            if (present.isEmpty()) {
                connection.execSQL(ddl)
                continue
            }
            for (column in columns(ddl)) {
                val name = column.substringAfter('`').substringBefore('`')
                if (name !in present) {
                    connection.execSQL("ALTER TABLE `$table` ADD COLUMN " + column.replace(" NOT NULL", "").replace(" PRIMARY KEY AUTOINCREMENT", ""))
                }
            }
        }
        for (sql in OpenHelperImpl.INDEXES) connection.execSQL(sql)
        for ((table, fts) in OpenHelperImpl.FTS) connection.execSQL(OpenHelperImpl.ftsSql(table, fts)[0])
    }

    /** The column definitions of a CREATE TABLE statement, without its PRIMARY KEY clause. */
    private fun columns(ddl: String): List<String> =
        ddl.substringAfter('(').substringBeforeLast(')').split(", `").map { if (it.startsWith("`")) it else "`$it" }
            .map { it.substringBefore(", PRIMARY KEY(") }.filter { !it.startsWith("`PRIMARY KEY") }
}
