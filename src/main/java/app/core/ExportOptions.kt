package app.core

/** How a movie catalogue is written to a file (FlowController.downloadToFile, MovieDao.exportTo). */
class ExportOptions(val prettyPrint: Boolean = false)
