// Stand-in for a shrunk library session value of a given kind (SessionKey's).
package app.core;

public final class kv8 {
    public final int kind;

    public kv8(int kind) {
        this.kind = kind;
    }
}
