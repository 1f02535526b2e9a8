/*
 * Serializes a value to JSON in memory and wraps it as an OkHttp request body typed as UTF-8 JSON.
 * The value passes through the TypeAdapter into a Gson JsonWriter, then an OutputStreamWriter,
 * then a byte buffer, and the collected bytes become the body.
 */
package app.core;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$toRequestBody$1;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class JsonRequestBodyConverter implements BodyConverter {

  public static final MediaType MEDIA_TYPE;
  public final TypeAdapter adapter;
  public final Gson gson;

  static {
    MediaTypePattern pattern = MediaType.d;
    MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
  }

  public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
    this.gson = gson;
    this.adapter = typeAdapter;
  }

  @Override
  public final Object convert(Object value) {
    BufferWriter buffer = new BufferWriter();
    OutputStreamWriter writer = new OutputStreamWriter(
        new SinkAdapter(buffer, 0),
        StandardCharsets.UTF_8
    );
    // Using gson.newJsonWriter applies the Gson instance's writer settings instead of a plain
    // JsonWriter.
    JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
    this.adapter.write(jsonWriter, value);
    // Closing flushes the JsonWriter and its OutputStreamWriter, so every encoded byte is in the
    // buffer before it is read.
    jsonWriter.close();
    // Takes all buffer.size bytes, which is the whole encoded document.
    BufferLike buffer2 = buffer.readByteString(buffer.size);
    int bodyCompanion = RequestBody.a;
    return new RequestBody$Companion$toRequestBody$1(MEDIA_TYPE, buffer2);
  }
}
