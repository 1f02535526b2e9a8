/*
 * Gson adapter for SQL timestamps, built on a date adapter. Reading converts the parsed date's
 * milliseconds into a Timestamp and passes null through. Writing hands the timestamp to the date
 * adapter, which treats it as a Date.
 */
package app.core;

import java.sql.Timestamp;
import java.util.Date;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class TimestampTypeAdapter extends TypeAdapter {
    public final TypeAdapter dateAdapter;
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

    public TimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Object object = this.dateAdapter.read(jsonReader);
        if (object != null) {
            // Only getTime is carried over; for example, a date at 1500 ms becomes a Timestamp at
            // the same 1500 ms.
            return new Timestamp(((Date) object).getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter3, Object t) throws IOException {
        Timestamp timestamp = (Timestamp) t;
        this.dateAdapter.write(jsonWriter3, timestamp);
    }

}
