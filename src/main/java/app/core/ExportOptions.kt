package app.core

/** How FlowController.downloadToFile writes a catalogue file (MovieDao.exportTo); no caller reads a member of it. */
interface ExportOptions
