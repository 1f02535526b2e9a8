// Stand-in for appcompat's AppCompatDelegate: the activity's delegate, told of onCreate.
package app.core;

public abstract class ActivityDelegate {
    public void onCreate() {
    }
}
