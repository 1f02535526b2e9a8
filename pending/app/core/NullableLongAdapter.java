package app.core;

import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import kotlin.text.StringsKt;

public final class NullableLongAdapter extends TypeAdapter {
    @Override
    public final Object readValue(JsonValueReader reader) {
        reader.getClass();
        try {
            int token = reader.peekKind();
            int kind;
            if (token == 0) {
                kind = -1;
            } else {
                kind = TokenMappings.cases[ComposeStrings.ordinalOf(token)];
            }
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        reader.skipValue();
                        return null;
                    }
                    return reader.readLong();
                }
                String text = reader.readString();
                return StringsKt.toLongOrNull(text);
            }
            reader.readNull();
        } catch (Exception e) {
            // unreadable values are treated as absent
        }
        return null;
    }

    @Override
    public final void writeValue(JsonWriter jsonWriter3, Object value) {
        Long l = (Long) value;
        jsonWriter3.getClass();
        if (l == null) {
            jsonWriter3.nullValue();
            return;
        }
        jsonWriter3.value(l);
    }
}
