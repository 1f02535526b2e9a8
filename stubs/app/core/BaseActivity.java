// Stand-in for appcompat's AppCompatActivity (appcompat 1.7.0 is served; its getDelegate() is not the callers' ActivityDelegate): a ComponentActivity with
// the delegate its subclasses ask for; the delegate installs nothing. It extends HostActivity (the decompiled
// copies' name of ComponentActivity), as AppCompatActivity is a ComponentActivity.
package app.core;

public class BaseActivity extends HostActivity {
    private ActivityDelegate delegate;

    public ActivityDelegate getDelegate() {
        if (delegate == null) delegate = new PopupWindowController(this);
        return delegate;
    }
}
