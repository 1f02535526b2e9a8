package app.core;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.iptvtitan.app.R;

/**
 * The answer of a profile request on SettingsViewModel, shown to the user as a short message:
 * kinds 2 and 3, a profile's settings pulled from the cloud (SettingsViewModel.checkFeature: PlayerAction case 1,
 * PlayerStateLambda's last case): done or failed (with [enabled], the settings were to overwrite the local copy);
 * kind 6, two profiles swapped in the profile list (SettingsViewModel.swapItems, SwitchedLambda): only a failure is shown.
 */
public final class ContextCallback implements Function1<Boolean, Unit> {
    private final Context context;
    private final boolean enabled;
    private final int kind;

    public ContextCallback(Context context, boolean enabled, int kind) {
        this.context = context;
        this.enabled = enabled;
        this.kind = kind;
    }

    public ContextCallback(Context context, int kind) {
        this(context, false, kind);
    }

    @Override
    public Unit invoke(Boolean done) {
        boolean ok = done != null && done;
        if (kind == 2 || kind == 3) {
            show(ok ? R.string.profile_settings_sync_done : R.string.profile_settings_sync_error);
        } else if (!ok) {
            show(R.string.cloud_sync_error);
        }
        return Unit.INSTANCE;
    }

    private void show(int message) {
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show();
    }
}
