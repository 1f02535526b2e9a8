package app.core

/** What FlowController.updateMovie hands to MovieDao.update; no caller reads a member of it. */
interface ProgressCallback
