package app.core

/** Told of a series file import's progress (MediaRepository.importSeries hands it to the import). */
interface ProgressListener
