/*
 * Renames a track in two places: it forwards the new name to an optional dispatcher, then rewrites
 * the matching entry of the track list with a resolved name. The dispatcher call runs before the
 * list is updated.
 */
package app.core

import app.core.Dispatcher4
import app.core.Options
import app.core.Repository

internal class NameUpdateJob(
    private val variant: Int,
    private val label: String?,
    private val source: Dispatcher4?,
    private val track: Options,
    private val name: String?,
    private val timeoutMillis: Long,
    private val tracks: AudioStreamInfo,
    private val repository: Repository
) {
    /**
     * The dispatcher only hears of the rename when label is non-null, and it gets the raw name,
     * which may be null. The list entry gets the fallback name instead. Entries are matched by
     * key(), and if no entry matches, the list is left unchanged.
     */
    suspend operator fun invoke() {
        ((label != null)).takeIf { it }?.run { source?.renameTrack(label, track, name, timeoutMillis) }

        // Fall back to the stored name, then to the track's own default name.
        val baseName = name
            ?: repository.value.first as String?
            ?: track.defaultName()

        (
            tracks
                .indexOfFirst { it.key() == track.key() })
                .takeIf { it >= 0 }
                ?.let { index ->
                    tracks[index] = tracks[index].copy(name = baseName)
                }
    }
}
