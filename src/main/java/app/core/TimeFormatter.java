// The EPG settings' "last update" time: date and time in the device's format, "-" before the first update.
package app.core;

import androidx.compose.runtime.Composer;
import java.text.DateFormat;
import java.util.Date;

public final class TimeFormatter {
    public static String formatTimestamp(long time, Composer composer) {
        return time <= 0L ? "-" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(time));
    }
}
