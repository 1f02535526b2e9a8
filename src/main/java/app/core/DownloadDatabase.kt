package app.core

/** The DAO type that IPTVDatabase hands out; its Room implementation is made by the database's DAO factory. */
interface DownloadDatabase
