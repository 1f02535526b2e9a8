// Stands in for activity-compose's ActivityResultLauncherHolder as ActionContinuation case 0 uses it: the launcher
// the registry handed back (value), unregistered when the effect leaves (ResultWrapper kind 0).
package app.core;

import androidx.activity.result.ActivityResultLauncher;

public final class Target {
    public ActivityResultLauncher value;
}
