// Stands in for media3's CuesWithTiming in the shrunk argument order (start, duration, cues).
package app.core;

import androidx.media3.common.text.Cue;
import java.util.List;

public final class CuesWithTimes {
    public final long a;
    public final long b;
    public final List<Cue> c;

    @SuppressWarnings("unchecked")
    public CuesWithTimes(long startTimeUs, long durationUs, List<?> cues) {
        this.a = startTimeUs;
        this.b = durationUs;
        this.c = (List<Cue>) cues;
    }
}
