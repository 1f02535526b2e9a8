// Stands in for androidx.core.util.Pair as the shrunk code names it: two values read as the fields first and second.
package app.core;

public class ValuePair extends androidx.core.util.Pair<Object, Object> {
    public ValuePair(Object first, Object second) { super(first, second); }
}
