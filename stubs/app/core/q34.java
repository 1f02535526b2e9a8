// Stands in for Compose's IntRect as the shrunk code names it (R8 renamed left/top/right/bottom to a/b/c/d): the
// bounds value a SourceTargetPair keeps beside its node; ActionTask2 reads a rounded outline's four edges.
package app.core;

public class q34 {
    public int a;
    public int b;
    public int c;
    public int d;

    public q34() {
    }

    public q34(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
