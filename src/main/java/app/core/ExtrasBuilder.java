package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The image loader builder's extras (coil's Extras.Builder): values by key. */
public final class ExtrasBuilder {
    public final Map<BooleanBox, Object> values = new LinkedHashMap<>();
}
