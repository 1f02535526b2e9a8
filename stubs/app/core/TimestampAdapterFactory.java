// Stands in for Gson's internal factory of SqlTimestampTypeAdapter (com.google.gson.internal.sql),
// which the shrunk copy in TimestampTypeAdapter names; Gson keeps that factory an anonymous class.
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

/** Gives the java.sql.Timestamp adapter, built on the Gson instance's Date adapter. */
public final class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        return (TypeAdapter<T>) new TimestampTypeAdapter(gson.getAdapter(Date.class));
    }
}
