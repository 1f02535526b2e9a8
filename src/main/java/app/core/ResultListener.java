/*
 * A Media3 loader callback with one extra method that receives a MediaPeriod as its result.
 */
package app.core;

import androidx.media3.exoplayer.source.SequenceableLoader.Callback;
import androidx.media3.exoplayer.source.MediaPeriod;

public interface ResultListener extends Callback {
    void onResult(MediaPeriod result);
}
