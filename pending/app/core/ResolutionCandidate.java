/*
 * Track candidate that scores support as 1 or 0 and ranks by pixel area, so candidates can be
 * sorted by resolution.
 */
package app.core;

import androidx.media3.common.Format;

public final class ResolutionCandidate extends TrackCandidate implements Comparable {
    public final int orientationScore;
    public final int area;

    public ResolutionCandidate(int i, TrackGroupInfo trackGroupInfo, int i2, SelectionParameters selectionParameters, int i3) {
        super(i, trackGroupInfo, i2);
        this.orientationScore = SupportChecks.isSupported(i3, selectionParameters.acceptPartialSupport) ? 1 : 0;
        Format decoderFactory = this.format;
        int width = decoderFactory.width;
        // Area stays -1 when width or height is the media3 unknown value -1; for 1920x1080 it is
        // 2073600.
        int pixels = -1;
        if (width != -1) {
            int height = decoderFactory.height;
            if (height != -1) {
                pixels = width * height;
            }
        }
        this.area = pixels;
    }

    @Override
    public final int getEligibility() {
        return this.orientationScore;
    }

    @Override
    public final boolean isCompatible(TrackCandidate trackCandidate) {
        ResolutionCandidate other = (ResolutionCandidate) trackCandidate;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        // Sorts ascending by area, so a candidate of unknown size (-1) comes before every sized
        // one.
        return Integer.compare(this.area, ((ResolutionCandidate) obj).area);
    }
}
