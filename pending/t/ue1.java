/*
 * Maps between byte positions and times for a stream read at a fixed rate e. Byte b is the first
 * data byte and a is the end, or -1 when the end is unknown. A time is the byte count times
 * 8000000 divided by e. A seek uses the inverse, aligned down to frame size c, and returns either
 * one point or a pair that brackets the requested time. A duration passed in as knownDuration
 * overrides the computed one, both in g() and for seeks at or past it.
 */
package t;

public final class ue1 implements ys8, ls8 {
    public final long a;
    public final long b;
    public final int c;
    public final int e;
    public final boolean g;
    public final boolean h;
    public final long d;
    public final long f;
    public final long i;
    public final long j;

    public ue1(long a, long b, int e, int frameSize, boolean g, boolean h, long knownDuration) {
        this.a = a;
        this.b = b;
        // A frame size of -1 becomes 1, so the alignment in e() leaves byte counts unchanged.
        this.c = frameSize == -1 ? 1 : frameSize;
        this.e = e;
        this.g = g;
        this.h = h;
        // With an unknown end, the data size is -1 and the computed duration is the sentinel
        // -9223372036854775807. g() returns that sentinel unless a known duration was given.
        if (a == -1L) {
            this.d = -1L;
            this.f = -9223372036854775807L;
        } else {
            this.d = a - b;
            this.f = Math.max(0L, this.d) * 8000000L / e;
        }
        this.i = knownDuration;
        this.j = a == -1L ? -1L : a;
    }

    @Override
    public final long a(long position) {
        // Example: with b = 100 and e = 128000, position 16100 gives 16000 times 8000000 / 128000
        // = 1000000. Positions before b clamp to 0.
        return Math.max(0L, position - b) * 8000000L / e;
    }

    @Override
    public final long b() {
        return j;
    }

    @Override
    public final boolean c() {
        return d != -1L || g;
    }

    @Override
    public final boolean d() {
        return h;
    }

    @Override
    public final ks8 e(long timeUs) {
        long knownDuration = this.i;
        // At or past a known duration with a known end, both points sit at the start of the last
        // whole frame, timed one frame before the known duration.
        if (knownDuration != -9223372036854775807L && timeUs >= knownDuration) {
            long end = this.j;
            if (end != -1L) {
                long frameSize = c;
                long start = this.b;
                long lastFramePosition = Math.max(start, end - frameSize);
                // frameSize + start - start is just frameSize. With a frame size of 417 and e =
                // 128000 this gives 26062, so the point time is knownDuration - 26062.
                long frameDuration = Math.max(0L, frameSize + start - start) * 8000000L / this.e;
                ns8 point = new ns8(Math.max(0L, knownDuration - frameDuration), lastFramePosition);
                return new ks8(point, point);
            }
        }
        long dataSize = this.d;
        long first = this.b;
        ks8 result;
        if (dataSize == -1L && !g) {
            ns8 point = new ns8(0L, first);
            result = new ks8(point, point);
        } else {
            int bitrate = this.e;
            // Example: e = 128000, timeUs = 1000000 and frame size 417 give 16000 bytes, which
            // align down to 15846. With b = 0 the point time is 990375. That is below the target,
            // so the next frame at 16263 is added when it lies before a.
            long bytes = bitrate * timeUs / 8000000L;
            long frameSize = c;
            long aligned = bytes / frameSize * frameSize;
            // The offset is capped at the last frame inside the known data and floored at 0 before
            // b is added.
            long position = Math.max(dataSize != -1L ? Math.min(aligned, dataSize - frameSize) : aligned, 0L) + first;
            long pointTime = Math.max(0L, position - first) * 8000000L / bitrate;
            ns8 point = new ns8(pointTime, position);
            if (dataSize != -1L && pointTime < timeUs) {
                long nextPosition = position + frameSize;
                if (nextPosition < a) {
                    long nextTime = Math.max(0L, nextPosition - first) * 8000000L / bitrate;
                    ns8 nextPoint = new ns8(nextTime, nextPosition);
                    return new ks8(point, nextPoint);
                }
            }
            result = new ks8(point, point);
        }
        return result;
    }

    @Override
    public final int f() {
        return e;
    }

    @Override
    public final long g() {
        long knownDuration = this.i;
        if (knownDuration != -9223372036854775807L) {
            return knownDuration;
        }
        return f;
    }
}
