// Stand-in for androidx.fragment's shrunk launcher-callback base.
package app.core;

public abstract class FragmentOp {
    public abstract void deliver(Object input);
}
