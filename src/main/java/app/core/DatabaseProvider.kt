package app.core

/**
 * The series DAO that IPTVDatabase hands out (`databaseProvider()`); its Room implementation is made by the
 * database's DAO factory. Its queries are declared here as their callers come into the build.
 */
interface DatabaseProvider
