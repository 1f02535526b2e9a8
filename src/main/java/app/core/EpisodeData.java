package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A poster tile of a media row (MediaCardsKt.EpisodeItem): title, artwork address, the rating text (a number out
 * of 10, or null), the watched fraction (null: not started), whether it is a favourite and can be played, and its
 * click and favourite-toggle actions.
 */
public final class EpisodeData {
    public final String title;
    public final String imageUrl;
    public final String rating;
    public final Float progress;
    public final boolean isFavorite;
    public final boolean isPlayable;
    public final Function0 onClick;
    public final Function0 onToggleFavorite;

    public EpisodeData(String title, String imageUrl, String rating, Float progress, boolean isFavorite, boolean isPlayable,
            Function0 onClick, Function0 onToggleFavorite) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.progress = progress;
        this.isFavorite = isFavorite;
        this.isPlayable = isPlayable;
        this.onClick = onClick;
        this.onToggleFavorite = onToggleFavorite;
    }
}
