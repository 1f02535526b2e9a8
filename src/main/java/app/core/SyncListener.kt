package app.core

/** Told of a series catalogue sync's progress (MediaRepository.syncSeries hands it to the sync). */
interface SyncListener
