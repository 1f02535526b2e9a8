/*
 * Writes a StreamEntry built from a Movie into a mutable state holder when invoked: the movie's
 * name is cleaned by QualityParser, paired with its stream id, and stored together with the
 * captured items and flag.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateUpdater implements Function0 {
    public final int classId;
    public final Movie movie;
    public final List items;
    public final boolean flag;
    public final MutableValue state;

    public StateUpdater(Movie movie, List items, boolean flag, MutableValue state, int classId) {
        this.classId = classId;
        this.movie = movie;
        this.items = items;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so classId does not change the outcome.
        switch (this.classId) {
            case 0: {
                String name = this.movie.getNameOrUnknown();
                String cleanTitle = QualityParser.cleanTitle(name);
                int streamId = this.movie.getStreamId();
                // Each call builds a new StreamEntry and replaces whatever value the state held.
                this.state.setValue(new StreamEntry(streamId, cleanTitle, this.items, this.flag));
                return unit;
            }
            default: {
                String name = this.movie.getNameOrUnknown();
                String cleanTitle = QualityParser.cleanTitle(name);
                int streamId = this.movie.getStreamId();
                this.state.setValue(new StreamEntry(streamId, cleanTitle, this.items, this.flag));
                return unit;
            }
        }
    }
}
