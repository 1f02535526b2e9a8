// Stand-in for a shrunk library counter holder, created at 0 by a lazy default.
package app.core;

public final class CountHolder {
    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
