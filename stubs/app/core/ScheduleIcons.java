// Stands in for a shrunk getter of material-icons' Icons.Filled.Schedule, handing on to the real icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScheduleIcons {
    private ScheduleIcons() {
    }

    public static ImageVector schedule() {
        return ScheduleKt.getSchedule(Icons.Filled.INSTANCE);
    }

    public static ImageVector scheduleIcon() {
        return schedule();
    }
}
