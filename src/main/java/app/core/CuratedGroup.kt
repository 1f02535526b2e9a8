package app.core

/** The groups of curated tiles on the home screen, each with its own stored order. */
enum class CuratedGroup { SERVICES, GENRES, FRANCHISES }
