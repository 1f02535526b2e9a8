/*
 * Recognises ids that start with custom_ and parses the number that follows.
 */
package app.core;

import kotlin.text.StringsKt;

public final class CustomIdHelper {
    public static final String ID_PREFIX = "custom_";
    public static final CustomIdHelper INSTANCE = new CustomIdHelper();
    public static final int $stable = 0;

    private CustomIdHelper() {
    }

    public static final boolean isCustomId(String str) {
        // Null-safe and case-sensitive: both null and CUSTOM_1 give false.
        return str != null && StringsKt.startsWith(str, ID_PREFIX, false);
    }

    public static final Long parseCustomId(String str) {
        str.getClass();
        // Examples: custom_42 gives 42, custom_x gives null, and plain 42 gives 42, because
        // removePrefix leaves text without the prefix unchanged. A null argument throws at
        // getClass.
        return StringsKt.toLongOrNull(StringsKt.removePrefix(str, ID_PREFIX));
    }
}
