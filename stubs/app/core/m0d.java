// Stands in for the shrunk name of Tink's OutputPrefixUtil: a = the empty prefix, a(id) = the legacy prefix
// (0x00 and the id), b(id) = the Tink prefix (0x01 and the id). Each hands on to the real one.
package app.core;

import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;

public final class m0d {
    private m0d() {
    }

    public static final Bytes a = OutputPrefixUtil.EMPTY_PREFIX;

    public static Bytes a(int id) {
        return OutputPrefixUtil.getLegacyOutputPrefix(id);
    }

    public static Bytes b(int id) {
        return OutputPrefixUtil.getTinkOutputPrefix(id);
    }
}
