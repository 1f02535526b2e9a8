// Stands in for RE2J's regular-expression tree node (com.google.re2j.Regexp, package-private there) as
// AppHelpers' simplifier reads it: op code, flags, sub-expressions, repeat bounds, runes, capture.
package app.core;

public final class RowData {
    public int op;
    public int flags;
    public RowData[] subs;
    public int min;
    public int max;
    public int[] runes;
    public int capIndex;
    public String name;
    public Object cachedForm;

    public RowData() {
    }

    public RowData(int op) {
        this.op = op;
    }
}
