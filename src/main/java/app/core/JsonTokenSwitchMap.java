package app.core;

import com.fasterxml.jackson.core.JsonToken;

/**
 * The switch map that MovieStreamParser reads the "added" value through: 1 and 2 for numbers (read
 * as a long), 3 for text (parsed as a long), 0 for every other token.
 */
public final class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$t$eb4 = new int[JsonToken.values().length];

    static {
        $SwitchMap$t$eb4[JsonToken.VALUE_NUMBER_INT.ordinal()] = 1;
        $SwitchMap$t$eb4[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 2;
        $SwitchMap$t$eb4[JsonToken.VALUE_STRING.ordinal()] = 3;
    }

    private JsonTokenSwitchMap() {
    }
}
