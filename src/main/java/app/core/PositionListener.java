/*
 * A decoder that also receives position updates as long values.
 */
package app.core;

import androidx.media3.decoder.Decoder;

public interface PositionListener extends Decoder {
   void onPosition(long position);
}
