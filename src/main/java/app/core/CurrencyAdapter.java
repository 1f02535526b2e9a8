/*
 * Converts Currency values to and from JSON as their currency-code strings: c writes
 * getCurrencyCode(), and b reads a string and looks it up with Currency.getInstance.
 */
package app.core;

import java.util.Currency;
import com.google.gson.JsonSyntaxException;
import app.core.bb4;
import app.core.jya;
import app.core.pb4;

public class CurrencyAdapter extends jya {
    @Override // t.jya
    public final void c(pb4 writer, Object obj) {
        writer.d0(((Currency) obj).getCurrencyCode());
    }

    @Override // t.jya
    public final Object b(bb4 jsonReader) {
        String value = jsonReader.i0();
        try {
            return Currency.getInstance(value);
        } catch (IllegalArgumentException e) {
            StringBuilder m = new StringBuilder("Failed parsing '").append(value).append("' as Currency; at path ");
            m.append(jsonReader.W());
            throw new JsonSyntaxException(m.toString(), e);
        }
    }
}
