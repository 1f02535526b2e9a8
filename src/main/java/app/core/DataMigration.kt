package app.core

/** A step of IPTVDatabase's chain that the first commit built on its data-step class; same upgrade as SchemaMigration. */
class DataMigration(startVersion: Int, endVersion: Int, kind: Int) : SchemaMigration(startVersion, endVersion, kind)
