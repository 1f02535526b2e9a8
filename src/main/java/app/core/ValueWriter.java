/*
 * Writes a value to an EncoderOutput, as a string when switchingField is 0 and as a boolean for
 * any other value.
 */
package app.core;

import java.io.IOException;

public final class ValueWriter implements JsonEncoder2 {
    // Selects which value type this writer encodes.
    public final int switchingField;

    public ValueWriter(int i) {
        this.switchingField = i;
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        // A value of the wrong type for the chosen case throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                ((EncoderOutput) writer).writeString((String) value);
                return;
            default:
                ((EncoderOutput) writer).writeBoolean((Boolean) value);
                return;
        }
    }
}
