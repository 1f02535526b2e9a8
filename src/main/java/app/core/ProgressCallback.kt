package app.core

/** Hears how far a long catalogue task (the movie variant grouping, MovieDao.update) has come. */
fun interface ProgressCallback {
    fun onProgress(done: Int, total: Int)
}
