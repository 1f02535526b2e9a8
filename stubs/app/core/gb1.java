// Stands in for the Compose runtime's composition trace under its shrunk name: its frames and whether more follow
// (ActionTask2 kind 23 builds it).
package app.core;

import java.util.List;

public final class gb1 {
    public final List frames;
    public final boolean hasMore;

    public gb1(List frames, boolean hasMore) {
        this.frames = frames;
        this.hasMore = hasMore;
    }
}
