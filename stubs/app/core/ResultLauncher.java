// Stand-in for androidx.activity's shrunk ActivityResultLauncher base (launch(input)).
package app.core;

public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
