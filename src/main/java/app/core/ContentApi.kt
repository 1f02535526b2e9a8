package app.core

/** The DAO type that IPTVDatabase hands out (contentApi()); AccountRef is its Room implementation. */
interface ContentApi
