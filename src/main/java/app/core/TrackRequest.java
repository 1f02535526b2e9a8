/*
 * Unpacks a Pair into its media source item, from first, and title, from second.
 */
package app.core;

import androidx.core.util.Pair;

public final class TrackRequest {
    public final MediaSourceItem source;
    public final String title;

    public TrackRequest(Pair p) {
        this.source = (MediaSourceItem) p.first;
        this.title = (String) p.second;
    }
}
