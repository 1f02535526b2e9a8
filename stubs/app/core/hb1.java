// Stands in for one frame of the Compose runtime's composition trace under its shrunk name: a its position, b its
// group key (ActionTask2 kind 23).
package app.core;

public final class hb1 {
    public final int a;
    public final Object sourceInfo;
    public final Integer b;

    public hb1(int position, Object sourceInfo, Integer groupKey) {
        this.a = position;
        this.sourceInfo = sourceInfo;
        this.b = groupKey;
    }
}
