// Stands in for what StalkerContentOpener and StalkerListLoader reach, classes no file builds: each refuses to run.
package app.core

class StalkerItem {
    val id: Long get() = throw UnsupportedOperationException()
}

suspend fun StalkerRepository.findPrimaryEntry(id: Long): Pair<Int?, Long>? = throw UnsupportedOperationException()

suspend fun StalkerRepository.findSecondaryEntry(id: Long): Pair<Int?, Long>? = throw UnsupportedOperationException()

suspend fun StalkerRepository.findPrimaryIndex(id: Long): Int? = throw UnsupportedOperationException()

suspend fun StalkerRepository.findSecondaryIndex(id: Long): Int? = throw UnsupportedOperationException()

suspend fun StalkerRepository.loadPrimaryList(id: Long): List<Any>? = throw UnsupportedOperationException()

suspend fun StalkerRepository.loadSecondaryList(id: Long): List<Any>? = throw UnsupportedOperationException()
