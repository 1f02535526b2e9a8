package app.core;

import kotlin.jvm.functions.Function0;

/** A channel tile of a media row (MediaCardsKt.ChannelItem): its title, artwork address and click action. */
public final class ChannelData {
    public final String title;
    public final String imageUrl;
    public final Function0 onClick;

    public ChannelData(String title, String imageUrl, Function0 onClick) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
    }
}
