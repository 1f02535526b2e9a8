// Stands in for Firestore's MapValue builder (firebase stand-in) as ActionHandler3 case 9 fills it.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class StructBuilder {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public StructBuilder put$kase_release(String key, Object value) {
        fields.put(key, value);
        return this;
    }
}
