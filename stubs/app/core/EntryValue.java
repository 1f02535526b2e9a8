// Stands in for navigation's NavArgument as the decompiled deep-link match uses it: the argument's type.
package app.core;

public final class EntryValue {
    public final ValueMatcher matcher;

    public EntryValue(ValueMatcher matcher) {
        this.matcher = matcher;
    }
}
