package app.core;

import com.fasterxml.jackson.core.JsonToken;

/**
 * The switch map SeriesParser reads "backdrop_path" through: 3 for a string (one path), 6 for an
 * array of paths, 0 for every other token.
 */
public final class ParserSwitchMaps {
    public static final int[] $SwitchMap$app$core$JsonToken = new int[JsonToken.values().length];

    static {
        $SwitchMap$app$core$JsonToken[JsonToken.VALUE_STRING.ordinal()] = 3;
        $SwitchMap$app$core$JsonToken[JsonToken.START_ARRAY.ordinal()] = 6;
    }

    private ParserSwitchMaps() {
    }
}
