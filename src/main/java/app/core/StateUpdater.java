package app.core;

import java.util.List;

public final class StateUpdater implements Action {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0: {
                String name = this.movie.getNameOrUnknown();
                String cleanTitle = QualityParser.cleanTitle(name);
                int streamId = this.movie.getStreamId();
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
