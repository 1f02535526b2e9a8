package app.core

/** What FlowController.updateMovie (the TMDB grouping) is handed with the account; the grouping reads no member of it. */
interface ProgressCallback
