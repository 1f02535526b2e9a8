// Stand-in for appcompat's AppCompatActivity (appcompat is not served): a ComponentActivity with
// the delegate its subclasses ask for; the delegate installs nothing.
package app.core;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
    private ActivityDelegate delegate;

    public ActivityDelegate getDelegate() {
        if (delegate == null) delegate = new PopupWindowController(this);
        return delegate;
    }
}
