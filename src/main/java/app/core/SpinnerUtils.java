package app.core;

import android.content.Context;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/** The user's saved mpv options: "name=value" lines of mpv.conf in the app's files directory. */
public final class SpinnerUtils {
    private SpinnerUtils() {
    }

    /** Returns the options as (name, value) pairs, or null when there is no mpv.conf. */
    public static List<ObjectPair> loadOptions(Context context, int version) {
        File file = new File(context.getFilesDir(), "mpv.conf");
        if (!file.isFile()) {
            return null;
        }
        List<ObjectPair> options = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.startsWith("#") || eq <= 0) {
                    continue;
                }
                options.add(new ObjectPair(line.substring(0, eq).trim(), line.substring(eq + 1).trim()));
            }
        } catch (Exception e) {
            return null;
        }
        return options;
    }
}
