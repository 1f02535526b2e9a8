// Stands in for the shrunk lambda that the pager saver hands to the restored state as its page count (kind 1: the
// saved list's third value).
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class Transform implements Function0 {
    public final int kind;
    public final List values;

    public Transform(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke() {
        return (Integer) this.values.get(2);
    }
}
