/*
 * Gson adapter that writes an AtomicIntegerArray as a JSON array of numbers and reads such an
 * array back into a new AtomicIntegerArray of the same length.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import com.google.gson.TypeAdapter;

public class AtomicIntegerArrayAdapter extends TypeAdapter {


    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        AtomicIntegerArray atomicIntegerArray;
        atomicIntegerArray = (AtomicIntegerArray) object;
        jsonWriter.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value((long) atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Values are gathered in a list first because the length is known only at endArray; an
        // empty JSON array yields a length-zero AtomicIntegerArray.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReader.nextInt()));
            } catch (NumberFormatException numberFormatException) {
                throw new JsonSyntaxException(numberFormatException);
            }
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

}
